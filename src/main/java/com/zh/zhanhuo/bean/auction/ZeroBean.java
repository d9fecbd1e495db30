/*
 * Groups two ZerolistBean lists, otherlist and foodlist, with share info. The accessors store and
 * return the lists by reference, with no copying or null checks, so an unset field reads as null.
 */
package com.zh.zhanhuo.bean.auction;

import com.zh.zhanhuo.bean.ShareInfoBean;

import java.util.List;

public class ZeroBean {
    private List<ZerolistBean> otherlist;
    private List<ZerolistBean> foodlist;
    private ShareInfoBean shareinfo;

    public List<ZerolistBean> getOtherlist() {
        return otherlist;
    }

    public void setOtherlist(List<ZerolistBean> otherlist) {
        this.otherlist = otherlist;
    }

    public List<ZerolistBean> getFoodlist() {
        return foodlist;
    }

    public void setFoodlist(List<ZerolistBean> foodlist) {
        this.foodlist = foodlist;
    }

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public void setShareinfo(ShareInfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }
}
