/*
 * Shipment tracking result: carrier name, tracking number, and entries that each pair a context
 * text with a time string.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 物流信息
 */
public class ExpressBean {
    private String comname;//快递公司
    private String comorderno;//快递单号
    /**
     * Entries keep the order they were filled in; this class does not sort them by time.
     */
    private List<ListBean> list;

    public String getComname() {
        return comname;
    }

    public String getComorderno() {
        return comorderno;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
