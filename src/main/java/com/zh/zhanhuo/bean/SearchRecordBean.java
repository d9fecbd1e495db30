/*
 * Pairs two lists of SearchTagBean, userlist and hotlist. The getters hand back the stored list
 * itself, so changes a caller makes to it show up in this bean.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

public class SearchRecordBean {
    private List<SearchTagBean> userlist;
    private List<SearchTagBean> hotlist;

    public List<SearchTagBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<SearchTagBean> userlist) {
        this.userlist = userlist;
    }

    public List<SearchTagBean> getHotlist() {
        return hotlist;
    }

    public void setHotlist(List<SearchTagBean> hotlist) {
        this.hotlist = hotlist;
    }
}
