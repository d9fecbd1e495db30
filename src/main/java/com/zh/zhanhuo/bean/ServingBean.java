/*
 * Immutable service entry with an id, title, image, description, price and two URL strings, all
 * fixed when it is built.
 */
package com.zh.zhanhuo.bean;

public class ServingBean {
    private String listid;
    private String title;
    private String picurl;
    private String webdes;
    private String price;
    private String appurl;
    private String weburl;

    /**
     * All seven parameters are Strings taken by position, so two swapped arguments still compile;
     * callers must keep exactly this order.
     */
    public ServingBean(String listid, String title, String picurl, String webdes, String price, String appurl, String weburl) {
        this.listid = listid;
        this.title = title;
        this.picurl = picurl;
        this.webdes = webdes;
        this.price = price;
        this.appurl = appurl;
        this.weburl = weburl;
    }

    public String getListid() {
        return listid;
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

    public String getPrice() {
        return price;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getWeburl() {
        return weburl;
    }
}
