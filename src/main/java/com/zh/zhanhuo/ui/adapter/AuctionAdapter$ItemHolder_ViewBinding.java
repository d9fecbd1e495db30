/*
 * Binds the eleven views of a goods card into an ItemHolder: picture, title, sale count, start
 * price, the price layout, market price, the bid avatar stack and its container, the clickable row
 * layout, and the coupon and lottery badges. AuctionAdapter fills these for each position and
 * reuses the holder as rows scroll, so the fields stay set for the holder's life unless unbind
 * runs.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.PileLayout;

public class AuctionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.ItemHolder target;

  @UiThread
  public AuctionAdapter$ItemHolder_ViewBinding(AuctionAdapter.ItemHolder target, View source) {
    this.target = target;

    // The ids must exist in the goods-card layout that AuctionAdapter inflates for this holder; a
    // missing or mistyped view is reported by the field name passed with it.
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", ImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.salesVolumeView = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'salesVolumeView'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.auctionPriceLayout = Utils.findRequiredViewAsType(source, R.id.auction_price_layout, "field 'auctionPriceLayout'", LinearLayout.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.hot_photo_layout = Utils.findRequiredViewAsType(source, R.id.hot_photo_layout, "field 'hot_photo_layout'", LinearLayout.class);
    target.quanImg = Utils.findRequiredViewAsType(source, R.id.quanImg, "field 'quanImg'", ImageView.class);
    target.chouImg = Utils.findRequiredViewAsType(source, R.id.chouImg, "field 'chouImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctionAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuijianImg = null;
    target.mtuijianTitleTv = null;
    target.salesVolumeView = null;
    target.goodsPriceView = null;
    target.auctionPriceLayout = null;
    target.priceView = null;
    target.pileLayout = null;
    target.item_layout = null;
    target.hot_photo_layout = null;
    target.quanImg = null;
    target.chouImg = null;
  }
}
