/*
 * Stores the logged-in user's identity, profile, WeChat binding, location choice and some per-user
 * counters in the private "zhanhuo_user" preferences file. Each setter commits immediately.
 * setUser writes the core profile in one commit, and getUser reads it back with empty-string
 * defaults. removeUser clears the user-specific keys but keeps appkey, privacy_agreement, lat,
 * lng, city, cityname and isdialogchangelocation. getDelete wipes everything. ShareUtil reads the
 * user id from here for its requests.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.bean.UserBean;

/**
 * 用户信息存储工具类
 */
public class SpUserUtil {

    /**
     * Assigned only in the constructor. The static getters and setters read it directly, so
     * getInstance must have run once before any of them is called.
     */
    private static SharedPreferences sp;
    private static volatile SpUserUtil instance;


    private SpUserUtil(Context context) {
        sp = context.getSharedPreferences("zhanhuo_user", Context.MODE_PRIVATE);
    }

    /**
     * Same double-checked locking as SpConfigsUtil, using the application context, so later calls
     * return the one instance.
     */
    public static SpUserUtil getInstance() {
        if (instance == null) {
            // 多线程可能同时访问该对象，因此存在并发隐患
            synchronized (SpUserUtil.class) {
                if (instance == null) {
                    instance = new SpUserUtil(ZHApplication.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    public static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }


    /**
     * All six fields go into one editor and one commit, so they are written together. A null field
     * value removes that key rather than storing null.
     */
    public void setUser(UserBean userBean) {

        SharedPreferences.Editor edit = sp.edit();
        edit.putString("userid", userBean.getUserid());
        edit.putString("level", userBean.getLevel());
        edit.putString("usertoken", userBean.getUsertoken());
        edit.putString("facepicurl", userBean.getFacepicurl());
        edit.putString("nickname", userBean.getNickname());
        edit.putString("paypassword",userBean.getPaypassword());
        edit.commit();
    }

    /**
     * Always returns a new bean and never null. Missing keys become "", so a logged-out state
     * shows up as an empty userid rather than a null bean.
     */
    public UserBean getUser() {

        UserBean userb = new UserBean();
        userb.setUserid(sp.getString("userid", ""));
        userb.setLevel(sp.getString("level", ""));
        userb.setUsertoken(sp.getString("usertoken", ""));
        userb.setFacepicurl(sp.getString("facepicurl", ""));
        userb.setPaypassword(sp.getString("paypassword",""));
        userb.setNickname(sp.getString("nickname", ""));
        return userb;

    }

    /**
     * Returns "" when no user is stored. ShareUtil sends this value as "userid" after checking
     * login status.
     */
    public  String getUserId() {
        return sp.getString("userid", "");
    }

    public  String getAppKey() {
        return sp.getString("appkey", "");
    }

    public  void setAppKey(String appkey) {
        // Each single-key setter goes through the static setString, so each call is a separate
        // synchronous commit.
        setString("appkey", appkey);
    }

    public  String getPhone() {
        return sp.getString("phone", "");
    }

    public  void setPhone(String phone) {
        setString("phone", phone);
    }

    public  String getFacepicurl() {
        return sp.getString("facepicurl", "");
    }

    public  void setFacepicurl(String facepicurl) {
        setString("facepicurl", facepicurl);
    }

    public  boolean getHasPwd() {
        return sp.getBoolean("haspwd", false);
    }

    public  void setHasPwd(boolean hasPwd) {
        setBoolean("haspwd", hasPwd);
    }
    public  String getBasicstatus() {
        return sp.getString("basicstatus", "");
    }

    public  void setBasicstatus(String basicstatus) {
        setString("basicstatus", basicstatus);
    }
    public  String getUnionid() {
        return sp.getString("unionid", "");
    }

    public  void setUnionid(String unionId) {
        setString("unionid", unionId);
    }

    public  String getWechatNickname() {
        return sp.getString("wechatnickname", "");
    }

    public  void setWechatNickname(String wechatNickname) {
        setString("wechatnickname", wechatNickname);
    }

    public  String getWechatFaceurl() {
        return sp.getString("wechatfaceurl", "");
    }

    public  void setWechatFaceurl(String wechatfaceurl) {
        setString("wechatfaceurl", wechatfaceurl);
    }

    public  String getCurrentDate() {
        return sp.getString("currentdate", "");
    }

    public void  setCurrentDate(String currentDate) {
        setString("currentdate", currentDate);
    }

    public  int getGoldenEggsAllTime() {
        return sp.getInt("goldeneggsalltime", 0);
    }

    public  void  setGoldenEggsAllTime(int eggAllTime) {
        setInt("goldeneggsalltime", eggAllTime);
    }

    public  String getGoldenEggsCountDownID() {
        // Unlike the other string getters, this one defaults to null, so callers must handle null
        // when no countdown id has been saved.
        return sp.getString("goldeneggsCountDownID", null);
    }

    public  void setGoldenEggsCountDownID(String countDownID) {
        setString("goldeneggsCountDownID", countDownID);
    }


    public  String getLat() {
        return sp.getString("lat", "");
    }

    public  void setLat(String lat) {
        setString("lat", lat);
    }

    public  String getLng() {
        return sp.getString("lng", "");
    }

    public  void setLng(String lng) {
        setString("lng", lng);
    }

    public  String getCity() {
        return sp.getString("city", "");
    }

    public  void setCity(String city) {
        setString("city", city);
    }
    public  String getCityName() {
        return sp.getString("cityname", "");
    }

    public  void setCityName(String cityname) {
        setString("cityname", cityname);
    }


    public  String getDialogChangeLocation() {
        return sp.getString("isdialogchangelocation", "");
    }

    public  void setDialogChangeLocation(String isDialogChanegLocation) {
        setString("isdialogchangelocation", isDialogChanegLocation);
    }
    //用户选择的城市级别和code
    public  void setSelectLocationCode(String code) {
        setString("locationCode",code);
    }

    /**
     * Returns null for a missing or empty value. Otherwise it splits on ":", so "x:y" gives two
     * elements and a value without a colon gives a one-element array.
     */
    public  String[] getSelectLocationCode() {

        String code = sp.getString("locationCode","");
        return TextUtils.isEmpty(code)?null:code.split(":");
    }
    //用户选择的城市
    public  void setSelectLocationName(String name) {
        setString("locationName",name);
    }

    public  String[] getSelectLocationName() {

        String name = sp.getString("locationName","");
        // Splits on a single space, so "A B" gives ["A","B"], and two adjacent spaces produce an
        // empty element between them.
        return TextUtils.isEmpty(name)?null:name.split(" ");
    }



    /**
     * Clears every key in the file, including appkey and the privacy agreement flag, unlike
     * removeUser.
     */
    public void getDelete() {
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();

    }

    public  void remove(String key) {
        SharedPreferences.Editor edit = sp.edit();
        edit.remove(key);
        edit.commit();

    }


    /**
     * Removes all listed keys in one commit. Keys that are not listed, such as appkey, lat, lng,
     * city, cityname, isdialogchangelocation and privacy_agreement, survive a logout.
     */
    public  void removeUser() {

        SharedPreferences.Editor edit = sp.edit();
        edit.remove("userid");
        edit.remove("level");
        edit.remove("nickname");
        edit.remove("usertoken");
        edit.remove("facepicurl");
        edit.remove("paypassword");
        edit.remove("phone");
        edit.remove("haspwd");
        edit.remove("basicstatus");
        edit.remove("wechatnickname");
        edit.remove("unionid");
        edit.remove("wechatfaceurl");
        edit.remove("goldeneggsalltime");
        edit.remove("goldeneggsCountDownID");
        edit.remove("currentdate");
        edit.remove("locationCode");
        edit.remove("locationName");
        edit.commit();

    }

    public  void removeAppKey() {
        remove("appkey");
    }


    /**
     * 判断是否同意了隐私权限政策
     */
    public boolean getPrivacyAgreement() {
        // Defaults to false, so a fresh install or a file cleared by getDelete reads as not
        // agreed.
        return sp.getBoolean("privacy_agreement", false);
    }



    /**
     * 设置了隐私权限政策
     * @param isAgree
     */
    public  void setPrivacyAgreement(boolean isAgree) {
        setBoolean("privacy_agreement", isAgree);
    }


}
