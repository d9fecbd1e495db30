/*
 * Looks up the bottom_view view and assigns it to MainActivity's bottomNavigationTabView; unbind
 * clears that field. The one-argument constructor uses the window's decor view as the root.
 */
package com.zh.zhanhuo.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BottomNavigationTabView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationTabView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomNavigationTabView'", BottomNavigationTabView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationTabView = null;
  }
}
