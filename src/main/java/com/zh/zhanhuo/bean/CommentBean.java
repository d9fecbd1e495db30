/*
 * Read-only product review: author face and nickname, text, date, shop reply and date, rating and
 * picture list.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 商品评价
 */
public class CommentBean {
    private String facepicurl;
    private String nicheng;
    private String content;
    private String createdate;
    /**
     * Not initialized, so it stays null unless supplied; check before showing a reply.
     */
    private String replaycon;//商家回复
    private String replaydate;
    /**
     * The rating is a string; parse it to an int before use, e.g. "4" for four of five.
     */
    private String levels;//评分 1-5
    /**
     * Null rather than empty when absent, so guard before iterating.
     */
    private List<String> shaidanpics;//晒单图片

    public String getFacepicurl() {
        return facepicurl;
    }

    public String getNicheng() {
        return nicheng;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getReplaycon() {
        return replaycon;
    }

    public String getReplaydate() {
        return replaydate;
    }

    public String getLevels() {
        return levels;
    }

    public List<String> getShaidanpics() {
        return shaidanpics;
    }
}
