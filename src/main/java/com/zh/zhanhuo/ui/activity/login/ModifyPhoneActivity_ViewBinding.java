/*
 * Binds the phone screen's two step layouts, their inputs and its four buttons to
 * ModifyPhoneActivity's fields. Each button's clicks go through its own debouncing listener to the
 * single onViewClicked method, which tells them apart by view id. The one-argument constructor
 * uses the window's decor view as the lookup root. unbind clears all fields first, then detaches
 * each listener, and throws if called a second time.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View msetNextYanMaView;

  private View msetNextUpdateView;

  private View msetQueYanMaView;

  private View msetQueUpdateView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the layout lacks the id, so
   * the layout must contain the views of both steps at once.
   */
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.msetNextLayout = Utils.findRequiredViewAsType(source, R.id.msetNextLayout, "field 'msetNextLayout'", LinearLayout.class);
    target.msetNextPhone = Utils.findRequiredViewAsType(source, R.id.msetNextPhone, "field 'msetNextPhone'", TextView.class);
    target.msetNextMa = Utils.findRequiredViewAsType(source, R.id.msetNextMa, "field 'msetNextMa'", EditText.class);
    // The view is found once and cast, so the field and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.msetNextYanMa, "field 'msetNextYanMa' and method 'onViewClicked'");
    target.msetNextYanMa = Utils.castView(view, R.id.msetNextYanMa, "field 'msetNextYanMa'", TextView.class);
    msetNextYanMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msetNextUpdate, "field 'msetNextUpdate' and method 'onViewClicked'");
    target.msetNextUpdate = Utils.castView(view, R.id.msetNextUpdate, "field 'msetNextUpdate'", TextView.class);
    msetNextUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both step containers are bound so that the activity can hide the first and show the second
    // after the step-one check succeeds.
    target.msetQueDingLayout = Utils.findRequiredViewAsType(source, R.id.msetQueDingLayout, "field 'msetQueDingLayout'", LinearLayout.class);
    target.msetQueNewName = Utils.findRequiredViewAsType(source, R.id.msetQueNewName, "field 'msetQueNewName'", EditText.class);
    target.smsetQueMa = Utils.findRequiredViewAsType(source, R.id.smsetQueMa, "field 'smsetQueMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetQueYanMa, "field 'msetQueYanMa' and method 'onViewClicked'");
    target.msetQueYanMa = Utils.castView(view, R.id.msetQueYanMa, "field 'msetQueYanMa'", TextView.class);
    msetQueYanMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msetQueUpdate, "field 'msetQueUpdate' and method 'onViewClicked'");
    target.msetQueUpdate = Utils.castView(view, R.id.msetQueUpdate, "field 'msetQueUpdate'", TextView.class);
    msetQueUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msetNextLayout = null;
    target.msetNextPhone = null;
    target.msetNextMa = null;
    target.msetNextYanMa = null;
    target.msetNextUpdate = null;
    target.msetQueDingLayout = null;
    target.msetQueNewName = null;
    target.smsetQueMa = null;
    target.msetQueYanMa = null;
    target.msetQueUpdate = null;

    // Listeners are removed after the activity's fields are cleared; the stored views still hold
    // the references needed for this.
    msetNextYanMaView.setOnClickListener(null);
    msetNextYanMaView = null;
    msetNextUpdateView.setOnClickListener(null);
    msetNextUpdateView = null;
    msetQueYanMaView.setOnClickListener(null);
    msetQueYanMaView = null;
    msetQueUpdateView.setOnClickListener(null);
    msetQueUpdateView = null;
  }
}
