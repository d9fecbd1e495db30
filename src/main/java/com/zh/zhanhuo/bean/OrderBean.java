/*
 * Serializable order record: shop info, status, amounts, delivery and express details, recipient,
 * payment fields, timestamps and the OrderGoodsBean list. Status and the button flags are the
 * writable fields. Apart from the serial id and the goods list, every field is a String, codes
 * included.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OrderBean implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable after compatible changes.
     * Serialization throws NotSerializableException if an OrderGoodsBean in goods is not
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    private String listid;
    private String orderno;
    private String status;
    private String shanghuid;
    private String sname;
    private String type;
    private String stype;
    private String logourl;
    /**
     * A count as a string; parse it before any arithmetic.
     */
    private String goodsnum;
    private String exprprice;
    /**
     * exprprice, goodsprice, ticketprice, priceacc, prices and price are separate string amounts;
     * this class computes none from another.
     */
    private String price;
    private String isshowcancelbtn;
    private String isshowcommentbtn;
    private String isshowpaybtn;
    private String isshowreceivebtn;
    private String shopalipay;
    private String shopquickpay;
    /**
     * Compare with equals, e.g. "2".equals(getOrderstype()) for the express case; a null value
     * matches no code.
     */
    private String orderstype;//1 商家配送 2 快递 3 服务
    /**
     * Only "1".equals(getExpismore()) is true for per-goods tracking; any other value, null
     * included, fails that check.
     */
    private String expismore;//1 分商品查看物流
    private String exptype;
    private String exporderno;
    private String expshortname;
    private String recname;
    private String recmobile;
    private String recaddr;
    private String goodsprice;
    private String tickettype;
    private String ticketprice;
    private String priceacc;
    private String prices;
    private String paystatus;
    /**
     * paystatus and paytype are string codes; compare them with equals.
     */
    private String paytype;
    private String usermsg;
    private String createdate;
    private String paydate;
    private String senddate;
    private String receivedate;
    private String canceldate;
    private String closedate;
    private String finishdate;
    /**
     * Null unless filled; guard before iterating the goods.
     */
    private List<OrderGoodsBean> goods;

    public String getListid() {
        return listid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changing status leaves the button flags as they were; each flag has its own setter.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getShanghuid() {
        return shanghuid;
    }

    public String getSname() {
        return sname;
    }

    public String getType() {
        return type;
    }

    public String getStype() {
        return stype;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getGoodsnum() {
        return goodsnum;
    }

    public String getExprprice() {
        return exprprice;
    }

    public String getPrice() {
        return price;
    }

    public String getIsshowcancelbtn() {
        return isshowcancelbtn;
    }

    public void setIsshowcancelbtn(String isshowcancelbtn) {
        this.isshowcancelbtn = isshowcancelbtn;
    }

    public String getIsshowcommentbtn() {
        return isshowcommentbtn;
    }

    public void setIsshowcommentbtn(String isshowcommentbtn) {
        this.isshowcommentbtn = isshowcommentbtn;
    }

    public String getIsshowpaybtn() {
        return isshowpaybtn;
    }

    public void setIsshowpaybtn(String isshowpaybtn) {
        this.isshowpaybtn = isshowpaybtn;
    }

    public void setIsshowreceivebtn(String isshowreceivebtn) {
        this.isshowreceivebtn = isshowreceivebtn;
    }

    public String getShopalipay() {
        return shopalipay;
    }

    public String getShopquickpay() {
        return shopquickpay;
    }

    public String getOrderstype() {
        return orderstype;
    }

    public String getExpismore() {
        return expismore;
    }

    public String getExptype() {
        return exptype;
    }

    public String getExporderno() {
        return exporderno;
    }

    public String getExpshortname() {
        return expshortname;
    }

    public String getRecname() {
        return recname;
    }

    public String getRecmobile() {
        return recmobile;
    }

    public String getRecaddr() {
        return recaddr;
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public String getTickettype() {
        return tickettype;
    }

    public String getTicketprice() {
        return ticketprice;
    }

    public String getPriceacc() {
        return priceacc;
    }

    public String getPrices() {
        return prices;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getUsermsg() {
        return usermsg;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getSenddate() {
        return senddate;
    }

    public String getReceivedate() {
        return receivedate;
    }

    public String getCanceldate() {
        return canceldate;
    }

    public String getClosedate() {
        return closedate;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }
}
