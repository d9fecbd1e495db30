/*
 * Butter Knife binding for WxRegisterOneActivity. The constructor looks up each view in the given
 * root, assigns it to the activity's field, and gives the three clickable views debouncing
 * listeners that forward to onViewClicked. The listener views are kept so that unbind can detach
 * them after nulling the activity's fields; a second unbind throws.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CountDownButton;

public class WxRegisterOneActivity_ViewBinding implements Unbinder {
  private WxRegisterOneActivity target;

  private View mOnemaRClick;
  private View mNextRClick;
  private View qieOneRClick;

  public WxRegisterOneActivity_ViewBinding(WxRegisterOneActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WxRegisterOneActivity_ViewBinding(final WxRegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.title_bart_tv_left = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_left, "field 'title_bart_tv_left'", RelativeLayout.class);
    target.mOnePhone = Utils.findRequiredViewAsType(source, R.id.mOnePhone, "field 'mOnePhone'", EditText.class);
    target.mOneYan = Utils.findRequiredViewAsType(source, R.id.mOneYan, "field 'mOneYan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mOnemaR, "field 'mOnemaR' and method 'onViewClicked'");
    target.mOnemaR = Utils.castView(view, R.id.mOnemaR, "field 'mOnemaR'", CountDownButton.class);
    // Kept so unbind can remove the click listener later.
    mOnemaRClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // duplicate send-code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mNextR, "field 'mNextR' and method 'onViewClicked'");
    target.mNextR = Utils.castView(view, R.id.mNextR, "field 'mNextR'", Button.class);
    mNextRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qieOneR, "field 'qieOneR' and method 'onViewClicked'");
    target.qieOneR = Utils.castView(view, R.id.qieOneR, "field 'qieOneR'", TextView.class);
    qieOneRClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxRegisterOneActivity target = this.target;
    // target doubles as the bound flag: once nulled here, any later unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bart_tv_left = null;
    target.mOnePhone = null;
    target.mOneYan = null;
    target.mOnemaR = null;
    target.mNextR = null;
    target.qieOneR = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    mOnemaRClick.setOnClickListener(null);
    mOnemaRClick = null;
    mNextRClick.setOnClickListener(null);
    mNextRClick = null;
    qieOneRClick.setOnClickListener(null);
    qieOneRClick = null;
  }
}
