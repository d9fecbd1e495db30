/*
 * Pairs one class entry with its list of goods, plus a class id that is set on its own.
 */
package com.zh.zhanhuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsClassListBean {
	@SerializedName("class")
	private ClasssBean classs;
	/**
	 * Starts as an empty string, so reading it before any set gives empty text rather than null.
	 */
	private String classID = "";
	private List<GoodsBean> list;
	
	public String getClassID() {
		return classID;
	}
	public void setClassID(String classID) {
		this.classID = classID;
	}
	public ClasssBean getClasss() {
		return classs;
	}
	public void setClasss(ClasssBean classs) {
		this.classs = classs;
	}
	public List<GoodsBean> getList() {
		return list;
	}
	public void setList(List<GoodsBean> list) {
		this.list = list;
	}
	
	
}
