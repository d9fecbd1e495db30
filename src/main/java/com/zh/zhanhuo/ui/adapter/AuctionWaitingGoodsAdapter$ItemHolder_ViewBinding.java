/*
 * Looks up the nine views of an AuctionWaitingGoodsAdapter.ItemHolder in its item view by resource
 * id. Each view is cast to its field's type, including the CardView, RatioImageView and
 * CountDownTextView widgets. unbind releases all nine.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CountDownTextView;
import com.zh.zhanhuo.widget.RatioImageView;

public class AuctionWaitingGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuctionWaitingGoodsAdapter.ItemHolder target;

  public AuctionWaitingGoodsAdapter$ItemHolder_ViewBinding(AuctionWaitingGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // For several views the field name and the resource id differ, for example goodsPriceView and
    // goods_price_view. The quoted text in each call is the field name used in the failure
    // message, not the id.
    target.mtuiLayout = Utils.findRequiredViewAsType(source, R.id.mtuiLayout, "field 'mtuiLayout'", CardView.class);
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", RatioImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    // The layout must hold a CountDownTextView under this id, because the adapter calls its
    // chained countdown setters on this field.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountDownTextView.class);
    target.auctionPriceLayout = Utils.findRequiredViewAsType(source, R.id.auction_price_layout, "field 'auctionPriceLayout'", LinearLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.quanImg = Utils.findRequiredViewAsType(source, R.id.quanImg, "field 'quanImg'", ImageView.class);
    target.chouImg = Utils.findRequiredViewAsType(source, R.id.chouImg, "field 'chouImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctionWaitingGoodsAdapter.ItemHolder target = this.target;
    // The null check makes a second unbind throw. After this, all nine holder fields are null and
    // must not be used until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuiLayout = null;
    target.mtuijianImg = null;
    target.mtuijianTitleTv = null;
    target.goodsPriceView = null;
    target.countdownView = null;
    target.auctionPriceLayout = null;
    target.priceView = null;
    target.quanImg = null;
    target.chouImg = null;
  }
}
