/*
 * Serializable shipping address record. Only isdefault has a setter; every other field is
 * read-only here and filled from outside the class.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    /**
     * A fixed id keeps instances serialized earlier readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String listid;//收件人Id
    private String userid;//用户id
    /**
     * Province, city and area ids are strings, so compare them with equals, not ==.
     */
    private String provinceid;
    private String cityid;
    private String areaid;
    private String addr;//收件人地址
    private String recrname;//名字
    private String recmobile;//电话
    /**
     * An int, unlike most codes here, so it defaults to 0 (not default) when nothing fills it.
     */
    private int isdefault;//1 默认地址 0 非默认
    private String modidate;
    private String areafull;//省市地区拼接地址

    public String getListid() {
        return listid;
    }

    public String getUserid() {
        return userid;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAddr() {
        return addr;
    }

    public String getRecrname() {
        return recrname;
    }

    public String getRecmobile() {
        return recmobile;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getModidate() {
        return modidate;
    }

    public String getAreafull() {
        return areafull;
    }
}
