/*
 * Binds the single RecyclerView of ShopHomepageAdapter.RecommendHolder from the recommended-goods
 * layout with ButterKnife, and releases it in unbind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShopHomepageAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private ShopHomepageAdapter.RecommendHolder target;

  public ShopHomepageAdapter$RecommendHolder_ViewBinding(
      ShopHomepageAdapter.RecommendHolder target, View source) {
    this.target = target;

    // Throws, naming mTypeRecyclerView, if the layout lacks this id or holds a view of another
    // class there.
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopHomepageAdapter.RecommendHolder target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRecyclerView = null;
  }
}
