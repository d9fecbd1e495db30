/*
 * Models one transaction record with twelve properties: eleven are String, and goods holds a
 * nested GoodsBean with per-item details. Both classes only hold values through getters and
 * setters. Status appears twice, as codes (ordersstatus, status) and as display text
 * (ordersstatusmsg, statusmsg), and the class keeps no tie between a code and its text. Unlike
 * OrderGoodsBean, it does not implement Serializable.
 */
package com.zh.zhanhuo.bean;

/**
 * 功能:交易记录
 */

public class TransactionMsgBean {
    private String listid;
    private String userid;
    private String ordernoid;//单号
    private String orderstag;//商品唯一标识符
    private String ordersstatus;
    private String status;
    private String istop;
    /**
     * This createdate belongs to the record, while the nested GoodsBean has its own createdate;
     * both are text and can hold different values.
     */
    private String createdate;
    private String statusmsg;
    private String ordersstatusmsg;//交易状态名称
    /**
     * Inside this class the simple name GoodsBean resolves to the nested static class below, not
     * to the package-level GoodsBean that ShopHomepageBean uses. Code outside must write
     * TransactionMsgBean.GoodsBean to reach this one.
     */
    private GoodsBean goods;
    private String gotourl;

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrdernoid() {
        return ordernoid;
    }

    public void setOrdernoid(String ordernoid) {
        this.ordernoid = ordernoid;
    }

    public String getOrderstag() {
        return orderstag;
    }

    public void setOrderstag(String orderstag) {
        this.orderstag = orderstag;
    }

    public String getOrdersstatus() {
        return ordersstatus;
    }

    public void setOrdersstatus(String ordersstatus) {
        this.ordersstatus = ordersstatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getStatusmsg() {
        return statusmsg;
    }

    public void setStatusmsg(String statusmsg) {
        this.statusmsg = statusmsg;
    }

    public String getOrdersstatusmsg() {
        return ordersstatusmsg;
    }

    public void setOrdersstatusmsg(String ordersstatusmsg) {
        this.ordersstatusmsg = ordersstatusmsg;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getGotourl() {
        return gotourl;
    }

    public void setGotourl(String gotourl) {
        this.gotourl = gotourl;
    }

    /**
     * Being static, it can be created without an outer instance, as new
     * TransactionMsgBean.GoodsBean(); it holds six String fields with plain accessors.
     */
    public static class GoodsBean {
        private String listid;//商品id
        private String createdate;//下单时间
        private String goodsname;//商品名称
        private String picurl;//商品图片
        /**
         * Because expshortname and exporderno live in the nested class, reading them from a record
         * goes through getGoods() first, which returns null until setGoods runs.
         */
        private String expshortname;
        private String exporderno;

        public String getListid() {
            return listid;
        }

        public void setListid(String listid) {
            this.listid = listid;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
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

        public String getExpshortname() {
            return expshortname;
        }

        public void setExpshortname(String expshortname) {
            this.expshortname = expshortname;
        }

        public String getExporderno() {
            return exporderno;
        }

        public void setExporderno(String exporderno) {
            this.exporderno = exporderno;
        }
    }
}
