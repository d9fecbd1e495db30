/*
 * Read-only data for a buy page: picture, title, price, account balance, shop name and stock.
 * Price and balance are strings, so compare them only after parsing.
 */
package com.zh.zhanhuo.bean;

public class LocalLifeBuyPageBean {
    private String picurl;
    private String title;
    private String price;
    private String useracc;//账户余额
    private String shopname;
    private String kucun;

    public String getPicurl() {
        return picurl;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUseracc() {
        return useracc;
    }

    public String getShopname() {
        return shopname;
    }

    public String getKucun() {
        return kucun;
    }
}
