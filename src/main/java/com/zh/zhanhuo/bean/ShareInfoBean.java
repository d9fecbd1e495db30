/*
 * Share content: title, description, picture, link, ewmurl and msg strings. Being Serializable
 * lets it travel whole in an Intent or Bundle; with no declared serialVersionUID, the runtime
 * computes one from the class shape.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

public class ShareInfoBean implements Serializable {
    private String title;
    private String desc;
    private String picurl;
    private String link;
    private String ewmurl;
    private String msg;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getLink() {
        return link;
    }

    public String getEwmurl() {
        return ewmurl;
    }

    public String getMsg() {
        return msg;
    }
}
