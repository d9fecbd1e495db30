/*
 * Finds the web view, the return and close containers and the title text under a root view, and
 * stores them in KeFuWebActivity's fields; the one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if its id is missing or belongs to another view class.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class KeFuWebActivity_ViewBinding implements Unbinder {
  private KeFuWebActivity target;

  public KeFuWebActivity_ViewBinding(KeFuWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeFuWebActivity_ViewBinding(KeFuWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'webView'", WebView.class);
    target.mReturnView = Utils.findRequiredViewAsType(source, R.id.mReturnView, "field 'mReturnView'", RelativeLayout.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.mCloseView, "field 'mCloseView'", RelativeLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // clearing the fields again.
    KeFuWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mReturnView = null;
    target.mCloseView = null;
    target.mTitleTV = null;
  }
}
