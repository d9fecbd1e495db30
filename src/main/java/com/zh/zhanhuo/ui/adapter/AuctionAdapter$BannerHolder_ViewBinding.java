/*
 * Wires a BannerHolder's six fields to views in the header row: the banner carousel, the category
 * grid, the broadcast text and scroller, the advert image and the advert text container. The
 * constructor must run before AuctionAdapter binds the header row, because onBindViewHolder reads
 * all six fields without null checks.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.LimitScrollerView;
import com.zh.zhanhuo.widget.RoundAngleImageView;

public class AuctionAdapter$BannerHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.BannerHolder target;

  @UiThread
  public AuctionAdapter$BannerHolder_ViewBinding(AuctionAdapter.BannerHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name, so a missing or wrongly typed view fails with an error
    // naming that field.
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.adTextView = Utils.findRequiredViewAsType(source, R.id.ad_text_view, "field 'adTextView'", TextView.class);
    target.limitScroll = Utils.findRequiredViewAsType(source, R.id.ad_text_views, "field 'limitScroll'", LimitScrollerView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", RoundAngleImageView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuctionAdapter.BannerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once;
    // afterwards the holder's fields are null and must not be read.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.adTextView = null;
    target.limitScroll = null;
    target.adImageView1 = null;
    target.ad_layout = null;
  }
}
