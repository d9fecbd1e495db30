/*
 * Carries a banner picture URL and the link it points to, both plain strings.
 */
package com.zh.zhanhuo.bean;

public class BannerBean {
    private String picurl;
    private String linkurl;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
