/*
 * Carries three String settings: dis_train_popup, train_url and train_pic. The accessors only
 * store and return them and enforce no link between the flag and the other two, so a caller must
 * handle a null url or picture itself.
 */
package com.zh.zhanhuo.bean;

/**
 * 功能:弹出窗口
 */
public class TanWindowBean {
    private String dis_train_popup;
    private String train_url;//点击后跳转窗口
    private String train_pic;//窗口图片资源url

    public String getDis_train_popup() {
        return dis_train_popup;
    }

    public void setDis_train_popup(String dis_train_popup) {
        this.dis_train_popup = dis_train_popup;
    }

    public String getTrain_url() {
        return train_url;
    }

    public void setTrain_url(String train_url) {
        this.train_url = train_url;
    }

    public String getTrain_pic() {
        return train_pic;
    }

    public void setTrain_pic(String train_pic) {
        this.train_pic = train_pic;
    }
}
