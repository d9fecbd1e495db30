/*
 * Fills the seven view fields of a goods card holder by looking up each id in the item view, and
 * nulls them all on unbind. These fields are the card, its picture, title, price, feedback-rate
 * text, sales text and coupon icon. Every lookup is required, so a layout lacking one of these
 * ids, or holding a different view class under it, makes the constructor throw.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.RatioImageView;

public class BoutiqueGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BoutiqueGoodsAdapter.ItemHolder target;

  public BoutiqueGoodsAdapter$ItemHolder_ViewBinding(BoutiqueGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mtuiLayout = Utils.findRequiredViewAsType(source, R.id.mtuiLayout, "field 'mtuiLayout'", CardView.class);
    // The picture must be the project's RatioImageView, not a plain ImageView.
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", RatioImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.feedbackRateView = Utils.findRequiredViewAsType(source, R.id.feedback_rate_view, "field 'feedbackRateView'", TextView.class);
    target.salesVolumeView = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'salesVolumeView'", TextView.class);
    target.ticket_view = Utils.findRequiredViewAsType(source, R.id.ticket_view, "field 'ticket_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoutiqueGoodsAdapter.ItemHolder target = this.target;
    // target is nulled first, so calling unbind twice throws with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuiLayout = null;
    target.mtuijianImg = null;
    target.mtuijianTitleTv = null;
    target.goodsPriceView = null;
    target.feedbackRateView = null;
    target.salesVolumeView = null;
    target.ticket_view = null;
  }
}
