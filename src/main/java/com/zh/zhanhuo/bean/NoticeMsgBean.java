/*
 * Notice message with id, title, summary, date, pin flag and read status. Only status has a
 * setter, so it is the only field changed in place.
 */
package com.zh.zhanhuo.bean;

/**
 * 通知消息
 */
public class NoticeMsgBean {
    private String listid;
    private String title;
    private String webdes;
    private String createdate;
    private String istop;//1 置顶
    /**
     * Setting "1" through setStatus marks the notice read locally; istop cannot be changed here.
     */
    private String status;//1 已读

    public String getListid() {
        return listid;
    }

    public String getTitle() {
        return title;
    }

    public String getWebdes() {
        return webdes;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getIstop() {
        return istop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
