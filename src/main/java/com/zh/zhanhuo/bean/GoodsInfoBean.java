/*
 * Holds the full detail of one goods item: its description, comment count, collect and prize
 * flags, banner pictures, id, ticket, title, prices, referral ratio, sales, stock, shipping
 * settings and ticket flags. GoodsDetailBean carries one of these as goodsinfo. Every scalar value
 * is a String and bannerpic is a list of strings, so parsing and null checks fall to the caller.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding or removing
 * a field or method changes it, and copies serialized earlier then fail to read back.
 */
public class GoodsInfoBean implements Serializable {
	private String content;//	商品详情
	private String commentnum;//	评论数量
	private String iscollect;//	是否收藏 1收藏 0没有收藏
	private String isprize;//	是否中奖 1中奖， 0 没有中奖
	/**
	 * The getter returns the stored list itself, so edits made through it change this bean; it is
	 * null until set.
	 */
	private List<String> bannerpic;//	商品轮播图集
	private String listid;//	商品 ID
	private String ticketid;//	券 
	private String title;//	商品标题
	private String webdes;
	private String sharegoodspic;//	分享图片id
	private String picurl;//	商品展示图
	/**
	 * These price notes differ from GoodsBean's: here priceold is noted as the purchase price and
	 * pricemin as the deal price. Copy between the two types by meaning, not by field name.
	 */
	private String priceold;//	进货价
	private String price;//	提货价
	private String pricemin;//	成交价
	private String inviteratio;//	推荐比例
	private String sellnum;//	销售数量
	private String kucun;//	库存量
	/**
	 * By its note, exprprice is the flat shipping price for the case where exprtype is "0"; "1"
	 * names a freight template instead.
	 */
	private String exprtype;//	付运方式 0统一运费   1运费模版
	private String exprprice;//	统一的运费价格如果 exprtype 0
	/**
	 * Going by the field notes, pricetype "1" points to the pickup price (price here) and "2" to
	 * the purchase price (priceold here). Nothing in this class enforces that choice.
	 */
	private String pricetype;//	1提货价 2进货价
	private String showsellnum;//	显示真实销量
	private String is_get_ticket;//	1是0元的时候购买得券，0是不是
	private String is_have_ticket;//	1是购买才得券，0是不是
	
	public String getIsprize() {
		return isprize;
	}

	public void setIsprize(String isprize) {
		this.isprize = isprize;
	}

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

	public String getPricetype() {
		return pricetype;
	}

	public void setPricetype(String pricetype) {
		this.pricetype = pricetype;
	}

	public String getSharegoodspic() {
		return sharegoodspic;
	}

	public void setSharegoodspic(String sharegoodspic) {
		this.sharegoodspic = sharegoodspic;
	}

	public String getTicketid() {
		return ticketid;
	}

	public void setTicketid(String ticketid) {
		this.ticketid = ticketid;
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPricemin() {
		return pricemin;
	}

	public void setPricemin(String pricemin) {
		this.pricemin = pricemin;
	}

	public String getInviteratio() {
		return inviteratio;
	}

	public void setInviteratio(String inviteratio) {
		this.inviteratio = inviteratio;
	}

	public String getSellnum() {
		return sellnum;
	}

	public void setSellnum(String sellnum) {
		this.sellnum = sellnum;
	}

	public String getKucun() {
		return kucun;
	}

	public void setKucun(String kucun) {
		this.kucun = kucun;
	}

	public String getExprtype() {
		return exprtype;
	}

	public void setExprtype(String exprtype) {
		this.exprtype = exprtype;
	}

	public String getExprprice() {
		return exprprice;
	}

	public void setExprprice(String exprprice) {
		this.exprprice = exprprice;
	}

	public String getWebdes() {
		return webdes;
	}

	public void setWebdes(String webdes) {
		this.webdes = webdes;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCommentnum() {
		return commentnum;
	}

	public void setCommentnum(String commentnum) {
		this.commentnum = commentnum;
	}

	public String getIscollect() {
		return iscollect;
	}

	public void setIscollect(String iscollect) {
		this.iscollect = iscollect;
	}

	public List<String> getBannerpic() {
		return bannerpic;
	}

	public void setBannerpic(List<String> bannerpic) {
		this.bannerpic = bannerpic;
	}
	
}
