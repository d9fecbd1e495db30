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

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View search;
  private View search1;
  private View search2;
  
  /**
   * Uses the window's decor view as the source, so lookups cover the whole activity layout.
   */
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassListActivity_ViewBinding(final ClassListActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and method in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.mbackLayout, "field 'mbackLayout' and method 'onViewClicked'");
    target.mbackLayout = Utils.castView(view, R.id.mbackLayout, "field 'mbackLayout'", RelativeLayout.class);
    search = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.etsearch, "field 'etsearch' and method 'onViewClicked'");
    target.etsearch = Utils.castView(view, R.id.etsearch, "field 'etsearch'", TextView.class);
    search1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.mSearchBt, "field 'mSearchBt' and method 'onViewClicked'");
    target.mSearchBt = Utils.castView(view, R.id.mSearchBt, "field 'mSearchBt'", LinearLayout.class);
    search2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    // The list views get no listeners here; initLeftListView sets the left list's item click
    // handler.
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.listView_right, "field 'rightListView'", ListView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.listView_left, "field 'leftListView'", ListViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbackLayout = null;
    target.etsearch = null;
    target.mSearchBt = null;
    target.rightListView = null;
    target.leftListView = null;

    search.setOnClickListener(null);
    search = null;
    search1.setOnClickListener(null);
    search1 = null;
    search2.setOnClickListener(null);
    search2 = null;
    
  }
}
