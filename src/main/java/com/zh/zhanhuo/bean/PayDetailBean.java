/*
 * Read-only holder of a payment's id, order number, price and two payment fields, all strings that
 * stay null unless deserialization sets them.
 */
package com.zh.zhanhuo.bean;

public class PayDetailBean {
    private String listid;
    private String orderno;
    private String price;
    private String alipay;
    private String weixinpay;

    public String getListid() {
        return listid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPrice() {
        return price;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getWeixinpay() {
        return weixinpay;
    }
}
