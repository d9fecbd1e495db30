/*
 * Describes one node of a category menu tree: its name, ids, pictures, link and counts, plus a
 * list of child nodes of the same type. It is Serializable with a fixed version id, and because
 * the children are fields, serializing a top node writes the whole subtree.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryMenuBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String picurl;
	/**
	 * sonsnum and goodsnum are strings and are never checked against the size of sons.
	 */
	private String sonsnum;
	private String listid;
	private String linkurl;
	private String picurls;
	private String name;
	private String goodsnum;
	
	/**
	 * Null until set, so code walking the tree must stop on null as well as on an empty list.
	 */
	private List<CategoryMenuBean> sons;
	
	public String getLinkurl() {
		return linkurl;
	}
	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}
	public String getListid() {
		return listid;
	}
	public void setListid(String listid) {
		this.listid = listid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public String getSonsnum() {
		return sonsnum;
	}
	public void setSonsnum(String sonsnum) {
		this.sonsnum = sonsnum;
	}
	public String getPicurls() {
		return picurls;
	}
	public void setPicurls(String picurls) {
		this.picurls = picurls;
	}
	public List<CategoryMenuBean> getSons() {
		return sons;
	}
	public void setSons(List<CategoryMenuBean> sons) {
		this.sons = sons;
	}
	public String getGoodsnum() {
		return goodsnum;
	}
	public void setGoodsnum(String goodsnum) {
		this.goodsnum = goodsnum;
	}
	

}
