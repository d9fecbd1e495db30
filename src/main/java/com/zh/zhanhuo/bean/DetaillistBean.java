/*
 * Holds one category entry for a detail list: its id, display name and thumbnail, each a plain
 * String with a getter and setter.
 */
package com.zh.zhanhuo.bean;

public class DetaillistBean {

	private String listid;//	分类 ID 
	private String specalias;//	分类名称
	private String specpic;//	分类缩略图
	
	public String getListid() {
		return listid;
	}
	public void setListid(String listid) {
		this.listid = listid;
	}
	public String getSpecalias() {
		return specalias;
	}
	public void setSpecalias(String specalias) {
		this.specalias = specalias;
	}
	public String getSpecpic() {
		return specpic;
	}
	public void setSpecpic(String specpic) {
		this.specpic = specpic;
	}
	
}
