/*
 * Connects ShopAuctionGoodsAdapter.ItemHolder to its inflated item layout through ButterKnife. The
 * constructor looks up each view by id in the row's root view and stores it in the holder's
 * matching field, and unbind later drops those references. The holder's own constructor calls
 * ButterKnife.bind, so these fields are filled before onBindViewHolder reads them.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CountDownTextView;
import com.zh.zhanhuo.widget.RatioImageView;

public class ShopAuctionGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShopAuctionGoodsAdapter.ItemHolder target;

  public ShopAuctionGoodsAdapter$ItemHolder_ViewBinding(ShopAuctionGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not of the given class, so a layout change surfaces as soon as the holder is
    // built.
    target.mtuiLayout = Utils.findRequiredViewAsType(source, R.id.mtuiLayout, "field 'mtuiLayout'", CardView.class);
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", RatioImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountDownTextView.class);
    target.auctionPriceLayout = Utils.findRequiredViewAsType(source, R.id.auction_price_layout, "field 'auctionPriceLayout'", LinearLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAuctionGoodsAdapter.ItemHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuiLayout = null;
    target.mtuijianImg = null;
    target.mtuijianTitleTv = null;
    target.goodsPriceView = null;
    target.countdownView = null;
    target.auctionPriceLayout = null;
    target.priceView = null;
  }
}
