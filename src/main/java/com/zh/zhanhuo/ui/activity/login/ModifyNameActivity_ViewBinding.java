/*
 * Looks up the name EditText and the update TextView under a root view, stores them in the
 * activity's fields, and sends update clicks through a debouncing listener to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * clears the fields and the listener, and may run only once.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  private View msetUpdateView;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.msetName = Utils.findRequiredViewAsType(source, R.id.msetName, "field 'msetName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetUpdate, "field 'msetUpdate' and method 'onViewClicked'");
    target.msetUpdate = Utils.castView(view, R.id.msetUpdate, "field 'msetUpdate'", TextView.class);
    // Kept only so that unbind can detach the click listener after the target's fields are
    // cleared.
    msetUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msetName = null;
    target.msetUpdate = null;

    msetUpdateView.setOnClickListener(null);
    msetUpdateView = null;
  }
}
