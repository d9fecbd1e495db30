/*
 * Holds the base address, read from the IP string resource when first accessed, plus fixed request
 * strings.
 */
package com.zh.zhanhuo.common;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;

public interface Conmmon {

    String BASEURL = ZHApplication.getInstance().getContext().getString(R.string.IP);

    String KEY ="YOUR_API_KEY";

    String WEBVIEW_CONFIG ="MxZhanHuoAppMessenger/2.1.2";
}
