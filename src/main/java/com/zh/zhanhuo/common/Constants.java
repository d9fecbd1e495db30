/*
 * Holds app-wide request codes, WeChat settings and shared mutable values. The wx_api, orderId,
 * payID and moeny fields are plain public statics that any class may read or overwrite.
 */
package com.zh.zhanhuo.common;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static final int ZHIPASS = 3;
    public static final int SETNAME = 0;
    public static final int SETPHONE = 1;
    public static final int Request_Add_Address = 104;
    /**
     * WX_LOGIN has the same value, 1, as SETPHONE.
     */
    public static final int WX_LOGIN = 1;
    public static final int GOLDEN_EGGS_TIME = 300;
    // 微信
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String MiYao ="YOUR_SECRET_KEY";

    public static IWXAPI wx_api;
    /**
     * Starts as an empty string rather than null.
     */
    public static String orderId="";//订单ID
    public static String payID="";
    public static String moeny="";//金额

    public static final String SHARE_TAG="zh_share_tag";


    public static boolean isLocalLife=false;


    /******** 拍卖 **********/
    public static final String AUCTION_RENOVATE = "auction_renovate";
}
