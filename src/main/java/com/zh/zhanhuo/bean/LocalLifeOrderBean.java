/*
 * Local-life order record: shop and goods identity, status code, amounts, payment switches,
 * timestamps, share info and a ticket list. Only status and the three button flags have setters,
 * so they are the only fields changed in place. Every plain value, codes and flags included, is a
 * String.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class LocalLifeOrderBean {
    private String listid;
    private String shopid;
    private String goodsid;
    private String picurl;
    private String goodsname;
    private String shopname;
    /**
     * Kept apart from shopname; this class does not make the two equal.
     */
    private String shop_name;
    /**
     * Distance is a string; parse it before sorting or comparing.
     */
    private String shop_distance;
    private String shop_area;
    private String tel;
    private String warn;
    private String type;
    private String typename;
    /**
     * auctionprice, priceacc, pricebond, prices and price are separate string amounts; nothing
     * here sums or checks them against each other.
     */
    private String auctionprice;
    /**
     * A count as a string; parse it before any arithmetic.
     */
    private String canusenum;
    /**
     * Compare with equals, e.g. "98".equals(getStatus()); a null status matches no code.
     */
    private String status;//0待付款 1待使用 3已取消 4已关闭 6已退款 98待评价 99已完成
    private String orderno;
    private String num;
    private String paytypename;
    private String priceacc;
    private String pricebond;
    private String prices;
    private String price;
    /**
     * A string timestamp; this class does no time arithmetic on it or on the other date fields.
     */
    private String paydatemax;
    private ShareInfoBean shareinfo;
    private String paydate;
    private String canceldate;
    private String closedate;
    private String createdate;
    private String refunddate;
    private String receivedate;
    private String finishdate;
    /**
     * The flags hold "0" or "1" as strings; after setIsshowcancelbtn("0"), later reads report the
     * button hidden.
     */
    private String isshowcancelbtn;//取消按钮是否显示 0 不显示 1显示
    private String isshowcommentbtn;
    private String isshowpaybtn;
    /**
     * Shop payment switches, read-only strings like the other flags.
     */
    private String shopalipay;
    private String shopwxpay;
    /**
     * Null unless filled; guard before iterating the tickets.
     */
    private List<TicketlistBean> ticketlist;

    public String getListid() {
        return listid;
    }

    public String getShopid() {
        return shopid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_distance() {
        return shop_distance;
    }

    public String getShop_area() {
        return shop_area;
    }

    public String getTel() {
        return tel;
    }

    public String getWarn() {
        return warn;
    }

    public String getType() {
        return type;
    }

    public String getTypename() {
        return typename;
    }

    public String getAuctionprice() {
        return auctionprice;
    }

    public String getCanusenum() {
        return canusenum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changing status leaves the button flags untouched; each has its own setter.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getNum() {
        return num;
    }

    public String getPaytypename() {
        return paytypename;
    }

    public String getPriceacc() {
        return priceacc;
    }

    public String getPricebond() {
        return pricebond;
    }

    public String getPrices() {
        return prices;
    }

    public String getPrice() {
        return price;
    }

    public String getPaydatemax() {
        return paydatemax;
    }

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getCanceldate() {
        return canceldate;
    }

    public String getClosedate() {
        return closedate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getRefunddate() {
        return refunddate;
    }

    public String getReceivedate() {
        return receivedate;
    }

    public String getFinishdate() {
        return finishdate;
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

    public String getShopalipay() {
        return shopalipay;
    }

    public String getShopwxpay() {
        return shopwxpay;
    }

    public List<TicketlistBean> getTicketlist() {
        return ticketlist;
    }

    /**
     * One ticket: number, display form, status code and use date, all strings.
     */
    public static class TicketlistBean {
        private String ticketno;
        /**
         * Stored apart from ticketno; neither is derived from the other here.
         */
        private String ticketno_show;
        private String ticketstatus;
        private String usedate;

        public String getTicketno() {
            return ticketno;
        }

        public String getTicketno_show() {
            return ticketno_show;
        }

        public String getTicketstatus() {
            return ticketstatus;
        }

        public String getUsedate() {
            return usedate;
        }
    }
}
