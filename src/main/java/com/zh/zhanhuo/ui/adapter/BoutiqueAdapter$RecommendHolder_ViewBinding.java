/*
 * Binds the recommend holder's two fields, a LinearLayout and a RecyclerView, from its item view
 * by id, throwing if either is missing or of another type. unbind nulls both so the holder stops
 * referencing those views.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class BoutiqueAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private BoutiqueAdapter.RecommendHolder target;

  public BoutiqueAdapter$RecommendHolder_ViewBinding(BoutiqueAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.shopR = Utils.findRequiredViewAsType(source, R.id.shopR, "field 'shopR'", LinearLayout.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BoutiqueAdapter.RecommendHolder target = this.target;
    // A repeated unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopR = null;
    target.mTypeRecyclerView = null;
  }
}
