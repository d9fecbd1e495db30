/*
 * Shows a web page in a WebView with JavaScript turned on. The page address is kept in the
 * fragment arguments under "url". initView combines it with the saved user id through
 * Parameter.getLoginUrl before loading.
 */
package com.zh.zhanhuo.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.util.SpUserUtil;

/**
 * 订单列表中以网页显示的一栏（竞拍、积分、转售订单）
 */
@SuppressLint("ValidFragment")
public class WebFragment extends BaseBinderFragment {

    /**
     * Used by the system when it recreates the fragment.
     */
    public WebFragment() {
    }

    public WebFragment(String url) {
        // Kept in the arguments, so a page rebuilt by the system still loads it.
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(View view) {
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that the user follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Parameter.getLoginUrl(getArguments().getString("url"), SpUserUtil.getInstance().getUserId()));
    }
}
