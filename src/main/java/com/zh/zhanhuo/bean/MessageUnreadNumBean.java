/*
 * Unread counts as strings: a total plus expr, notice and push. This class does not check that the
 * parts add up to the total.
 */
package com.zh.zhanhuo.bean;

public class MessageUnreadNumBean {
    private String total;
    private String expr;
    private String notice;
    private String push;

    public String getTotal() {
        return total;
    }

    public String getExpr() {
        return expr;
    }

    public String getNotice() {
        return notice;
    }

    public String getPush() {
        return push;
    }
}
