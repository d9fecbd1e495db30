/*
 * Holds one search keyword string, read-only through its getter.
 */
package com.zh.zhanhuo.bean;

public class SearchTagBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
