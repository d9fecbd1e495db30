/*
 * One nearby place: id, name, picture, distance and tag. Distance is a String, so sorting by it
 * numerically needs parsing first.
 */
package com.zh.zhanhuo.bean.auction;

public class LocalLifeBean {
    private String listid;
    private String name;
    private String picurl;
    private String distance;
    private String tag;

    public String getListid() {
        return listid;
    }

    public String getName() {
        return name;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getDistance() {
        return distance;
    }

    public String getTag() {
        return tag;
    }
}
