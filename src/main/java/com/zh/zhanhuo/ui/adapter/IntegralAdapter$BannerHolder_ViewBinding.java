/*
 * Binds the four views of an IntegralAdapter header row to the BannerHolder's fields, and clears
 * them again. The constructor looks each view up by id in the row's root view and casts it to the
 * field's type. unbind nulls those fields and the stored holder, so it can run only once per
 * binding.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;

public class IntegralAdapter$BannerHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.BannerHolder target;

  @UiThread
  public IntegralAdapter$BannerHolder_ViewBinding(IntegralAdapter.BannerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the inflated layout or the view
    // has another type, so the layout and these fields must change together.
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", ImageView.class);
    target.adImageView2 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_2, "field 'adImageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.BannerHolder target = this.target;
    // The holder reference is set to null just below, so a second unbind call fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.adImageView1 = null;
    target.adImageView2 = null;
  }
}
