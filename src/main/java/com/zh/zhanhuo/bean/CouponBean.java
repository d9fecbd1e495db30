/*
 * Coupon with id and amount, plus a select flag that only setSelect changes.
 */
package com.zh.zhanhuo.bean;

/**
 * 优惠券
 */
public class CouponBean {
    private String listid;
    /**
     * The amount is a string; parse it before subtracting from a total.
     */
    private String ticketprice;//优惠金额
    private boolean select;//本地选中状态

    public String getListid() {
        return listid;
    }

    public String getTicketprice() {
        return ticketprice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
