/*
 * Binds the title, refresh layout, comment list and empty-state layout into AllcommentsActivity's
 * fields, and routes clicks on the back view to onViewClicked. The refresh layout and list come
 * from the ids shootingrefresh and footdRecyclerView, which differ from the field names, so layout
 * changes must keep those ids. unbind clears the fields and the listener.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class AllcommentsActivity_ViewBinding implements Unbinder {
  private AllcommentsActivity target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the activity.
   */
  private View publicBackView;

  @UiThread
  public AllcommentsActivity_ViewBinding(AllcommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllcommentsActivity_ViewBinding(final AllcommentsActivity target, View source) {
    this.target = target;

    View view;
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.publicTitle, "field 'publicTitle'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.shootingrefresh, "field 'refresh_layout'", BGARefreshLayout.class);
    target.patRecyclerView = Utils.findRequiredViewAsType(source, R.id.footdRecyclerView, "field 'patRecyclerView'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publicBack, "method 'onViewClicked'");
    publicBackView = view;
    // Quick repeated taps are filtered by DebouncingOnClickListener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllcommentsActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTitle = null;
    target.refresh_layout = null;
    target.patRecyclerView = null;
    target.no_data_layout = null;

    publicBackView.setOnClickListener(null);
    publicBackView = null;
  }
}
