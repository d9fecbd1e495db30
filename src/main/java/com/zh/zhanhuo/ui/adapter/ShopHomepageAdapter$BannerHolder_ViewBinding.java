/*
 * Binds ShopHomepageAdapter.BannerHolder to the homepage header layout with ButterKnife. It fills
 * in the banner carousel, the auction grid's RecyclerView and the auction section wrapper, and
 * unbind clears them again.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;

public class ShopHomepageAdapter$BannerHolder_ViewBinding implements Unbinder {
  private ShopHomepageAdapter.BannerHolder target;

  public ShopHomepageAdapter$BannerHolder_ViewBinding(ShopHomepageAdapter.BannerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the header layout lacks the id or the view
    // there has another class.
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.auctionLayout = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomepageAdapter.BannerHolder target = this.target;
    // unbind works only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.auctionLayout = null;
  }
}
