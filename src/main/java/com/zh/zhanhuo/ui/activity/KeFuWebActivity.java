/*
 * Hosts a WebView page whose URL comes from the weburl intent extra, with each page's title shown
 * in the header.
 */
package com.zh.zhanhuo.ui.activity;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;

/**
 * 在线客服：打开 weburl 指向的客服页面
 */
public class KeFuWebActivity extends BaseBinderActivity {

    @BindView(R.id.mWebView)
    WebView webView;
    @BindView(R.id.mReturnView)
    RelativeLayout mReturnView;
    @BindView(R.id.mCloseView)
    RelativeLayout mCloseView;
    @BindView(R.id.mTitleTV)
    TextView mTitleTV;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // JavaScript and DOM storage are on so script-driven pages can run and keep their state.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The header follows the title of whatever page is loaded now.
                mTitleTV.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("weburl"));
        // Return steps back through page history; close always leaves the screen at once.
        mReturnView.setOnClickListener(v -> onBackPressed());
        mCloseView.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the screen only when no earlier page
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
