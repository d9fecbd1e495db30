/*
 * Recursive region tree in which each node's son list holds the next level down.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区列表
 */
public class AreaListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String listid;
    private String name;
    /**
     * Not initialized here, so it stays null unless filled; check it before walking deeper.
     */
    private List<AreaListBean> son;//下级地区

    public String getListid() {
        return listid;
    }

    public String getName() {
        return name;
    }

    public List<AreaListBean> getSon() {
        return son;
    }
}
