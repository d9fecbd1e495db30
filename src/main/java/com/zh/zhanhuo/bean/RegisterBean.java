/*
 * Carries an account: user id, mobile, SMS code, nickname and avatar URL. Every field except the
 * SMS code has a setter, so the account can be updated after it is read, while the code can only
 * be read.
 */
package com.zh.zhanhuo.bean;

public class RegisterBean {
    private String userid;
    private String mobile;
    private String smscode;
    private String nickname;
    private String facepicurl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFacepicurl() {
        return facepicurl;
    }

    public void setFacepicurl(String facepicurl) {
        this.facepicurl = facepicurl;
    }
}
