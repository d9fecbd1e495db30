/*
 * Shop detail response: shop info, share info, and separate discount, goods and comment lists.
 * Discounts and goods share LocalLifeDiscountOrGoodsBean, so only the list an entry came from
 * tells which kind it is.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class LocalLifeShopDetailBean {
    private LocalLifeShopInfoBean shopinfo;
    private ShareInfoBean shareinfo;
    private List<LocalLifeDiscountOrGoodsBean> discountslist;
    private List<LocalLifeDiscountOrGoodsBean> goodslist;
    /**
     * Each list stays null unless filled; guard before iterating.
     */
    private List<LocalLifeCommentBean> commentlist;

    public LocalLifeShopInfoBean getShopinfo() {
        return shopinfo;
    }

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public List<LocalLifeDiscountOrGoodsBean> getDiscountslist() {
        return discountslist;
    }

    public List<LocalLifeDiscountOrGoodsBean> getGoodslist() {
        return goodslist;
    }

    public List<LocalLifeCommentBean> getCommentlist() {
        return commentlist;
    }
}
