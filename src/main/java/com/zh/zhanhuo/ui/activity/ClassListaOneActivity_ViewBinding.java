/*
 * Connects ClassListaOneActivity's annotated fields and click handler to the views in its layout
 * using ButterKnife. The constructor finds each required view by id, casts it to the field's type
 * and assigns it. The back layout, the search text and the search button also get click listeners
 * that forward to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.ListViewForScrollView;

public class ClassListaOneActivity_ViewBinding implements Unbinder {
  private ClassListaOneActivity target;

  /**
   * Kept so that unbind can detach the click listeners set on these views.
   */
  private View mbackLayoutView;
  private View etsearchView;
  private View mSearchBtView;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  public ClassListaOneActivity_ViewBinding(ClassListaOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassListaOneActivity_ViewBinding(final ClassListaOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.mbackLayout, "field 'mbackLayout' and method 'onViewClicked'");
    target.mbackLayout = Utils.castView(view, R.id.mbackLayout, "field 'mbackLayout'", RelativeLayout.class);
    mbackLayoutView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etsearch, "field 'etsearch' and method 'onViewClicked'");
    target.etsearch = Utils.castView(view, R.id.etsearch, "field 'etsearch'", TextView.class);
    etsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSearchBt, "field 'mSearchBt' and method 'onViewClicked'");
    target.mSearchBt = Utils.castView(view, R.id.mSearchBt, "field 'mSearchBt'", LinearLayout.class);
    mSearchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.listView_right, "field 'rightListView'", ListView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.listView_left, "field 'leftListView'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ClassListaOneActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbackLayout = null;
    target.etsearch = null;
    target.mSearchBt = null;
    target.rightListView = null;
    target.leftListView = null;

    // Removing the listeners drops their references to the activity.
    mbackLayoutView.setOnClickListener(null);
    mbackLayoutView = null;
    etsearchView.setOnClickListener(null);
    etsearchView = null;
    mSearchBtView.setOnClickListener(null);
    mSearchBtView = null;
  }
}
