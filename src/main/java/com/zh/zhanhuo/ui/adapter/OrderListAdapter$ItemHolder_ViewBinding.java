/*
 * Finds each view of one order-list row by its resource id inside the row view and stores it in
 * the matching field of the holder. Later, unbind clears the same fields. The constructor does
 * every lookup at once. unbind works only once per binding: a second call finds target already
 * cleared and throws.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class OrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private OrderListAdapter.ItemHolder target;

  public OrderListAdapter$ItemHolder_ViewBinding(OrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error, so every id here must exist
    // in the row layout with that view type.
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopClass = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shopClass'", BorderTextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", TextView.class);
    target.mXjianNum = Utils.findRequiredViewAsType(source, R.id.mXjianNum, "field 'mXjianNum'", TextView.class);
    target.mXjinerh = Utils.findRequiredViewAsType(source, R.id.mXjinerh, "field 'mXjinerh'", TextView.class);
    target.freight_tv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freight_tv'", TextView.class);
    target.order_class = Utils.findRequiredViewAsType(source, R.id.order_class, "field 'order_class'", TextView.class);
    target.cancel_bt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancel_bt'", BorderTextView.class);
    target.comment_bt = Utils.findRequiredViewAsType(source, R.id.comment_bt, "field 'comment_bt'", BorderTextView.class);
    target.pay_bt = Utils.findRequiredViewAsType(source, R.id.pay_bt, "field 'pay_bt'", BorderTextView.class);
    target.logistics_bt = Utils.findRequiredViewAsType(source, R.id.logistics_bt, "field 'logistics_bt'", BorderTextView.class);
    target.collect_bt = Utils.findRequiredViewAsType(source, R.id.collect_bt, "field 'collect_bt'", BorderTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The field named recyclerView is bound to the id car_recyclerview, the nested list of the
    // order's goods.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and this.target is nulled before any field is cleared, so a
    // repeated unbind throws IllegalStateException instead of clearing twice.
    OrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released even if the holder object itself
    // stays reachable.
    target.shopLayout = null;
    target.item_view = null;
    target.shopName = null;
    target.shopClass = null;
    target.order_num = null;
    target.order_state = null;
    target.mXjianNum = null;
    target.mXjinerh = null;
    target.freight_tv = null;
    target.order_class = null;
    target.cancel_bt = null;
    target.comment_bt = null;
    target.pay_bt = null;
    target.logistics_bt = null;
    target.collect_bt = null;
    target.imageView = null;
    target.recyclerView = null;
  }
}
