/*
 * Describes one SKU as seven String fields with accessors and a toString for logging. price, kucun
 * and sellnum are text, so stock checks must parse them, and an unset field stays null.
 */
package com.zh.zhanhuo.bean;

/**
 * 功能:商品SKU属性
 */
public class SkuBean {
    private String listid;//SKUID
    private String skucode;//商家自设 SKU 代码
    private String skuvalue;//SKU 属性拼接成的完整属性串
    private String price;//价格
    private String kucun;//当前库存量
    private String sellnum;//销售数量
    private String skuvalueshort;//SKU 属性拼接成的短属性串

    public String getSkuvalueshort() {
        return skuvalueshort;
    }

    public void setSkuvalueshort(String skuvalueshort) {
        this.skuvalueshort = skuvalueshort;
    }

    /**
     * Joins all seven fields in declaration order, quoting each. For listid "5" with the rest
     * unset it yields SkuBean{listid='5', skucode='null', ...}, because string concatenation turns
     * null into the word null.
     */
    @Override
    public String toString() {
        return "SkuBean{" +
                "listid='" + listid + '\'' +
                ", skucode='" + skucode + '\'' +
                ", skuvalue='" + skuvalue + '\'' +
                ", price='" + price + '\'' +
                ", kucun='" + kucun + '\'' +
                ", sellnum='" + sellnum + '\'' +
                ", skuvalueshort='" + skuvalueshort + '\'' +
                '}';
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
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

    public String getKucun() {
        return kucun;
    }

    /**
     * kucun is only stored, never checked here; a value such as "0" or "-1" is accepted as is.
     */
    public void setKucun(String kucun) {
        this.kucun = kucun;
    }

    public String getSellnum() {
        return sellnum;
    }

    public void setSellnum(String sellnum) {
        this.sellnum = sellnum;
    }
}
