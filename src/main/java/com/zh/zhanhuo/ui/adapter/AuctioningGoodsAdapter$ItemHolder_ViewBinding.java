/*
 * Binds the seven views of an AuctioningGoodsAdapter.ItemHolder from its item view by resource id
 * and nulls them on unbind. For several views the id and the quoted field name in the failure
 * message differ, such as sales_volume_view and salesVolumeView.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.PileLayout;
import com.zh.zhanhuo.widget.PriceTextView;

public class AuctioningGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AuctioningGoodsAdapter.ItemHolder target;

  public AuctioningGoodsAdapter$ItemHolder_ViewBinding(AuctioningGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", ImageView.class);
    target.mtuijianTitleTv = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mtuijianTitleTv'", TextView.class);
    target.salesVolumeView = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'salesVolumeView'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.auctionPriceLayout = Utils.findRequiredViewAsType(source, R.id.auction_price_layout, "field 'auctionPriceLayout'", LinearLayout.class);
    // The layout must hold a PriceTextView and a PileLayout under these ids. A plain view with
    // either id fails the type check when the holder is built.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", PriceTextView.class);
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
  }

  @Override
  public void unbind() {
    AuctioningGoodsAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuijianImg = null;
    target.mtuijianTitleTv = null;
    target.salesVolumeView = null;
    target.goodsPriceView = null;
    target.auctionPriceLayout = null;
    target.priceView = null;
    target.pileLayout = null;
  }
}
