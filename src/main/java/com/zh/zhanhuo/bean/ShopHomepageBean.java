/*
 * Bundles auctionurl, a list of GoodsBean in shopauction, a ShopInfoBean and a ShareInfoBean
 * behind plain accessors. Nested objects start null, so code reading getInfo() or getShareinfo()
 * must handle null. getShopauction returns the stored list, not a copy.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class ShopHomepageBean {
    private String auctionurl;
    private List<GoodsBean> shopauction;
    private ShopInfoBean info;
    private ShareInfoBean shareinfo;

    public String getAuctionurl() {
        return auctionurl;
    }

    public void setAuctionurl(String auctionurl) {
        this.auctionurl = auctionurl;
    }

    public List<GoodsBean> getShopauction() {
        return shopauction;
    }

    public void setShopauction(List<GoodsBean> shopauction) {
        this.shopauction = shopauction;
    }

    public ShopInfoBean getInfo() {
        return info;
    }

    public void setInfo(ShopInfoBean info) {
        this.info = info;
    }

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public void setShareinfo(ShareInfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }
}
