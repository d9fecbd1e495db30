/*
 * One goods card: title, image, start and old prices, sales count, two flag strings, a room list,
 * link, type and start date. Prices, counts and dates all stay strings, so formatting and
 * arithmetic are left to the caller.
 */
package com.zh.zhanhuo.bean.auction;

import java.util.List;

public class AuctionGoodsBean {
    private String title;
    private String picurl;
    private String startprice;
    private String priceold;
    private String sellnum;
    private String isticket;
    private String ischoujiang;
    /**
     * Nested RoomBean entries, each with its own status, link and face picture; null when never
     * set.
     */
    private List<RoomBean> roomlist;
    private String link;
    private String type;
    private String startdate;

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getStartprice() {
        return startprice;
    }

    public String getPriceold() {
        return priceold;
    }

    public String getSellnum() {
        return sellnum;
    }

    public String getIsticket() {
        return isticket;
    }

    public String getIschoujiang() {
        return ischoujiang;
    }

    public List<RoomBean> getRoomlist() {
        return roomlist;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getStartdate() {
        return startdate;
    }
}
