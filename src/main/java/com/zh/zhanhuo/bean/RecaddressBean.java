/*
 * Stores a receiving address as String fields, built either through the eleven-argument
 * constructor or through the no-argument one followed by setters. It implements Serializable, and
 * every field is a String, so the whole object can be serialized as is. The province, city and
 * area ids sit next to areafull, which per its note joins those places into one string; nothing
 * here rebuilds areafull when an id changes.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

/**
 * 功能:收货地址
 */

public class RecaddressBean implements Serializable{
    private String userid;//用户id
    private String provinceid;
    private String cityid;
    private String areaid;
    private String addr;//收件人地址
    private String recrname;//名字
    private String recmobile;//电话
    private String isdefault;
    private String modidate;
    private String areafull;//省市地区拼接地址
    private String listid;//收件人Id

    /**
     * Arguments are assigned by position and all are String, so swapping two of them, such as
     * recrname and recmobile, compiles and silently stores each in the other's field.
     */
    public RecaddressBean(String userid, String provinceid, String cityid, String areaid, String addr, String recrname, String recmobile, String isdefault, String modidate, String areafull, String listid) {
        this.userid = userid;
        this.provinceid = provinceid;
        this.cityid = cityid;
        this.areaid = areaid;
        this.addr = addr;
        this.recrname = recrname;
        this.recmobile = recmobile;
        this.isdefault = isdefault;
        this.modidate = modidate;
        this.areafull = areafull;
        this.listid = listid;
    }

    /**
     * Leaves every field null; callers using this form must call each needed setter before
     * reading.
     */
    public RecaddressBean() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    /**
     * Updates only areaid; areafull keeps its old text until setAreafull is called too.
     */
    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getRecrname() {
        return recrname;
    }

    public void setRecrname(String recrname) {
        this.recrname = recrname;
    }

    public String getRecmobile() {
        return recmobile;
    }

    public void setRecmobile(String recmobile) {
        this.recmobile = recmobile;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getModidate() {
        return modidate;
    }

    public void setModidate(String modidate) {
        this.modidate = modidate;
    }

    public String getAreafull() {
        return areafull;
    }

    public void setAreafull(String areafull) {
        this.areafull = areafull;
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }
}
