/*
 * Groups ordernoid, prices and payid as three String properties with plain getters and setters;
 * nothing is validated, so each field stays null until its setter runs.
 */
package com.zh.zhanhuo.bean;

public class PayBean {
    private String ordernoid;
    private String prices;
    private String payid;

    public String getOrdernoid() {
        return ordernoid;
    }

    public void setOrdernoid(String ordernoid) {
        this.ordernoid = ordernoid;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }
}
