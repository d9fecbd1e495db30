/*
 * Carries four order counts as String fields with plain accessors and no logic. Because each count
 * is text, a badge showing waitpay "3" must parse it, and a field that is never set stays null
 * rather than "0".
 */
package com.zh.zhanhuo.bean;

/**
 * 功能:我的页面订单数
 */

public class OrderNumBean {
    private String waitdelivery;//待发货
    private String waitpay;//待付款
    private String waitreceive;//待收货
    private String waitevaluate;//待评价

    public String getWaitdelivery() {
        return waitdelivery;
    }

    public void setWaitdelivery(String waitdelivery) {
        this.waitdelivery = waitdelivery;
    }

    public String getWaitpay() {
        return waitpay;
    }

    public void setWaitpay(String waitpay) {
        this.waitpay = waitpay;
    }

    public String getWaitreceive() {
        return waitreceive;
    }

    public void setWaitreceive(String waitreceive) {
        this.waitreceive = waitreceive;
    }

    public String getWaitevaluate() {
        return waitevaluate;
    }

    public void setWaitevaluate(String waitevaluate) {
        this.waitevaluate = waitevaluate;
    }
}
