package com.zh.zhanhuo.ui.fragment;

import android.annotation.SuppressLint;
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

    private final String url;

    public WebFragment(String url) {
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(View view) {
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Parameter.getLoginUrl(url, SpUserUtil.getInstance().getUserId()));
    }
}
