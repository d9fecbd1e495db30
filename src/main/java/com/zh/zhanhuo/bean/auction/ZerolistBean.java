/*
 * One listed item: id, title, picture URL and start price, all strings and read-only through
 * getters.
 */
package com.zh.zhanhuo.bean.auction;

public class ZerolistBean {
    private String listid;
    private String title;
    private String picurl;
    private String startprice;

    public String getListid() {
        return listid;
    }

    public String getTitle() {
        return title;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getStartprice() {
        return startprice;
    }
}
