/*
 * Holds a product's PropertyBean list and SkuBean list; this class does not link entries of one
 * list to the other.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 商品规格
 */
public class GoodsSpecificationsBean {
    private List<PropertyBean> property;
    private List<SkuBean> sku;

    public List<PropertyBean> getProperty() {
        return property;
    }

    public List<SkuBean> getSku() {
        return sku;
    }
}
