/*
 * Holds one purchased line item of an order as plain String properties, with a getter and setter
 * pair for each field and no logic between them. It implements Serializable, so the whole object
 * can go through Java serialization; this works because every field is a String. Numeric values
 * such as price and num arrive as text, so any arithmetic is left to the caller.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

public class OrderGoodsBean implements Serializable {
    /**
     * goods_status holds a code while goods_status_msg holds its display text; the two are set
     * independently, so nothing here keeps them consistent.
     */
    private String goods_status;
    private String goods_status_msg;
    private String expshortname;
    /**
     * expshortname, expcomcode and exporderno are stored side by side as separate strings; a
     * caller needing all three must check each for null, because an unset field stays null.
     */
    private String expcomcode;
    private String exporderno;
    /**
     * Per its note this is the order number, distinct from goodsid and ordersgoodsid; mixing these
     * up compiles fine because all three are String.
     */
    private String listid;//订单号
    private String goodsid;
    private String skuid;//购买商品SKU
    private String goodsname;//商品名称
    private String picurl;//图片url
    private String skuvalue;//购买商品所属属性
    /**
     * price and num are text, so a line total needs parsing first: new BigDecimal("9.90")
     * multiplied by new BigDecimal("3") gives 29.70, while Integer.parseInt("9.90") would throw
     * NumberFormatException.
     */
    private String price;//价格
    private String num;//购买数量
    private String sname;//接收人名字
    private String tel;//接收人电话
    private String ordersgoodsid;
    private String iscomment;
    /**
     * Compared as text, so a check must use "0".equals(isdefault) rather than ==; a null value
     * matches neither "0" nor any other flag.
     */
    private String isdefault;//是否显示晒图 0 不显示

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getGoods_status_msg() {
        return goods_status_msg;
    }

    public void setGoods_status_msg(String goods_status_msg) {
        this.goods_status_msg = goods_status_msg;
    }

    public String getExpshortname() {
        return expshortname;
    }

    public void setExpshortname(String expshortname) {
        this.expshortname = expshortname;
    }

    public String getExpcomcode() {
        return expcomcode;
    }

    public void setExpcomcode(String expcomcode) {
        this.expcomcode = expcomcode;
    }

    public String getExporderno() {
        return exporderno;
    }

    public void setExporderno(String exporderno) {
        this.exporderno = exporderno;
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getSkuvalue() {
        return skuvalue;
    }

    public void setSkuvalue(String skuvalue) {
        this.skuvalue = skuvalue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOrdersgoodsid() {
        return ordersgoodsid;
    }

    public void setOrdersgoodsid(String ordersgoodsid) {
        this.ordersgoodsid = ordersgoodsid;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }
}
