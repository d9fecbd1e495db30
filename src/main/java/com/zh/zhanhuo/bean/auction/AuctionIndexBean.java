/*
 * Holds the auction home page payload that AuctionModel.index passes to its caller inside a
 * MainBean. It groups banners, two button lists, broadcast reports, a goods list named wait, an ad
 * entry, a single classall button and share info. Setters store the given objects and getters
 * return them by reference, with no copying or null checks, so a field that was never set reads as
 * null.
 */
package com.zh.zhanhuo.bean.auction;

import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.ShareInfoBean;

import java.util.List;

public class AuctionIndexBean {
    private List<AuctionBannerBean> banners;
    private List<AuctionButtonBean> buttonlist;
    /**
     * Uses the same element type as buttonlist and as the single classall entry; only the field
     * that holds an entry tells the three apart.
     */
    private List<AuctionButtonBean> classlist;
    private List<BroadcastBean> report;
    private List<AuctionGoodsBean> wait;
    private AuctionAdInfoBean adinfo;
    private AuctionButtonBean classall;
    private ShareInfoBean shareinfo;

    public ShareInfoBean getShareinfo() {
        return shareinfo;
    }

    public void setShareinfo(ShareInfoBean shareinfo) {
        this.shareinfo = shareinfo;
    }

    public List<AuctionBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<AuctionBannerBean> banners) {
        this.banners = banners;
    }

    public List<AuctionButtonBean> getButtonlist() {
        return buttonlist;
    }

    public void setButtonlist(List<AuctionButtonBean> buttonlist) {
        this.buttonlist = buttonlist;
    }

    public List<AuctionButtonBean> getClasslist() {
        return classlist;
    }

    public void setClasslist(List<AuctionButtonBean> classlist) {
        this.classlist = classlist;
    }

    public List<BroadcastBean> getReport() {
        return report;
    }

    public void setReport(List<BroadcastBean> report) {
        this.report = report;
    }

    public List<AuctionGoodsBean> getWait() {
        return wait;
    }

    public void setWait(List<AuctionGoodsBean> wait) {
        this.wait = wait;
    }

    public AuctionAdInfoBean getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(AuctionAdInfoBean adinfo) {
        this.adinfo = adinfo;
    }

    public AuctionButtonBean getClassall() {
        return classall;
    }

    public void setClassall(AuctionButtonBean classall) {
        this.classall = classall;
    }
}
