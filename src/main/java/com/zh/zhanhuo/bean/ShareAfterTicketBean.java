/*
 * Holds two strings, price and jifen, read through getters only.
 */
package com.zh.zhanhuo.bean;

public class ShareAfterTicketBean {
    private String price;
    private String jifen;

    public String getPrice() {
        return price;
    }

    public String getJifen() {
        return jifen;
    }
}
