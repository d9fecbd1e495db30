/*
 * Fills the container, image and title fields of an AuctionTypeAdapter.ItemHolder from its item
 * view by resource id, and unbind sets them back to null.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AuctionTypeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuctionTypeAdapter.ItemHolder target;

  public AuctionTypeAdapter$ItemHolder_ViewBinding(AuctionTypeAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes construction fail with an exception naming the
    // field, so the layout and the holder fields must agree.
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.mLayoutType, "field 'mLayoutType'", RelativeLayout.class);
    target.mTypeImge = Utils.findRequiredViewAsType(source, R.id.mTypeImge, "field 'mTypeImge'", ImageView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    AuctionTypeAdapter.ItemHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutType = null;
    target.mTypeImge = null;
    target.mTypeTV = null;
  }
}
