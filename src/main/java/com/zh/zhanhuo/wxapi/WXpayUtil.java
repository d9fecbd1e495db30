package com.zh.zhanhuo.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.ui.activity.PayFailActivity;
import com.zh.zhanhuo.ui.activity.PaySuccessActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifePayFailActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifePaySuccessActivity;

/**
 * 微信支付
 * Stand-in for the WeChat payment: no payment is made, so every payment answers unpaid and the
 * failure page the caller implies opens, the same way WXPayEntryActivity routes a result.
 */
public class WXpayUtil {
    /**
     * "Yuan": paid from an order screen; "web": paid from a web page, whose result pages are
     * wsuccessurl / wfailurl.
     */
    public static String wTag = "";
    public static String wsuccessurl = "";
    public static String wfailurl = "";

    public static void wxpay(Activity activity, Object req) {
        wxpay(activity, req, false);
    }

    /**
     * @param isLocalLife true for a local-life order, whose result pages are the LocalLifePay ones
     */
    public static void wxpay(Activity activity, Object req, boolean isLocalLife) {
        Constants.isLocalLife = isLocalLife;
        payResult(activity, false);
    }

    /**
     * Opens the result page for the payment started last and closes the given screen.
     */
    static void payResult(Activity activity, boolean paid) {
        Intent intent;
        if ("web".equals(wTag)) {
            intent = new Intent(activity, X5WebActivity.class);
            intent.putExtra("weburl", paid ? wsuccessurl : wfailurl);
        } else if (Constants.isLocalLife) {
            intent = new Intent(activity, paid ? LocalLifePaySuccessActivity.class : LocalLifePayFailActivity.class);
            intent.putExtra("ordernoid", Constants.orderId);
        } else {
            intent = new Intent(activity, paid ? PaySuccessActivity.class : PayFailActivity.class);
            intent.putExtra("ordernoid", Constants.orderId);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
