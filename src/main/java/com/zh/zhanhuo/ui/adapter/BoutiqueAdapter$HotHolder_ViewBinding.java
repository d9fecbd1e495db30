/*
 * Fills the four view fields of the hot-goods holder from its item view and empties them on
 * unbind. Each lookup is required and throws when the id is absent or the view is of another type.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class BoutiqueAdapter$HotHolder_ViewBinding implements Unbinder {
  private BoutiqueAdapter.HotHolder target;

  public BoutiqueAdapter$HotHolder_ViewBinding(BoutiqueAdapter.HotHolder target, View source) {
    this.target = target;

    target.reShopR = Utils.findRequiredViewAsType(source, R.id.reShopR, "field 'reShopR'", LinearLayout.class);
    // The holder field mTypeRecyclerView is filled from the view with id mHotRecyclerView, so the
    // hot layout must use that id, not mTypeRecyclerView.
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mHotRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.tongadR = Utils.findRequiredViewAsType(source, R.id.tongadR, "field 'tongadR'", CardView.class);
    target.tongadI = Utils.findRequiredViewAsType(source, R.id.tongadI, "field 'tongadI'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoutiqueAdapter.HotHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reShopR = null;
    target.mTypeRecyclerView = null;
    target.tongadR = null;
    target.tongadI = null;
  }
}
