/*
 * Binds the password screen's views: the container, the old, new and confirm EditTexts, and the
 * confirm button, whose clicks go through a debouncing listener to
 * ModifyPassActivity.onViewClicked. The one-argument constructor roots the lookup at the window's
 * decor view. unbind nulls every bound field and detaches the listener; a second call throws
 * IllegalStateException.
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

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  private View msetQuePassBtView;

  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    target.msetZhipass = Utils.findRequiredViewAsType(source, R.id.msetZhipass, "field 'msetZhipass'", LinearLayout.class);
    target.msetOldPass = Utils.findRequiredViewAsType(source, R.id.msetOldPass, "field 'msetOldPass'", EditText.class);
    target.msetNewPass = Utils.findRequiredViewAsType(source, R.id.msetNewPass, "field 'msetNewPass'", EditText.class);
    target.msetQuePass = Utils.findRequiredViewAsType(source, R.id.msetQuePass, "field 'msetQuePass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetQuePassBt, "field 'msetQuePassBt' and method 'onViewClicked'");
    // The button view is found once and cast to TextView, so the same instance serves as the field
    // and as the click source.
    target.msetQuePassBt = Utils.castView(view, R.id.msetQuePassBt, "field 'msetQuePassBt'", TextView.class);
    msetQuePassBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msetZhipass = null;
    target.msetOldPass = null;
    target.msetNewPass = null;
    target.msetQuePass = null;
    target.msetQuePassBt = null;

    msetQuePassBtView.setOnClickListener(null);
    msetQuePassBtView = null;
  }
}
