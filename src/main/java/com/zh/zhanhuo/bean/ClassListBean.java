/*
 * Category entry with name, picture URL and link. Only name has a setter, so it is the only field
 * changed in place.
 */
package com.zh.zhanhuo.bean;

public class ClassListBean {
    private String name;
    private String picurl;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getLink() {
        return link;
    }
}
