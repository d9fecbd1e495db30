/*
 * One shop in a list: id, name, logo, level, distance, operating text and description, plus its
 * goods. The goods are untyped string maps, so callers look values up by key and get null for a
 * key that is not present.
 */
package com.zh.zhanhuo.bean.auction;

import java.util.List;
import java.util.Map;

public class SQList {
    private String listid;
    private String name;
    private String logourl;
    private String comlevel;
    private String distance;
    private String operating;
    private String sdesc;
    /**
     * Each map is one goods entry; a key that is not there comes back null, not empty.
     */
    private List<Map<String, String>> goods;

    public String getListid() {
        return listid;
    }

    public String getName() {
        return name;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getComlevel() {
        return comlevel;
    }

    public String getDistance() {
        return distance;
    }

    public String getOperating() {
        return operating;
    }

    public String getSdesc() {
        return sdesc;
    }

    public List<Map<String, String>> getGoods() {
        return goods;
    }

    /**
     * A typed goods entry with title, picture and start price; unlike the outer class it has
     * setters, and the goods list above holds maps rather than this type.
     */
    public static class RingBean {
        private String title;
        private String picurl;
        private String startprice;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getStartprice() {
            return startprice;
        }

        public void setStartprice(String startprice) {
            this.startprice = startprice;
        }
    }
}
