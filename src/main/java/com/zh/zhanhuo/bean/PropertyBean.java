/*
 * One specification group: its name, a flag string and its list of DetaillistBean entries, read
 * through getters only.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 规格组
 */
public class PropertyBean {
    private String specname;//规格名称
    private String iscolor;//1 带图片
    private List<DetaillistBean> detaillist;

    public String getSpecname() {
        return specname;
    }

    public String getIscolor() {
        return iscolor;
    }

    public List<DetaillistBean> getDetaillist() {
        return detaillist;
    }
}
