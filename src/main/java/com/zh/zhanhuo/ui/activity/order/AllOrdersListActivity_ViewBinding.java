/*
 * Connects AllOrdersListActivity to its layout. The constructor looks up the tab bar and the frame
 * container by id, assigns them to the activity's fields, and routes back_view clicks to
 * onViewClicked. unbind clears those references and the listener.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AllOrdersListActivity_ViewBinding implements Unbinder {
  private AllOrdersListActivity target;

  private View backView;

  public AllOrdersListActivity_ViewBinding(AllOrdersListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrdersListActivity_ViewBinding(final AllOrdersListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'tabLayout'", TabLayout.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a further click that arrives before the pending one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrdersListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.frame_layout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
