/*
 * Connects each view field of ConfirmOrderAdapter.ItemHolder to its view in a confirm-order row,
 * and later clears those fields. The constructor looks up each id inside source with ButterKnife's
 * Utils.findRequiredViewAsType, which fails with an exception naming the field if the view is
 * absent or has another type. unbind then nulls the same eleven fields. The binding holds its
 * holder only between these two calls.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class ConfirmOrderAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind resets it to null, so null means the
   * bindings are already cleared.
   */
  private ConfirmOrderAdapter.ItemHolder target;

  /**
   * Each lookup searches inside source, which is the row's root view, so ids from other rows can't
   * match.
   */
  public ConfirmOrderAdapter$ItemHolder_ViewBinding(ConfirmOrderAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopClass = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shopClass'", BorderTextView.class);
    target.mXprice = Utils.findRequiredViewAsType(source, R.id.mXprice, "field 'mXprice'", TextView.class);
    target.mXjianNum = Utils.findRequiredViewAsType(source, R.id.mXjianNum, "field 'mXjianNum'", TextView.class);
    target.mXjinerh = Utils.findRequiredViewAsType(source, R.id.mXjinerh, "field 'mXjinerh'", TextView.class);
    target.mXliuYan = Utils.findRequiredViewAsType(source, R.id.mXliuYan, "field 'mXliuYan'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mXcoupon_layout = Utils.findRequiredViewAsType(source, R.id.mXcoupon_layout, "field 'mXcoupon_layout'", RelativeLayout.class);
    target.mXcoupon_tag_view = Utils.findRequiredViewAsType(source, R.id.mXcoupon_tag_view, "field 'mXcoupon_tag_view'", TextView.class);
    target.mXcoupon = Utils.findRequiredViewAsType(source, R.id.mXcoupon, "field 'mXcoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAdapter.ItemHolder target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLayout = null;
    target.shopName = null;
    target.shopClass = null;
    target.mXprice = null;
    target.mXjianNum = null;
    target.mXjinerh = null;
    target.mXliuYan = null;
    target.recyclerView = null;
    target.mXcoupon_layout = null;
    target.mXcoupon_tag_view = null;
    target.mXcoupon = null;
  }
}
