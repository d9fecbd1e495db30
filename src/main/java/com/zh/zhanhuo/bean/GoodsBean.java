/*
 * Describes one goods item in a listing: its id, title, picture, link, several prices, sales and
 * rating figures, sale window and status, and flags for tickets and draws. Every value, including
 * numbers, dates and flags, is a String, so callers parse or compare the text themselves. It is
 * Serializable with a fixed version id, and BoutiqueIndexBean and GoodsClassListBean hold lists of
 * it.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable{
	/**
	 * Kept at 1 so instances written before a compatible change, such as an added field, can still
	 * be read back; changing this value breaks that.
	 */
	private static final long serialVersionUID = 1L;
	
	private String listid;//	商品列表 ID 
	private String title;//	商品标题
	private String picurl;//	商品缩略图
	private String url;//	连接地址
	/**
	 * Four price fields sit side by side and none is derived from another, so the caller decides
	 * which one to show.
	 */
	private String priceold;// 市场价
	private String pricemin;// 提货价
	private String price;//	出货价
	private String startprice;//	起拍价
	private String sellnum;//	销量
	/**
	 * By their notes, the flag fields hold "1" or "0" as text, so a test looks like
	 * "1".equals(isself); calling equals on a null flag instead would throw.
	 */
	private String isself;//	1自营， 0 非自营
	private String commentgood;//	评分  1-5
	/**
	 * status takes three text values: "2" upcoming, "1" selling, "0" ended. It is not computed
	 * here from startdate or enddate.
	 */
	private String status;//	状态  2  即将开始 1 疯抢中  0 已结束
	private String startdate;//	开始日期
	private String enddate;//	结束日期
	private String isticket;//	0是非券类，1是券类
	private String ischoujiang;//	0不抽奖，1是抽奖
	private String is_have_ticket;//	1是购买才得券，0是不是
	private String is_get_ticket;//	1是0元的时候购买得券，0是不是
	private String showsellnum;//	显示真实销量
	
	public String getShowsellnum() {
		return showsellnum;
	}

	public void setShowsellnum(String showsellnum) {
		this.showsellnum = showsellnum;
	}

	public String getIs_get_ticket() {
		return is_get_ticket;
	}

	public void setIs_get_ticket(String is_get_ticket) {
		this.is_get_ticket = is_get_ticket;
	}

	public String getIs_have_ticket() {
		return is_have_ticket;
	}

	public void setIs_have_ticket(String is_have_ticket) {
		this.is_have_ticket = is_have_ticket;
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

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getPriceold() {
		return priceold;
	}

	public void setPriceold(String priceold) {
		this.priceold = priceold;
	}

	public String getPricemin() {
		return pricemin;
	}

	public void setPricemin(String pricemin) {
		this.pricemin = pricemin;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSellnum() {
		return sellnum;
	}

	public void setSellnum(String sellnum) {
		this.sellnum = sellnum;
	}

	public String getIsself() {
		return isself;
	}

	public void setIsself(String isself) {
		this.isself = isself;
	}

	public String getCommentgood() {
		return commentgood;
	}

	public void setCommentgood(String commentgood) {
		this.commentgood = commentgood;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getStartprice() {
		return startprice;
	}

	public void setStartprice(String startprice) {
		this.startprice = startprice;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIsticket() {
		return isticket;
	}

	public void setIsticket(String isticket) {
		this.isticket = isticket;
	}

	public String getIschoujiang() {
		return ischoujiang;
	}

	public void setIschoujiang(String ischoujiang) {
		this.ischoujiang = ischoujiang;
	}
}
