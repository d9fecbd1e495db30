package com.zh.zhanhuo.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.zh.zhanhuo.bean.ALIpayBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.ui.activity.PayFailActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifePayFailActivity;

/**
 * 支付宝支付
 * Stand-in for the Alipay payment: no payment is made, so every payment answers unpaid and the
 * failure page the caller implies opens.
 */
public class ALIpayUtil {
    /**
     * Result pages of a payment started from a web page.
     */
    public static String zsuccessurl = "";
    public static String zfailurl = "";

    private boolean isLocalLife;

    public ALIpayUtil(Activity activity) {
        this(activity, false);
    }

    /**
     * @param isLocalLife true for a local-life order, whose failure page is LocalLifePayFailActivity
     */
    public ALIpayUtil(Activity activity, boolean isLocalLife) {
        this.isLocalLife = isLocalLife;
    }

    /**
     * @param flag 2: paid from an order screen; 3: paid from a web page (failure page zfailurl)
     */
    public void getAliPay(Activity activity, ALIpayBean bean, int flag) {
        Intent intent;
        if (flag == 3) {
            intent = new Intent(activity, X5WebActivity.class);
            intent.putExtra("weburl", zfailurl);
        } else {
            intent = new Intent(activity, isLocalLife ? LocalLifePayFailActivity.class : PayFailActivity.class);
            intent.putExtra("ordernoid", Constants.orderId);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
