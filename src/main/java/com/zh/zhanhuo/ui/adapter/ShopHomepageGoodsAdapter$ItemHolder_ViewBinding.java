/*
 * Binds the seven views of ShopHomepageGoodsAdapter.ItemHolder from the goods item layout with
 * ButterKnife. The constructor finds each view by id and casts it to the field's type, and unbind
 * nulls them so the holder no longer references the views.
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

public class ShopHomepageGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShopHomepageGoodsAdapter.ItemHolder target;

  public ShopHomepageGoodsAdapter$ItemHolder_ViewBinding(ShopHomepageGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name in
    // the message, at the time the holder is created rather than when a row is bound.
    target.mtuiLayout = Utils.findRequiredViewAsType(source, R.id.mtuiLayout, "field 'mtuiLayout'", CardView.class);
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", RatioImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.feedbackRateView = Utils.findRequiredViewAsType(source, R.id.feedback_rate_view, "field 'feedbackRateView'", TextView.class);
    target.salesVolumeView = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'salesVolumeView'", TextView.class);
    target.ticket_view = Utils.findRequiredViewAsType(source, R.id.ticket_view, "field 'ticket_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopHomepageGoodsAdapter.ItemHolder target = this.target;
    // Reading target into a local before clearing the field lets the nulling below go ahead, while
    // any repeat call sees null and throws.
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
