/*
 * Binds the activity's views and clicks for ButterKnife. The constructor finds each required view
 * by id under source, stores it in the activity's field, and gives five views a
 * DebouncingOnClickListener that calls onViewClicked. unbind reverses both steps. mRCheckBoxR and
 * mRxieyiR get a listener but no field, so this class only keeps their views to detach the
 * listeners later.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

/**
 * Keeps the target and every view with a listener, which are exactly the references that unbind
 * needs to clear.
 */
public class WxRegisterTwoActivity_ViewBinding implements Unbinder {
  private WxRegisterTwoActivity target;

  private View gengHuanView;

  private View xieyiView;

  private View qieNumberView;

  private View coloseTuiView;

  private View checkBoxView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public WxRegisterTwoActivity_ViewBinding(WxRegisterTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type.
   * The description string names the field or method in that error.
   */
  public WxRegisterTwoActivity_ViewBinding(final WxRegisterTwoActivity target, View source) {
    this.target = target;

    View view;
    target.mGengHuanPhone = Utils.findRequiredViewAsType(source, R.id.mGengHuanPhone, "field 'mGengHuanPhone'", TextView.class);
    target.mGengHuanName = Utils.findRequiredViewAsType(source, R.id.mGengHuanName, "field 'mGengHuanName'", TextView.class);
    target.mWsName = Utils.findRequiredViewAsType(source, R.id.mWsName, "field 'mWsName'", EditText.class);
    target.mRegpass = Utils.findRequiredViewAsType(source, R.id.mRegpass, "field 'mRegpass'", EditText.class);
    target.mRegpassR = Utils.findRequiredViewAsType(source, R.id.mRegpassR, "field 'mRegpassR'", LinearLayout.class);
    target.mRegConfirmPas = Utils.findRequiredViewAsType(source, R.id.mRegConfirmPas, "field 'mRegConfirmPas'", EditText.class);
    target.mRegConfirmPasR = Utils.findRequiredViewAsType(source, R.id.mRegConfirmPasR, "field 'mRegConfirmPasR'", LinearLayout.class);
    target.mRCheckBoxT = Utils.findRequiredViewAsType(source, R.id.mRCheckBoxT, "field 'mRCheckBoxT'", TextView.class);
    target.mWsXieyibuju = Utils.findRequiredViewAsType(source, R.id.mWsXieyibuju, "field 'mWsXieyibuju'", LinearLayout.class);
    target.mLoginR = Utils.findRequiredViewAsType(source, R.id.mLoginR, "field 'mLoginR'", Button.class);
    view = Utils.findRequiredView(source, R.id.mGengHuan, "field 'mGengHuan' and method 'onViewClicked'");
    target.mGengHuan = Utils.castView(view, R.id.mGengHuan, "field 'mGengHuan'", TextView.class);
    gengHuanView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuTuijian = Utils.findRequiredViewAsType(source, R.id.wuTuijian, "field 'wuTuijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qieNumberR, "field 'qieNumberR' and method 'onViewClicked'");
    target.qieNumberR = Utils.castView(view, R.id.qieNumberR, "field 'qieNumberR'", TextView.class);
    qieNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coloseTuiL, "field 'coloseTuiL' and method 'onViewClicked'");
    target.coloseTuiL = Utils.castView(view, R.id.coloseTuiL, "field 'coloseTuiL'", LinearLayout.class);
    coloseTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no field for this view. The reference is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.mRCheckBoxR, "method 'onViewClicked'");
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRxieyiR, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxRegisterTwoActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code in it that still touches
    // them would throw.
    target.mGengHuanPhone = null;
    target.mGengHuanName = null;
    target.mWsName = null;
    target.mRegpass = null;
    target.mRegpassR = null;
    target.mRegConfirmPas = null;
    target.mRegConfirmPasR = null;
    target.mRCheckBoxT = null;
    target.mWsXieyibuju = null;
    target.mLoginR = null;
    target.mGengHuan = null;
    target.wuTuijian = null;
    target.qieNumberR = null;
    target.coloseTuiL = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity.
    gengHuanView.setOnClickListener(null);
    gengHuanView = null;
    qieNumberView.setOnClickListener(null);
    qieNumberView = null;
    coloseTuiView.setOnClickListener(null);
    coloseTuiView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
