/*
 * Holds the same left, right and middle picture-and-link layout as AdInfoBean, but under
 * user-prefixed names. The two types are therefore not interchangeable, and any copy between them
 * must map each field by hand. All six values are Strings, and the setters do no checks.
 */
package com.zh.zhanhuo.bean;

public class AdUserBean {
	private String userleftadpic;//	左
	private String userleftadurl;//	左图片url
	private String userrightadpic;//	右图片
	private String userrightadurl;//	右
	private String usertongadpic;//	中图片
	private String usertongadurl;//	中图片url
	/**
	 * The accessors run middle, left, right, with URL before picture, which is not the order the
	 * fields are declared in; each one only reads or writes its own field.
	 */
	public String getUsertongadurl() {
		return usertongadurl;
	}
	public void setUsertongadurl(String usertongadurl) {
		this.usertongadurl = usertongadurl;
	}
	public String getUsertongadpic() {
		return usertongadpic;
	}
	public void setUsertongadpic(String usertongadpic) {
		this.usertongadpic = usertongadpic;
	}
	public String getUserleftadurl() {
		return userleftadurl;
	}
	public void setUserleftadurl(String userleftadurl) {
		this.userleftadurl = userleftadurl;
	}
	public String getUserleftadpic() {
		return userleftadpic;
	}
	public void setUserleftadpic(String userleftadpic) {
		this.userleftadpic = userleftadpic;
	}
	public String getUserrightadurl() {
		return userrightadurl;
	}
	public void setUserrightadurl(String userrightadurl) {
		this.userrightadurl = userrightadurl;
	}
	public String getUserrightadpic() {
		return userrightadpic;
	}
	public void setUserrightadpic(String userrightadpic) {
		this.userrightadpic = userrightadpic;
	}
	
}
