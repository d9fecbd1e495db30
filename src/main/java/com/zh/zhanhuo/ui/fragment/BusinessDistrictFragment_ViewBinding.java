/*
 * Connects the fragment's five annotated view fields to views found in the inflated layout, and
 * disconnects them again. The constructor looks up each id in the source view and fails if a view
 * is missing or has the wrong type. unbind nulls the same fields and allows only one call.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.selectcity.view.ExpandTabView;

public class BusinessDistrictFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private BusinessDistrictFragment target;

  @UiThread
  public BusinessDistrictFragment_ViewBinding(BusinessDistrictFragment target, View source) {
    this.target = target;

    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", ExpandTabView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDistrictFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillStatusBarView = null;
    target.tabView = null;
    target.recyclerView = null;
    target.no_data_layout = null;
    target.refresh_layout = null;
  }
}
