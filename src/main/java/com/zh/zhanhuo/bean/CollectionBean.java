/*
 * Represents one saved favourite, which is either a goods item or a merchant, as collecttype
 * tells. Both kinds share this one flat class, so the goods fields (picture, ids, title, prices,
 * url) sit beside the merchant fields (id, name, logo, phone, category, rating). Readers should
 * pick which set to use by collecttype.
 */
package com.zh.zhanhuo.bean;

public class CollectionBean {

	/**
	 * The marker is a String, so code that branches on it must compare against the text "0" or
	 * "1", not against numbers.
	 */
	private String collecttype;//	0商品，1商户
	private String picurl;//	商品图片
	/**
	 * By their notes, goodsid and listid both carry the goods id, but nothing here keeps the two
	 * equal.
	 */
	private String goodsid;//	商品id
	private String listid;//	商品id
	private String title;//	商品名称
	private String shanghuid;//	商户id
	private String sname;//	商户名称
	private String logourl;//	商户logo
	private String tel;//	商户电话
	private String stype;//	商户分类
	private String comlevel;//	商户评分
	/**
	 * Prices are strings and must be parsed before any arithmetic; parsing fails on null or
	 * non-numeric text.
	 */
	private String price;//	进货价
	private String priceold;// 市场价
	private String url;//	跳转商品详情的 URL
	
	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}

	public String getListid() {
		return listid;
	}

	public void setListid(String listid) {
		this.listid = listid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCollecttype() {
		return collecttype;
	}

	public void setCollecttype(String collecttype) {
		this.collecttype = collecttype;
	}

	public String getShanghuid() {
		return shanghuid;
	}

	public void setShanghuid(String shanghuid) {
		this.shanghuid = shanghuid;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public String getLogourl() {
		return logourl;
	}

	public void setLogourl(String logourl) {
		this.logourl = logourl;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getStype() {
		return stype;
	}

	public void setStype(String stype) {
		this.stype = stype;
	}

	public String getComlevel() {
		return comlevel;
	}

	public void setComlevel(String comlevel) {
		this.comlevel = comlevel;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPriceold() {
		return priceold;
	}

	public void setPriceold(String priceold) {
		this.priceold = priceold;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
