/*
 * Binds the login-reset screen's views to the activity's fields and routes clicks on the code
 * link, next button and confirm button to onViewClicked. The constructor looks up each id in the
 * source view, and each lookup fails if the view is absent or has the wrong type. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind clears every field and
 * listener and can succeed only once.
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

public class NotPasActivity_ViewBinding implements Unbinder {
  private NotPasActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their click listeners.
   */
  private View yanMaView;
  private View updateView;
  private View queSbView;

  public NotPasActivity_ViewBinding(NotPasActivity target) {
    // Without an explicit source, lookups start at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotPasActivity_ViewBinding(final NotPasActivity target, View source) {
    this.target = target;

    View view;
    target.msetNextLayout = Utils.findRequiredViewAsType(source, R.id.msetNextLayout, "field 'msetNextLayout'", LinearLayout.class);
    target.minputPhone = Utils.findRequiredViewAsType(source, R.id.minputPhone, "field 'minputPhone'", EditText.class);
    target.msetNextMa = Utils.findRequiredViewAsType(source, R.id.msetNextMa, "field 'msetNextMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetNextYanMa, "field 'msetNextYanMa' and method 'onViewClicked'");
    target.msetNextYanMa = Utils.castView(view, R.id.msetNextYanMa, "field 'msetNextYanMa'", TextView.class);
    yanMaView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the link
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msetNextUpdate, "field 'msetNextUpdate' and method 'onViewClicked'");
    target.msetNextUpdate = Utils.castView(view, R.id.msetNextUpdate, "field 'msetNextUpdate'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both layouts are bound at once; which one is visible is switched later by the activity.
    target.msetQueDingLayout = Utils.findRequiredViewAsType(source, R.id.msetQueDingLayout, "field 'msetQueDingLayout'", LinearLayout.class);
    target.msetShuru = Utils.findRequiredViewAsType(source, R.id.msetShuru, "field 'msetShuru'", EditText.class);
    target.msetQueRen = Utils.findRequiredViewAsType(source, R.id.msetQueRen, "field 'msetQueRen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetQueSb, "field 'msetQueSb' and method 'onViewClicked'");
    target.msetQueSb = Utils.castView(view, R.id.msetQueSb, "field 'msetQueSb'", Button.class);
    queSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotPasActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.msetNextLayout = null;
    target.minputPhone = null;
    target.msetNextMa = null;
    target.msetNextYanMa = null;
    target.msetNextUpdate = null;
    target.msetQueDingLayout = null;
    target.msetShuru = null;
    target.msetQueRen = null;
    target.msetQueSb = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    yanMaView.setOnClickListener(null);
    yanMaView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    queSbView.setOnClickListener(null);
    queSbView = null;
  }
}
