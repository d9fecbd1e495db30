/*
 * Connects LogisticsActivity to its layout with ButterKnife: the constructors look up two
 * TextViews and a RecyclerView by id and store them in the activity's fields, and unbind nulls
 * those fields so the activity stops referring to the views.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    target.mWuliuName = Utils.findRequiredViewAsType(source, R.id.mWuliuName, "field 'mWuliuName'", TextView.class);
    target.mWuliuNUm = Utils.findRequiredViewAsType(source, R.id.mWuliuNUm, "field 'mWuliuNUm'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWuliuName = null;
    target.mWuliuNUm = null;
    target.recycler_view = null;
  }
}
