/*
 * Looks up each view of an order-goods row by its id in a given root view and stores it in the
 * matching field of an OrderGoodsAdapter.ItemHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once, and unbind may run only once, because the target
 * reference also marks whether the bindings are still live.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class OrderGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null once unbind has run.
   */
  private OrderGoodsAdapter.ItemHolder target;

  public OrderGoodsAdapter$ItemHolder_ViewBinding(OrderGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view found has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.mDongImage = Utils.findRequiredViewAsType(source, R.id.mDongImage, "field 'mDongImage'", ImageView.class);
    target.mDongName = Utils.findRequiredViewAsType(source, R.id.mDongName, "field 'mDongName'", TextView.class);
    target.mXiaGuige = Utils.findRequiredViewAsType(source, R.id.mXiaGuige, "field 'mXiaGuige'", TextView.class);
    target.mXiaPrice = Utils.findRequiredViewAsType(source, R.id.mXiaPrice, "field 'mXiaPrice'", TextView.class);
    target.mXiaNum = Utils.findRequiredViewAsType(source, R.id.mXiaNum, "field 'mXiaNum'", TextView.class);
    target.express_layout = Utils.findRequiredViewAsType(source, R.id.express_layout, "field 'express_layout'", RelativeLayout.class);
    target.expshortname = Utils.findRequiredViewAsType(source, R.id.expshortname, "field 'expshortname'", TextView.class);
    target.mDingNum = Utils.findRequiredViewAsType(source, R.id.mDingNum, "field 'mDingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ItemHolder target = this.target;
    // A second call finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.mDongImage = null;
    target.mDongName = null;
    target.mXiaGuige = null;
    target.mXiaPrice = null;
    target.mXiaNum = null;
    target.express_layout = null;
    target.expshortname = null;
    target.mDingNum = null;
  }
}
