/*
 * One room entry inside AuctionGoodsBean: a status string, a link and a face picture URL.
 */
package com.zh.zhanhuo.bean.auction;

public class RoomBean {
    private String status;
    private String link;
    private String facepicurl;

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public String getFacepicurl() {
        return facepicurl;
    }
}
