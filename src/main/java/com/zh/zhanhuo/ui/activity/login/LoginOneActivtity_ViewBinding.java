/*
 * Connects LoginOneActivtity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and sends clicks on loginBackR, phoneLoginR,
 * weixinLoginR and registerR to the activity's single onViewClicked, which must tell them apart by
 * id. unbind reverses this setup and may run only once per binding.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LoginOneActivtity_ViewBinding implements Unbinder {
  private LoginOneActivtity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View view2131296687;

  private View view2131297069;

  private View view2131297449;

  private View view2131297111;

  public LoginOneActivtity_ViewBinding(LoginOneActivtity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginOneActivtity_ViewBinding(final LoginOneActivtity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.loginBackR, "field 'loginBackR' and method 'onViewClicked'");
    target.loginBackR = Utils.castView(view, R.id.loginBackR, "field 'loginBackR'", RelativeLayout.class);
    view2131296687 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not start
    // the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginOne1 = Utils.findRequiredViewAsType(source, R.id.loginOne1, "field 'loginOne1'", ImageView.class);
    target.loginOne2 = Utils.findRequiredViewAsType(source, R.id.loginOne2, "field 'loginOne2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phoneLoginR, "field 'phoneLoginR' and method 'onViewClicked'");
    target.phoneLoginR = Utils.castView(view, R.id.phoneLoginR, "field 'phoneLoginR'", LinearLayout.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinLoginR, "field 'weixinLoginR' and method 'onViewClicked'");
    target.weixinLoginR = Utils.castView(view, R.id.weixinLoginR, "field 'weixinLoginR'", LinearLayout.class);
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginL = Utils.findRequiredViewAsType(source, R.id.loginL, "field 'loginL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.registerR, "field 'registerR' and method 'onViewClicked'");
    target.registerR = Utils.castView(view, R.id.registerR, "field 'registerR'", TextView.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOneActivtity target = this.target;
    // A second unbind reaches this check because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBackR = null;
    target.loginOne1 = null;
    target.loginOne2 = null;
    target.phoneLoginR = null;
    target.weixinLoginR = null;
    target.loginL = null;
    target.registerR = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
  }
}
