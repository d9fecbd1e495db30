/*
 * Groups what a boutique index view is built from: category entries, banners, one ad block, two
 * goods lists and class lists. Each getter returns the stored list itself, so changes made through
 * it reach this bean.
 */
package com.zh.zhanhuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoutiqueIndexBean {

	/**
	 * Gson reads and writes this field under the JSON key class, because class is a reserved word
	 * in Java and cannot name a field.
	 */
	@SerializedName("class")
	private List<ClassBean> classs;
	private List<BannerBean> banners;
	private AdInfoBean adinfo;
	/**
	 * goodshot and goodsnew share the GoodsBean type, so only the JSON key decides which list an
	 * item lands in.
	 */
	private List<GoodsBean> goodshot;
	private List<GoodsBean> goodsnew;
	private List<ClassListBean> classlist;
	public List<ClassBean> getClasss() {
		return classs;
	}
	public void setClasss(List<ClassBean> classs) {
		this.classs = classs;
	}
	public List<BannerBean> getBanners() {
		return banners;
	}
	public void setBanners(List<BannerBean> banners) {
		this.banners = banners;
	}
	public AdInfoBean getAdinfo() {
		return adinfo;
	}
	public void setAdinfo(AdInfoBean adinfo) {
		this.adinfo = adinfo;
	}
	public List<GoodsBean> getGoodshot() {
		return goodshot;
	}
	public void setGoodshot(List<GoodsBean> goodshot) {
		this.goodshot = goodshot;
	}
	public List<GoodsBean> getGoodsnew() {
		return goodsnew;
	}
	public void setGoodsnew(List<GoodsBean> goodsnew) {
		this.goodsnew = goodsnew;
	}
	public List<ClassListBean> getClasslist() {
		return classlist;
	}
	public void setClasslist(List<ClassListBean> classlist) {
		this.classlist = classlist;
	}
	
}
