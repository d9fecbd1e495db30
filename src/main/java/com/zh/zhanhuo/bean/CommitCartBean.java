/*
 * Cart line to submit. Its cart, goods, quantity and sku ids are set only through the constructor
 * and never changed afterwards.
 */
package com.zh.zhanhuo.bean;

/**
 * 提交的购物车商品
 */
public class CommitCartBean {
    private String cartid;
    private String goodsid;
    private String num;
    private String skuid;

    /**
     * Argument order is cartid, goodsid, num, skuid. All are strings, so swapping two still
     * compiles but sends wrong values.
     */
    public CommitCartBean(String cartid, String goodsid, String num, String skuid) {
        this.cartid = cartid;
        this.goodsid = goodsid;
        this.num = num;
        this.skuid = skuid;
    }

    public String getCartid() {
        return cartid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getNum() {
        return num;
    }

    public String getSkuid() {
        return skuid;
    }
}
