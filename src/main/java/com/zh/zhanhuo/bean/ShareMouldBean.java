/*
 * Pairs an int resourceId with a selection flag. The no-argument constructor leaves resourceId at
 * 0 and isSelect false; setSelect assigns the field without this because its parameter name
 * differs.
 */
package com.zh.zhanhuo.bean;

public class ShareMouldBean {
    private int resourceId;
    private boolean isSelect;

    public ShareMouldBean() {
    }

    public ShareMouldBean(int resourceId, boolean isSelect) {
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
