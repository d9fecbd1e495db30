/*
 * Carries three advertisement slots, left, right and one named tong, each as a picture string
 * paired with a link string. Every field is a separate String with a plain getter and setter, so
 * nothing keeps a picture and its link in step. BoutiqueIndexBean holds one of these as its
 * adinfo.
 */
package com.zh.zhanhuo.bean;

public class AdInfoBean {

	private String leftadpic;
	private String leftadurl;
	private String rightadpic;
	private String rightadurl;
	private String tongadpic;
	private String tongadurl;
	
	public String getLeftadpic() {
		return leftadpic;
	}

	public void setLeftadpic(String leftadpic) {
		this.leftadpic = leftadpic;
	}

	public String getRightadpic() {
		return rightadpic;
	}

	public void setRightadpic(String rightadpic) {
		this.rightadpic = rightadpic;
	}

	public String getTongadpic() {
		return tongadpic;
	}

	public void setTongadpic(String tongadpic) {
		this.tongadpic = tongadpic;
	}

	public String getLeftadurl() {
		return leftadurl;
	}

	public void setLeftadurl(String leftadurl) {
		this.leftadurl = leftadurl;
	}

	public String getRightadurl() {
		return rightadurl;
	}

	public void setRightadurl(String rightadurl) {
		this.rightadurl = rightadurl;
	}

	public String getTongadurl() {
		return tongadurl;
	}

	public void setTongadurl(String tongadurl) {
		this.tongadurl = tongadurl;
	}

	
}
