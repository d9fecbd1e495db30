/*
 * Looks up the category list and the first ad image in a hot-goods row of IntegralAdapter, stores
 * them on the HotHolder, and nulls them again in unbind, which may run only once.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class IntegralAdapter$HotHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.HotHolder target;

  @UiThread
  public IntegralAdapter$HotHolder_ViewBinding(IntegralAdapter.HotHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or holds the wrong view type, so the layout inflated
    // for this row must contain both ids.
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.HotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRecyclerView = null;
    target.adImageView1 = null;
  }
}
