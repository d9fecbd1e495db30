/*
 * Finds the RecyclerView with id mTypeRecyclerView in a RecommendHolder's view, stores it in the
 * holder, and releases it on unbind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AuctionAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.RecommendHolder target;

  @UiThread
  public AuctionAdapter$RecommendHolder_ViewBinding(AuctionAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuctionAdapter.RecommendHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRecyclerView = null;
  }
}
