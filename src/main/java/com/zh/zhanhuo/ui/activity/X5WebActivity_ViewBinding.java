/*
 * Looks up the web view, the return and close bars and the title text of X5WebActivity, assigns
 * them to its fields, and sets those fields to null in unbind. Each lookup is required, so a
 * layout missing one of these ids fails while binding rather than later.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class X5WebActivity_ViewBinding implements Unbinder {
  private X5WebActivity target;

  @UiThread
  public X5WebActivity_ViewBinding(X5WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebActivity_ViewBinding(X5WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'webView'", WebView.class);
    target.mReturnView = Utils.findRequiredViewAsType(source, R.id.mReturnView, "field 'mReturnView'", RelativeLayout.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.mCloseView, "field 'mCloseView'", RelativeLayout.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.mTitleTV, "field 'mTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mReturnView = null;
    target.mCloseView = null;
    target.mTitleTV = null;
  }
}
