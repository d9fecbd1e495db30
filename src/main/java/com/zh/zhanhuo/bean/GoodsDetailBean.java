/*
 * Bundles a goods detail from three nested objects, the goods info, the merchant's shop info and
 * the share info, each with its own getter and setter. It is Serializable without a fixed version
 * id.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

public class GoodsDetailBean implements Serializable{

	private GoodsInfoBean goodsinfo;
	private ShopInfoBean shanghuinfo;
	private ShareInfoBean shareinfo;
	public GoodsInfoBean getGoodsinfo() {
		return goodsinfo;
	}
	public void setGoodsinfo(GoodsInfoBean goodsinfo) {
		this.goodsinfo = goodsinfo;
	}
	public ShopInfoBean getShanghuinfo() {
		return shanghuinfo;
	}
	public void setShanghuinfo(ShopInfoBean shanghuinfo) {
		this.shanghuinfo = shanghuinfo;
	}
	public ShareInfoBean getShareinfo() {
		return shareinfo;
	}
	public void setShareinfo(ShareInfoBean shareinfo) {
		this.shareinfo = shareinfo;
	}
	
}
