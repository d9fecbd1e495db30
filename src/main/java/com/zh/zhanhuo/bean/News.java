/*
 * Read-only news item: title, date, webdes text and link, all strings filled from outside the
 * class.
 */
package com.zh.zhanhuo.bean;

public class News {
    private String title;
    private String createdate;
    private String webdes;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getWebdes() {
        return webdes;
    }

    public String getLink() {
        return link;
    }
}
