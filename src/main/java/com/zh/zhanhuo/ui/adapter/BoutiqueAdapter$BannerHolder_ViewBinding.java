/*
 * Wires the banner holder of the boutique list to its views. The constructor looks up five views
 * by resource id inside the given item view and stores each one in the matching holder field.
 * unbind clears them again. Each lookup is required, so a layout missing one of these ids, or
 * holding a view of another type under it, makes construction throw with the quoted field
 * description in the message.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;

public class BoutiqueAdapter$BannerHolder_ViewBinding implements Unbinder {
  private BoutiqueAdapter.BannerHolder target;

  public BoutiqueAdapter$BannerHolder_ViewBinding(BoutiqueAdapter.BannerHolder target,
      View source) {
    this.target = target;

    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", ImageView.class);
    target.adImageView2 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_2, "field 'adImageView2'", ImageView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueAdapter.BannerHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.adImageView1 = null;
    target.adImageView2 = null;
    target.ad_layout = null;
  }
}
