/*
 * Connects a LocalLifeShopHomeAdapter.HomeViewHolder to one inflated row. The constructor looks up
 * six children of source by id and stores them in the holder's fields, and unbind nulls those same
 * fields. The binding keeps its own reference to the holder so it can tell a first unbind from a
 * repeated one.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LocalLifeShopHomeAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private LocalLifeShopHomeAdapter.HomeViewHolder target;

  public LocalLifeShopHomeAdapter$HomeViewHolder_ViewBinding(LocalLifeShopHomeAdapter.HomeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent from source
    // or the view is not of the given class, and the quoted field name goes into that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.more_view, "field 'moreView'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    LocalLifeShopHomeAdapter.HomeViewHolder target = this.target;
    // Clearing target before nulling the fields makes any second unbind fail here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moreView = null;
    target.parentLayout = null;
    target.recyclerView = null;
    target.itemView = null;
    target.cardView = null;
  }
}
