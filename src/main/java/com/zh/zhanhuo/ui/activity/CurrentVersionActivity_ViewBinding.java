/*
 * Connects CurrentVersionActivity's version text and check button fields to the views with
 * matching ids under the given root, and clears them on unbind. The one-argument constructor uses
 * the window decor view as the root. Each lookup throws if its id is missing or the view has
 * another type. No listeners are set here, so unbind only clears the two fields and the target,
 * and it throws if called twice.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class CurrentVersionActivity_ViewBinding implements Unbinder {
  private CurrentVersionActivity target;

  @UiThread
  public CurrentVersionActivity_ViewBinding(CurrentVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentVersionActivity_ViewBinding(CurrentVersionActivity target, View source) {
    this.target = target;

    target.versionNameView = Utils.findRequiredViewAsType(source, R.id.version_name_view, "field 'versionNameView'", TextView.class);
    target.checkVersionView = Utils.findRequiredViewAsType(source, R.id.check_version_view, "field 'checkVersionView'", BorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNameView = null;
    target.checkVersionView = null;
  }
}
