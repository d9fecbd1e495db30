/*
 * Read-only local shop profile: name, rating, comment count, area, distance, logo, open flag,
 * weekly hours, food and collect flags, phone and two coordinates. Every plain value is a String,
 * so ratings, distances and coordinates need parsing before math.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class LocalLifeShopInfoBean {
    private String listid;
    private String name;
    /**
     * A rating string, e.g. "4.5"; parse it to a number before drawing stars.
     */
    private String comlevel;//评分
    private String comment;//评论数
    private String area;
    private String distance;
    private String logourl;
    /**
     * Compare with equals; a null value matches neither code.
     */
    private String operating;//1 营业中 0 休息中
    /**
     * One entry per listed day with start and end strings; null unless filled.
     */
    private List<OpentimeBean> opentime;
    private String isfood;
    private String iscollect;
    private String tel;
    /**
     * Coordinates are strings; Double.parseDouble throws NumberFormatException on an empty value,
     * so check first.
     */
    private String zuobiaox;
    private String zuobiaoy;

    public String getListid() {
        return listid;
    }

    public String getName() {
        return name;
    }

    public String getComlevel() {
        return comlevel;
    }

    public String getComment() {
        return comment;
    }

    public String getArea() {
        return area;
    }

    public String getDistance() {
        return distance;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getOperating() {
        return operating;
    }

    public List<OpentimeBean> getOpentime() {
        return opentime;
    }

    public String getIsfood() {
        return isfood;
    }

    public String getIscollect() {
        return iscollect;
    }

    public String getTel() {
        return tel;
    }

    public String getZuobiaox() {
        return zuobiaox;
    }

    public String getZuobiaoy() {
        return zuobiaoy;
    }

    public static class OpentimeBean {
        private String weekname;
        private String starttime;
        private String endtime;

        public String getWeekname() {
            return weekname;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
