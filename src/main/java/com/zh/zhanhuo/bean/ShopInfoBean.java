/*
 * Shop header data: id, name, logo, level fields, type, a list of picture URLs and collection
 * state, all strings except the list. It is Serializable so the whole object can be passed between
 * screens.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺信息
 */
public class ShopInfoBean implements Serializable {
    /**
     * A fixed serial id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String listid;
    private String sname;
    private String logourl;
    private String comlevel;
    private String type;
    private List<String> pic;
    private String levels;
    /**
     * Collection state and count arrive as strings; callers compare or parse them.
     */
    private String iscollect;
    private String collectnum;

    public String getListid() {
        return listid;
    }

    public String getSname() {
        return sname;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getComlevel() {
        return comlevel;
    }

    public String getType() {
        return type;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getLevels() {
        return levels;
    }

    public String getIscollect() {
        return iscollect;
    }

    public String getCollectnum() {
        return collectnum;
    }
}
