/*
 * One broadcast entry: info text, the nickname and a gotourl target, all read-only strings.
 */
package com.zh.zhanhuo.bean;

public class BroadcastBean {
    private String info;
    private String nickname;
    private String gotourl;

    public String getInfo() {
        return info;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGotourl() {
        return gotourl;
    }
}
