/*
 * Wires an ItemHolder's view fields to the views of one inflated order row, and later clears them.
 * The constructor looks up each id under the given source view, checks it against the expected
 * type, and stores it on the holder. unbind nulls the same fields and can succeed only once per
 * instance. ButterKnife.bind in the holder's constructor is what creates an instance of this
 * class.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class LocalLifeOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private LocalLifeOrderListAdapter.ItemHolder target;

  public LocalLifeOrderListAdapter$ItemHolder_ViewBinding(LocalLifeOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or the view has another type, Utils
    // throws during construction, and the field description given here is used in the message.
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status_view, "field 'orderStatusView'", TextView.class);
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.cancelBt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancelBt'", BorderTextView.class);
    target.commentBt = Utils.findRequiredViewAsType(source, R.id.comment_bt, "field 'commentBt'", BorderTextView.class);
    target.payBt = Utils.findRequiredViewAsType(source, R.id.pay_bt, "field 'payBt'", BorderTextView.class);
    target.checkBt = Utils.findRequiredViewAsType(source, R.id.check_bt, "field 'checkBt'", BorderTextView.class);
    // Assigns the holder's own LinearLayout field, which hides RecyclerView.ViewHolder.itemView.
    // The base field keeps the root view that was passed to the ViewHolder constructor.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.waitPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.wait_pay_time_layout, "field 'waitPayTimeLayout'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", TextView.class);
    target.order_type_view = Utils.findRequiredViewAsType(source, R.id.order_type_view, "field 'order_type_view'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalLifeOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here makes any later unbind call fail at the check above.
    this.target = null;

    target.shopNameView = null;
    target.orderStatusView = null;
    target.goodsImageView = null;
    target.goodsNameView = null;
    target.numView = null;
    target.priceView = null;
    target.timeView = null;
    target.cancelBt = null;
    target.commentBt = null;
    target.payBt = null;
    target.checkBt = null;
    target.itemView = null;
    target.waitPayTimeLayout = null;
    target.countdownView = null;
    target.order_type_view = null;
  }
}
