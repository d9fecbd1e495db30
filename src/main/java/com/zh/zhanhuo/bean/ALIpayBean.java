/*
 * Holds an order number and the Alipay SDK payment string, both as plain strings read and written
 * through paired accessors.
 */
package com.zh.zhanhuo.bean;

public class ALIpayBean {
	private String payid;//	订单号
	private String sdk;//	支付宝payinfo参数
	
	public String getPayid() {
		return payid;
	}
	public void setPayid(String payid) {
		this.payid = payid;
	}
	public String getSdk() {
		return sdk;
	}
	public void setSdk(String sdk) {
		this.sdk = sdk;
	}
	
}
