/*
 * One button entry: a title, an image URL and a link URL, read-only through getters.
 */
package com.zh.zhanhuo.bean.auction;

public class AuctionButtonBean {
    private String title;
    private String picurl;
    private String linkurl;

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
