/*
 * Holds the cart item count as a string; parse it before any arithmetic.
 */
package com.zh.zhanhuo.bean;

public class CartTotalBean {
    private String total;//购物车商品数量

    public String getTotal() {
        return total;
    }
}
