/*
 * Holds one appkey string, read-only after it is filled from outside.
 */
package com.zh.zhanhuo.bean;

public class AppkeyBean {
    private String appkey;

    public String getAppkey() {
        return appkey;
    }
}
