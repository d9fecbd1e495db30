/*
 * Binds LoginActivity's views in the usual ButterKnife way. The constructor finds each view by id
 * under a root view, assigns it to the activity's package-private fields, and routes clicks on
 * four views to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners again. The required-view lookups throw if an id is absent, so binding has to happen
 * after the login layout has been set.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; registerBt and
   * forgetPassBt have no field in the activity, so these are their only references.
   */
  private View loginConfirmView;
  private View loginColseView;
  private View registerBtView;
  private View forgetPassBtView;

  /**
   * With no root given, the window's decor view is used, so every id in the activity's layout can
   * be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.title_bart_tv_left = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_left, "field 'title_bart_tv_left'", RelativeLayout.class);
    target.mLoginName = Utils.findRequiredViewAsType(source, R.id.mLoginName, "field 'mLoginName'", EditText.class);
    target.mLoginPass = Utils.findRequiredViewAsType(source, R.id.mLoginPass, "field 'mLoginPass'", EditText.class);
    // Confirm is both a field and a click target, so one untyped lookup serves both, and it is
    // cast to Button afterwards.
    view = Utils.findRequiredView(source, R.id.mLoginConfirm, "field 'mLoginConfirm' and method 'onViewClicked'");
    target.mLoginConfirm = Utils.castView(view, R.id.mLoginConfirm, "field 'mLoginConfirm'", Button.class);
    loginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLoginColse, "field 'mLoginColse' and method 'onViewClicked'");
    target.mLoginColse = Utils.castView(view, R.id.mLoginColse, "field 'mLoginColse'", RelativeLayout.class);
    loginColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoginShow = Utils.findRequiredViewAsType(source, R.id.mLoginShow, "field 'mLoginShow'", CheckBox.class);
    // Register and forget-password are only click targets, so they are found but never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.registerBt, "method 'onViewClicked'");
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassBt, "method 'onViewClicked'");
    forgetPassBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bart_tv_left = null;
    target.mLoginName = null;
    target.mLoginPass = null;
    target.mLoginConfirm = null;
    target.mLoginColse = null;
    target.mLoginShow = null;

    loginConfirmView.setOnClickListener(null);
    loginConfirmView = null;
    loginColseView.setOnClickListener(null);
    loginColseView = null;
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    forgetPassBtView.setOnClickListener(null);
    forgetPassBtView = null;
  }
}
