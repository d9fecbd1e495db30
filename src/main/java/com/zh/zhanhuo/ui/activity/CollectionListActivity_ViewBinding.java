/*
 * Connects CollectionListActivity's fields and click handling to views found by id, and undoes
 * that on unbind. The constructor looks up the back view, title text, search icon and tab layout,
 * casts each to its field type, and sends clicks on the back and search views to the activity's
 * one onViewClicked method. Those two clickable views are kept in viewSource and viewSource1 so
 * unbind can remove their listeners after clearing the activity fields. Bindings can be cleared
 * only once; a second unbind call throws.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  private View viewSource;

  private View viewSource1;

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_view, "field 'titleBartTvLeft' and method 'onViewClicked'");
    target.titleBartTvLeft = Utils.castView(view, R.id.title_back_view, "field 'titleBartTvLeft'", RelativeLayout.class);
    viewSource = view;
    // A debouncing listener, so a quick burst of taps reaches onViewClicked once rather than once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBartTvLeft = null;
    target.titleView = null;
    target.searchView = null;
    target.mainTab = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
