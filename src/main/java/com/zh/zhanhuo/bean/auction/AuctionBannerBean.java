/*
 * One banner: an image URL and its paired link URL.
 */
package com.zh.zhanhuo.bean.auction;

public class AuctionBannerBean {
    private String picurl;
    private String linkurl;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
