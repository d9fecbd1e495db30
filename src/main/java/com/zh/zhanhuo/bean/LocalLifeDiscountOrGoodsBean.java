/*
 * Read-only local-life offer or product: ids, texts, prices, sales count, picture lists, a time
 * window and server time. Numbers and times are strings, so callers parse them before comparing or
 * computing.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class LocalLifeDiscountOrGoodsBean {
    private String listid;
    private String shopid;
    private String title;
    private String picurl;
    private String webdes;
    /**
     * startprice and price are separate strings; this class does not relate them.
     */
    private String startprice;
    private String price;
    private String sellnum;
    private String warn;
    private String content;
    /**
     * Both picture lists stay null unless filled; guard before iterating.
     */
    private List<String> contentpiclist;
    private List<String> bannerpiclist;
    /**
     * Nested window with status, start and end; null unless filled.
     */
    private TimelistBean timelist;
    /**
     * A string like the window bounds, so all three need the same parsing before comparison.
     */
    private String systime;//服务器时间
    private String commentnum;

    public String getListid() {
        return listid;
    }

    public String getShopid() {
        return shopid;
    }

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getWebdes() {
        return webdes;
    }

    public String getStartprice() {
        return startprice;
    }

    public String getPrice() {
        return price;
    }

    public String getSellnum() {
        return sellnum;
    }

    public String getWarn() {
        return warn;
    }

    public String getContent() {
        return content;
    }

    public List<String> getContentpiclist() {
        return contentpiclist;
    }

    public List<String> getBannerpiclist() {
        return bannerpiclist;
    }

    public TimelistBean getTimelist() {
        return timelist;
    }

    public String getSystime() {
        return systime;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public static class TimelistBean {
        /**
         * Status is a string code; compare with equals, e.g. "1".equals(getStatus()).
         */
        private String status;//0 1 2
        private String start;
        private String end;

        public String getStatus() {
            return status;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }
}
