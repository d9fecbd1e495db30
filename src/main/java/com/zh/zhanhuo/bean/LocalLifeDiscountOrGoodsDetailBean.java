/*
 * Groups one offer's goods info, shop info, share info and comment list into one read-only
 * response; each part is null until filled.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class LocalLifeDiscountOrGoodsDetailBean {
    private LocalLifeDiscountOrGoodsBean goodsinfo;
    private LocalLifeShopInfoBean shopinfo;
    private ShareInfoBean shareinfo;
    private List<LocalLifeCommentBean> commentlist;

    public LocalLifeDiscountOrGoodsBean getGoodsinfo() {
        return goodsinfo;
    }

    public LocalLifeShopInfoBean getShopinfo() {
        return shopinfo;
    }

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public List<LocalLifeCommentBean> getCommentlist() {
        return commentlist;
    }
}
