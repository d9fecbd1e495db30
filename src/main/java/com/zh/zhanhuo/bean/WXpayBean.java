package com.zh.zhanhuo.bean;

import java.util.Map;

/**
 * 微信支付参数
 */
public class WXpayBean {
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public static class ReqBean {
        private Map<String, String> req;//appid partnerid prepayid package noncestr timestamp sign

        public Map<String, String> getReq() {
            return req;
        }
    }
}
