/*
 * Pairs a ShopInfoBean with a list of OrderGoodsBean; both are read-only and null until filled.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class CommentGoodsBean {
    private ShopInfoBean shop;
    private List<OrderGoodsBean> list;

    public ShopInfoBean getShop() {
        return shop;
    }

    public List<OrderGoodsBean> getList() {
        return list;
    }
}
