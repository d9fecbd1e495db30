/*
 * Holds a version string and a URL, read-only through getters.
 */
package com.zh.zhanhuo.bean;

public class VersionBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
