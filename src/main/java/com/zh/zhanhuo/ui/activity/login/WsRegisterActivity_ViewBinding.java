/*
 * Wires WsRegisterActivity's fields to views found under a root view and sends clicks on
 * mGengHuan, qieNumberR and coloseTuiL to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that root, so it needs the content view
 * to be set already. unbind reverses the work and may run once: it clears the fields and the three
 * listeners, and a second call throws IllegalStateException.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class WsRegisterActivity_ViewBinding implements Unbinder {
  private WsRegisterActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View mGengHuanView;
  private View qieNumberRView;
  private View coloseTuiLView;

  public WsRegisterActivity_ViewBinding(WsRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WsRegisterActivity_ViewBinding(final WsRegisterActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent from the
    // root or the view has another type.
    target.title_bart_tv_left = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_left, "field 'title_bart_tv_left'", RelativeLayout.class);
    target.mGengHuanPhone = Utils.findRequiredViewAsType(source, R.id.mGengHuanPhone, "field 'mGengHuanPhone'", TextView.class);
    target.mGengHuanName = Utils.findRequiredViewAsType(source, R.id.mGengHuanName, "field 'mGengHuanName'", TextView.class);
    target.mWsName = Utils.findRequiredViewAsType(source, R.id.mWsName, "field 'mWsName'", EditText.class);
    target.mLoginR = Utils.findRequiredViewAsType(source, R.id.mLoginR, "field 'mLoginR'", Button.class);
    View view;
    // For click targets the view is found once and then cast, so the same reference fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.mGengHuan, "field 'mGengHuan' and method 'onViewClicked'");
    target.mGengHuan = Utils.castView(view, R.id.mGengHuan, "field 'mGengHuan'", TextView.class);
    mGengHuanView = view;
    // The debouncing listener collapses rapid repeated clicks into one call, so a double tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuTuijian = Utils.findRequiredViewAsType(source, R.id.wuTuijian, "field 'wuTuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qieNumberR, "field 'qieNumberR' and method 'onViewClicked'");
    target.qieNumberR = Utils.castView(view, R.id.qieNumberR, "field 'qieNumberR'", TextView.class);
    qieNumberRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coloseTuiL, "field 'coloseTuiL' and method 'onViewClicked'");
    target.coloseTuiL = Utils.castView(view, R.id.coloseTuiL, "field 'coloseTuiL'", LinearLayout.class);
    coloseTuiLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WsRegisterActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bart_tv_left = null;
    target.mGengHuanPhone = null;
    target.mGengHuanName = null;
    target.mWsName = null;
    target.mLoginR = null;
    target.mGengHuan = null;
    target.wuTuijian = null;
    target.qieNumberR = null;
    target.coloseTuiL = null;

    // Listeners are removed so the views no longer call back into the released activity.
    mGengHuanView.setOnClickListener(null);
    mGengHuanView = null;
    qieNumberRView.setOnClickListener(null);
    qieNumberRView = null;
    coloseTuiLView.setOnClickListener(null);
    coloseTuiLView = null;
  }
}
