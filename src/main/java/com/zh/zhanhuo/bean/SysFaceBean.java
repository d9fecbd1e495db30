/*
 * Holds one selectable avatar entry with listid, picurl and ischoice as Serializable Strings.
 * Selection is tested as text, so "1".equals(ischoice) is the check, and a null value counts as
 * unselected under it.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

/**
 * 功能:系统头像
 */
public class SysFaceBean implements Serializable{
    private String listid;
    private String picurl;
    private String ischoice;//是否选中 1为选中

    public String getIschoice() {
        return ischoice;
    }

    public void setIschoice(String ischoice) {
        this.ischoice = ischoice;
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
