/*
 * Pairs a status string with a URL, both read-only.
 */
package com.zh.zhanhuo.bean.auction;

public class AuctionOrderStatusBean {
    private String status;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
