/*
 * Collects a user's profile, account figures, level progress, notice and banner lists, and flags
 * into one object of plain String, list and bean fields, each with a getter and setter and no
 * logic. Every numeric or yes/no value is held as text, so callers parse or compare strings
 * themselves. Lists and nested beans start null, and getters return the stored references
 * directly, so a change made to a returned list shows in this bean.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * @category 用户信息
 */

public class UserBean {
    private static final long serialVersionUID = 1L;
    /**
     * status and basicstatus are separate fields with no link kept between them; each holds
     * whatever text its setter received.
     */
    private String status;//用户状态
    private String nickname;//昵称
    private String userid;//用户id
    /**
     * usertoken and rongcloudtoken are independent mutable fields; replacing one through its
     * setter leaves the other unchanged.
     */
    private String usertoken;
    private String realname;//真实姓名
    private String facepicurl;//头像图片
    private String kefutel;//客服电话
    private String paypassword;//是否设置交易密码
    private String rongcloudtoken;
    private String level;
    private String usertype;
    private String level_name;
    private String basicstatus;
    /**
     * income, acc, jifen and credit are text, so adding or comparing them needs parsing. Because
     * "12.5" passed to Integer.parseInt throws NumberFormatException, values with a fraction need
     * a decimal parser such as new BigDecimal.
     */
    private String income;//佣金
    private String acc;//累计销售额
    private String jifen;//积分
    private String inviteuser;//邀请人
    private String mobile;//手机号码
    /**
     * isleader and leaderdate are stored independently; setting isleader does not fill leaderdate,
     * so a leader flag can come with a null date.
     */
    private String isleader;//是否掌柜
    private String leaderdate;//开通掌柜时间
    private String bankname;//银行名称
    private String bankcode;//银行卡号
    private AdUserBean userad;
    private String isread;
    private String bindweixin;
    private String levelicon;
    private String leveljifenic;
    private List<BannerBean> usercenterindexad;//个人中心底部轮播图
    private List<News> noticelist;//消息列表
    /**
     * Compared as text: "1".equals(noticenew) detects new messages, and a null value, as before
     * any setter call, reads as no new message under that check.
     */
    private String noticenew;//消息有无新消息 1 有新消息 0 无新消息
    private String cartnum;//购物车数量
    /**
     * Any progress figure must be derived by the caller. With "200" and "500" parsed as ints, 200
     * * 100 / 500 gives 40 percent, while a nextleveljifen of "0" would make that integer division
     * throw ArithmeticException.
     */
    private String nowleveljifen;//本等级积分
    private String nextleveljifen;//下一等级积分
    private String isshownotice;//是否显示消息数量及小红点
    private String noticemore;//是否显示消息按钮
    private String credit;//产单额度
    /**
     * broadcast, usercenterindexad and noticelist are separate lists that stay null until their
     * setters run, so iterating any of them needs a null check first.
     */
    private List<BroadcastBean> broadcast;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCartnum() {
        return cartnum;
    }

    public void setCartnum(String cartnum) {
        this.cartnum = cartnum;
    }

    public String getNoticenew() {
        return noticenew;
    }

    public void setNoticenew(String noticenew) {
        this.noticenew = noticenew;
    }

    public List<BannerBean> getUsercenterindexad() {
        return usercenterindexad;
    }

    public void setUsercenterindexad(List<BannerBean> usercenterindexad) {
        this.usercenterindexad = usercenterindexad;
    }

    public String getNowleveljifen() {
        return nowleveljifen;
    }

    public void setNowleveljifen(String nowleveljifen) {
        this.nowleveljifen = nowleveljifen;
    }

    public String getNextleveljifen() {
        return nextleveljifen;
    }

    public void setNextleveljifen(String nextleveljifen) {
        this.nextleveljifen = nextleveljifen;
    }

    public String getIsshownotice() {
        return isshownotice;
    }

    public void setIsshownotice(String isshownotice) {
        this.isshownotice = isshownotice;
    }

    public String getNoticemore() {
        return noticemore;
    }

    public void setNoticemore(String noticemore) {
        this.noticemore = noticemore;
    }

    public List<News> getNoticelist() {
        return noticelist;
    }

    public void setNoticelist(List<News> noticelist) {
        this.noticelist = noticelist;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getFacepicurl() {
        return facepicurl;
    }

    public void setFacepicurl(String facepicurl) {
        this.facepicurl = facepicurl;
    }

    public String getKefutel() {
        return kefutel;
    }

    public void setKefutel(String kefutel) {
        this.kefutel = kefutel;
    }

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public String getRongcloudtoken() {
        return rongcloudtoken;
    }

    public void setRongcloudtoken(String rongcloudtoken) {
        this.rongcloudtoken = rongcloudtoken;
    }

    public String getLevel() {
        return level;
    }

    /**
     * level, level_name, levelicon and leveljifenic are four independent strings; changing level
     * leaves the name and icons as they were until their own setters run.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getBasicstatus() {
        return basicstatus;
    }

    public void setBasicstatus(String basicstatus) {
        this.basicstatus = basicstatus;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getInviteuser() {
        return inviteuser;
    }

    public void setInviteuser(String inviteuser) {
        this.inviteuser = inviteuser;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsleader() {
        return isleader;
    }

    public void setIsleader(String isleader) {
        this.isleader = isleader;
    }

    public String getLeaderdate() {
        return leaderdate;
    }

    public void setLeaderdate(String leaderdate) {
        this.leaderdate = leaderdate;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    /**
     * Returns the stored AdUserBean reference, which is null until setUserad is called, so a
     * chained call on the result needs a null guard.
     */
    public AdUserBean getUserad() {
        return userad;
    }

    public void setUserad(AdUserBean userad) {
        this.userad = userad;
    }

    public String getBindweixin() {
        return bindweixin;
    }

    public void setBindweixin(String bindweixin) {
        this.bindweixin = bindweixin;
    }

    public String getLeveljifenic() {
        return leveljifenic;
    }

    public void setLeveljifenic(String leveljifenic) {
        this.leveljifenic = leveljifenic;
    }

    public String getLevelicon() {
        return levelicon;
    }

    public void setLevelicon(String levelicon) {
        this.levelicon = levelicon;
    }

    public List<BroadcastBean> getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(List<BroadcastBean> broadcast) {
        this.broadcast = broadcast;
    }
}
