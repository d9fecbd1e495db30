/*
 * Carries what a comment page shows about one purchased goods item: its order number, goods id,
 * name and picture, the start and final auction prices, and the quantity.
 */
package com.zh.zhanhuo.bean;

public class CommentPageBean {
	private String ordernoid;//	订单号
	private String goodsid;//	商品id
	private String goodsname;//	商品名称
	private String picurl;//	商品图片
	/**
	 * Both prices and num are Strings, so turn them into numbers before comparing or multiplying
	 * them, and expect null for any value never set.
	 */
	private String startprice;//	商品起拍价
	private String auctionprice;//	商品成交价
	private String num;//	商品数量
	public String getOrdernoid() {
		return ordernoid;
	}
	public void setOrdernoid(String ordernoid) {
		this.ordernoid = ordernoid;
	}
	public String getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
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
	public String getStartprice() {
		return startprice;
	}
	public void setStartprice(String startprice) {
		this.startprice = startprice;
	}
	public String getAuctionprice() {
		return auctionprice;
	}
	public void setAuctionprice(String auctionprice) {
		this.auctionprice = auctionprice;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	
}
