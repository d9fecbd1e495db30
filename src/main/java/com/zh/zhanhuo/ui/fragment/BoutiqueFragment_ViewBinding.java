/*
 * Connects a BoutiqueFragment to views found under a source view. The constructor looks up each
 * required view by resource ID and stores it in the fragment's fields. Five of the views get
 * debounced click listeners, and every one of those listeners forwards to the fragment's single
 * onClick method. Those five clickable views are also kept in private fields so unbind can detach
 * their listeners later. unbind runs after the constructor and may succeed only once: it nulls the
 * fragment's view fields and removes the listeners, and a second call throws.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class BoutiqueFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BoutiqueFragment target;

  /**
   * Holds the cart view so unbind can remove its click listener; the four fields below do the same
   * for the other clickable views.
   */
  private View view7f0903c1;

  private View view7f09037e;

  private View view7f090052;

  private View view7f0902d2;

  private View view7f090382;

  /**
   * source must contain every listed ID. A missing view makes findRequiredView throw, and a view
   * of the wrong class makes the cast helpers throw, so binding fails at the first mismatch
   * instead of leaving null fields.
   */
  public BoutiqueFragment_ViewBinding(final BoutiqueFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shop_car_view, "field 'shopCarView' and method 'onClick'");
    target.shopCarView = Utils.castView(view, R.id.shop_car_view, "field 'shopCarView'", RelativeLayout.class);
    view7f0903c1 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes the
    // clicked view to onClick. onClick must tell the five clickable views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", RelativeLayout.class);
    view7f09037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are only assigned to fields and get no listener, unless a listener is
    // set explicitly below.
    target.cartNumView = Utils.findRequiredViewAsType(source, R.id.cart_num_view, "field 'cartNumView'", BorderTextView.class);
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", ImageView.class);
    target.adImageView2 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_2, "field 'adImageView2'", ImageView.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", LinearLayout.class);
    target.reShopR = Utils.findRequiredViewAsType(source, R.id.reShopR, "field 'reShopR'", LinearLayout.class);
    target.mHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.mHotRecyclerView, "field 'mHotRecyclerView'", RecyclerView.class);
    target.tongadR = Utils.findRequiredViewAsType(source, R.id.tongadR, "field 'tongadR'", CardView.class);
    target.tongadI = Utils.findRequiredViewAsType(source, R.id.tongadI, "field 'tongadI'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_top_view, "field 'back_top_view' and method 'onClick'");
    target.back_top_view = Utils.castView(view, R.id.back_top_view, "field 'back_top_view'", ImageView.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopR = Utils.findRequiredViewAsType(source, R.id.shopR, "field 'shopR'", LinearLayout.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecyclerView, "field 'mRecommendRecyclerView'", RecyclerView.class);
    target.num_view = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'num_view'", BorderTextView.class);
    // The message view and the see-more view get a click handler but no fragment field, so only
    // the private fields keep them reachable for unbinding.
    view = Utils.findRequiredView(source, R.id.msg_img_view, "method 'onClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_more_view, "method 'onClick'");
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears this.target before nulling the fields, so any later call
    // hits the null check and throws.
    BoutiqueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view tree.
    target.shopCarView = null;
    target.searchView = null;
    target.cartNumView = null;
    target.fillStatusBarView = null;
    target.nestedScrollView = null;
    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.adImageView1 = null;
    target.adImageView2 = null;
    target.ad_layout = null;
    target.reShopR = null;
    target.mHotRecyclerView = null;
    target.tongadR = null;
    target.tongadI = null;
    target.back_top_view = null;
    target.shopR = null;
    target.mRecommendRecyclerView = null;
    target.num_view = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener; the held view is then released.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}
