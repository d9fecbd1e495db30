/*
 * Holds one comment record as a mutable bean: identifiers, a rating, flags, text, dates and reply
 * data, all kept as Strings, plus a piclist field whose type the declaring code chooses through
 * the type parameter T. Getters return what setters stored, without parsing or validation.
 * Numeric-looking values such as levels or createdate must be converted by the caller, and flags
 * such as isdelete are compared as text. Unset fields read as null.
 */
package com.zh.zhanhuo.bean;

/**
 * 本地生活-我的评论
 */
public class LocalLifeCommentBean<T> {

    /**
     * listid : 34
     * commtype : 2
     * shopid : 405
     * goodsid : 1271
     * orderstag : 1
     * levels : 5
     * content : 123
     * picurl :
     * ishavepic : 0
     * islevels : 1
     * isdelete : 0
     * deletedate : 0
     * createdate : 1468310794
     * replaycon : 感谢您的支持
     * replaydate : 1468311043
     */
    private String listid;
    private String commtype;//评论类型
    private String shopid;
    private String goodsid;
    private String userid;
    private String ordernoid;
    private String orderstag;
    /**
     * levels is a String, so the sample value 5 arrives as "5"; comparing or averaging ratings
     * needs an explicit parse, and Integer.parseInt throws on null or an empty string.
     */
    private String levels;
    private String content;
    private String picurl;
    /**
     * ishavepic, islevels and isdelete are flags stored as Strings. Nothing here links ishavepic
     * to picurl or piclist, so they can disagree and a reader must pick which one to consult.
     */
    private String ishavepic;
    private String islevels;
    private String isdelete;
    private String deletedate;
    /**
     * The date fields stay unparsed Strings, and any conversion to a time value happens outside
     * this class.
     */
    private String createdate;
    private String replaycon;
    private String replaydate;
    private String clienttype;
    private String nickname;
    private String facepicurl;
    /**
     * The only field not typed as String: the declaring code fixes T, and the explicit null
     * matches the default, so getPiclist() returns null until setPiclist runs. T is erased at run
     * time, so code that fills this field by reflection must get the element type from somewhere
     * other than the instance.
     */
    private T piclist=null;

    public void setPiclist(T piclist) {
        this.piclist = piclist;
    }

    /**
     * Returns the stored T reference without a copy, so changing the returned object changes this
     * bean's data.
     */
    public T getPiclist() {
        return piclist;
    }

    public String getListid() {
        return listid;
    }

    public void setListid(String listid) {
        this.listid = listid;
    }

    public String getCommtype() {
        return commtype;
    }

    public void setCommtype(String commtype) {
        this.commtype = commtype;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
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

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getIshavepic() {
        return ishavepic;
    }

    public void setIshavepic(String ishavepic) {
        this.ishavepic = ishavepic;
    }

    public String getIslevels() {
        return islevels;
    }

    public void setIslevels(String islevels) {
        this.islevels = islevels;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getDeletedate() {
        return deletedate;
    }

    public void setDeletedate(String deletedate) {
        this.deletedate = deletedate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getReplaycon() {
        return replaycon;
    }

    public void setReplaycon(String replaycon) {
        this.replaycon = replaycon;
    }

    public String getReplaydate() {
        return replaydate;
    }

    public void setReplaydate(String replaydate) {
        this.replaydate = replaydate;
    }

    public String getClienttype() {
        return clienttype;
    }

    public void setClienttype(String clienttype) {
        this.clienttype = clienttype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFacepicurl() {
        return facepicurl;
    }

    public void setFacepicurl(String facepicurl) {
        this.facepicurl = facepicurl;
    }
}
