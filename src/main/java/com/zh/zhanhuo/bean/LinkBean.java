/*
 * Holds a set of named link strings, one field per destination, as a mutable bean. It can go
 * through Java serialization because it implements Serializable and every field is a String. Each
 * getter returns exactly what its setter stored. No field is combined with, derived from or
 * checked against another, so values come back unchanged whatever form they take. Fields left
 * unset read as null, which any code opening a link has to handle.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

/**
 * Serializable lets a whole instance be written and read back through Java serialization; all
 * fields are non-transient Strings, so each one travels with the object.
 */
public class LinkBean implements Serializable {

    /**
     * auctionwaiturl :
     * txurl : $/tixian/$/tixian/
     * txaccurl :
     * jifenurl : $/income/$/money_coin/
     * accurl : $/account/
     * incomeurl : $/income/
     * userlisturl : $/userlist/
     * noticeurl : $/notice/
     * helpurl : $/help/
     * auctionurl : $/auction/
     * auctionmy : $/auctionmy/
     * auctioncollect : $/auctioncollect/
     * auctionhis : $/auctionhis/
     * auctionorders : $/auctionorders/
     */
    private String serviceurl;//客服中心
    /**
     * Every field is an independent String with no initializer, so anything not supplied stays
     * null rather than becoming an empty string.
     */
    private String auctionwaiturl;
    /**
     * The sample value above for this key repeats its path text; the bean keeps such a value as
     * one string, without splitting or de-duplicating it.
     */
    private String txurl;
    private String txaccurl;
    private String jifenurl;
    private String accurl;
    private String incomeurl;
    private String userlisturl;
    private String noticeurl;
    private String helpurl;
    private String auctionurl;
    private String auctionmy;
    private String auctioncollect;
    private String auctionhis;
    private String auctionorders;
    /**
     * Fields from here on have no sample in the doc comment above; several carry a short label
     * instead.
     */
    private String abouturl;
    /**
     * Separate from serviceurl; the two are independent, and neither falls back to the other when
     * null.
     */
    private String servicechaturl;
    private String userfinance;
    /**
     * usertixian and txurl are distinct fields, so setting one leaves the other unchanged.
     */
    private String usertixian;
    /**
     * userrecharge and rechargeurl are likewise separate, so code reading one will not see a value
     * stored only in the other.
     */
    private String userrecharge;
    private String usertrain;
    private String officialnotice;
    private String newuser;//新人指南
    /**
     * userticket and localorderticket are separate fields, each with its own accessor pair.
     */
    private String userticket;//门票
    private String resaleorders;//转售订单
    private String jfshoporders;//积分订单
    private String crediturl;//企业诚信
    private String localorderticket;//门票订单
    private String localroom;//门店包厢
    private String localshopurl;//附近的店
    private String userbankurl;//银行卡列表
    private String rechargeurl;//充值链接
    private String userlevelurl;//用户等级费率表
    private String shopaftersale;//售后订单
    private String jfshopurl;//兑好礼云购
    private String resaleurl;//待处理请购
    private String agenturl;//入驻代理链接
    private String shanghuurl;//商户资质链接
    private String registagree;//用户协议
    private String prizeurl;//竞拍中奖订单
    /**
     * The last declared field, but its accessors sit among the others, because accessor order here
     * does not follow field order.
     */
    private String invitefriends;//可邀请码列表


    /**
     * Accessors start with the local* fields, run roughly backwards through the later fields, then
     * cover the fields from the doc comment, so locate a pair by name.
     */
    public String getLocalshopurl() {
        return localshopurl;
    }
    public void setLocalshopurl(String localshopurl) {
        this.localshopurl = localshopurl;
    }
    public String getLocalroom() {
        return localroom;
    }
    public void setLocalroom(String localroom) {
        this.localroom = localroom;
    }
    public String getLocalorderticket() {
        return localorderticket;
    }
    public void setLocalorderticket(String localorderticket) {
        this.localorderticket = localorderticket;
    }
    public String getCrediturl() {
        return crediturl;
    }

    public void setCrediturl(String crediturl) {
        this.crediturl = crediturl;
    }

    public String getJfshoporders() {
        return jfshoporders;
    }

    public void setJfshoporders(String jfshoporders) {
        this.jfshoporders = jfshoporders;
    }

    public String getResaleorders() {
        return resaleorders;
    }

    public void setResaleorders(String resaleorders) {
        this.resaleorders = resaleorders;
    }

    public String getUserticket() {
        return userticket;
    }

    public void setUserticket(String userticket) {
        this.userticket = userticket;
    }

    public String getNewuser() {
        return newuser;
    }

    public void setNewuser(String newuser) {
        this.newuser = newuser;
    }

    public String getOfficialnotice() {
        return officialnotice;
    }

    public void setOfficialnotice(String officialnotice) {
        this.officialnotice = officialnotice;
    }

    public String getUsertrain() {
        return usertrain;
    }

    public void setUsertrain(String usertrain) {
        this.usertrain = usertrain;
    }

    public String getUserrecharge() {
        return userrecharge;
    }

    public void setUserrecharge(String userrecharge) {
        this.userrecharge = userrecharge;
    }

    public String getUsertixian() {
        return usertixian;
    }

    public void setUsertixian(String usertixian) {
        this.usertixian = usertixian;
    }

    public String getUserfinance() {
        return userfinance;
    }

    public void setUserfinance(String userfinance) {
        this.userfinance = userfinance;
    }

    public String getServicechaturl() {
        return servicechaturl;
    }

    public void setServicechaturl(String servicechaturl) {
        this.servicechaturl = servicechaturl;
    }

    public String getAbouturl() {
        return abouturl;
    }

    public void setAbouturl(String abouturl) {
        this.abouturl = abouturl;
    }


    public String getAuctionwaiturl() {
        return auctionwaiturl;
    }

    public void setAuctionwaiturl(String auctionwaiturl) {
        this.auctionwaiturl = auctionwaiturl;
    }

    public String getTxurl() {
        return txurl;
    }

    public void setTxurl(String txurl) {
        this.txurl = txurl;
    }

    public String getTxaccurl() {
        return txaccurl;
    }

    public void setTxaccurl(String txaccurl) {
        this.txaccurl = txaccurl;
    }

    public String getJifenurl() {
        return jifenurl;
    }

    public void setJifenurl(String jifenurl) {
        this.jifenurl = jifenurl;
    }

    public String getAccurl() {
        return accurl;
    }

    public void setAccurl(String accurl) {
        this.accurl = accurl;
    }

    public String getIncomeurl() {
        return incomeurl;
    }

    public void setIncomeurl(String incomeurl) {
        this.incomeurl = incomeurl;
    }

    public String getUserlisturl() {
        return userlisturl;
    }

    public void setUserlisturl(String userlisturl) {
        this.userlisturl = userlisturl;
    }

    public String getNoticeurl() {
        return noticeurl;
    }

    public void setNoticeurl(String noticeurl) {
        this.noticeurl = noticeurl;
    }

    public String getHelpurl() {
        return helpurl;
    }

    public void setHelpurl(String helpurl) {
        this.helpurl = helpurl;
    }

    public String getAuctionurl() {
        return auctionurl;
    }

    public void setAuctionurl(String auctionurl) {
        this.auctionurl = auctionurl;
    }

    public String getAuctionmy() {
        return auctionmy;
    }

    public void setAuctionmy(String auctionmy) {
        this.auctionmy = auctionmy;
    }

    public String getAuctioncollect() {
        return auctioncollect;
    }

    public void setAuctioncollect(String auctioncollect) {
        this.auctioncollect = auctioncollect;
    }

    public String getAuctionhis() {
        return auctionhis;
    }

    public void setAuctionhis(String auctionhis) {
        this.auctionhis = auctionhis;
    }

    public String getAuctionorders() {
        return auctionorders;
    }

    public void setAuctionorders(String auctionorders) {
        this.auctionorders = auctionorders;
    }

    public String getInvitefriends() {
        return invitefriends;
    }

    public void setInvitefriends(String invitefriends) {
        this.invitefriends = invitefriends;
    }

    public String getRechargeurl() {
        return rechargeurl;
    }

    public void setRechargeurl(String rechargeurl) {
        this.rechargeurl = rechargeurl;
    }

    public String getUserlevelurl() {
        return userlevelurl;
    }

    public void setUserlevelurl(String userlevelurl) {
        this.userlevelurl = userlevelurl;
    }

    public String getShopaftersale() {
        return shopaftersale;
    }

    public void setShopaftersale(String shopaftersale) {
        this.shopaftersale = shopaftersale;
    }

    public String getJfshopurl() {
        return jfshopurl;
    }

    public void setJfshopurl(String jfshopurl) {
        this.jfshopurl = jfshopurl;
    }

    public String getResaleurl() {
        return resaleurl;
    }

    public void setResaleurl(String resaleurl) {
        this.resaleurl = resaleurl;
    }

    public String getAgenturl() {
        return agenturl;
    }

    public void setAgenturl(String agenturl) {
        this.agenturl = agenturl;
    }

    public String getShanghuurl() {
        return shanghuurl;
    }

    public void setShanghuurl(String shanghuurl) {
        this.shanghuurl = shanghuurl;
    }

    public String getRegistagree() {
        return registagree;
    }

    public void setRegistagree(String registagree) {
        this.registagree = registagree;
    }

    public String getUserbankurl() {
        return userbankurl;
    }

    public void setUserbankurl(String userbankurl) {
        this.userbankurl = userbankurl;
    }

    public String getPrizeurl() {
        return prizeurl;
    }

    public void setPrizeurl(String prizeurl) {
        this.prizeurl = prizeurl;
    }

    /**
     * serviceurl is declared first, but its accessor pair comes last.
     */
    public String getServiceurl() {
        return serviceurl;
    }

    public void setServiceurl(String serviceurl) {
        this.serviceurl = serviceurl;
    }
}
