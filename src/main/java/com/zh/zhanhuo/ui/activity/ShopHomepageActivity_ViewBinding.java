/*
 * Connects ShopHomepageActivity's view fields to the views with matching ids under a source view,
 * and routes clicks on storeShouCangL, mstoreSearch, mGengDuo and daphone to target.onClick. The
 * constructor looks up each view once and keeps the four clickable ones in their own fields so
 * their listeners can be removed later. unbind reverses both steps, and a second call to it fails.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

/**
 * target is set by the constructor and nulled by unbind; a null target marks bindings that are
 * already cleared.
 */
public class ShopHomepageActivity_ViewBinding implements Unbinder {
  private ShopHomepageActivity target;

  private View view2131297297;

  private View view2131296981;

  private View view2131296757;

  private View view2131296470;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  @UiThread
  public ShopHomepageActivity_ViewBinding(ShopHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomepageActivity_ViewBinding(final ShopHomepageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view is not of the expected class.
    target.title_bart_right = Utils.findRequiredViewAsType(source, R.id.title_bart_right, "field 'title_bart_right'", RelativeLayout.class);
    target.title_bart_tv_right = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_right, "field 'title_bart_tv_right'", TextView.class);
    target.storeImage = Utils.findRequiredViewAsType(source, R.id.storeImage, "field 'storeImage'", ImageView.class);
    target.storeDianName = Utils.findRequiredViewAsType(source, R.id.storeDianName, "field 'storeDianName'", TextView.class);
    target.storeZiYing = Utils.findRequiredViewAsType(source, R.id.storeZiYing, "field 'storeZiYing'", BorderTextView.class);
    target.storeScore = Utils.findRequiredViewAsType(source, R.id.storeScore, "field 'storeScore'", TextView.class);
    target.storeShouCangbt = Utils.findRequiredViewAsType(source, R.id.storeShouCangbt, "field 'storeShouCangbt'", BorderTextView.class);
    target.storeShouCang = Utils.findRequiredViewAsType(source, R.id.storeShouCang, "field 'storeShouCang'", TextView.class);
    // Clickable views are found and cast in two steps so that the same View object can be kept in
    // view2131297297 for unbind.
    view = Utils.findRequiredView(source, R.id.storeShouCangL, "field 'storeShouCangL' and method 'onClick'");
    target.storeShouCangL = Utils.castView(view, R.id.storeShouCangL, "field 'storeShouCangL'", LinearLayout.class);
    view2131297297 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread re-enables them, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayoutStore = Utils.findRequiredViewAsType(source, R.id.tabLayoutStore, "field 'tabLayoutStore'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.mstoreSearch, "field 'mstoreSearch' and method 'onClick'");
    target.mstoreSearch = Utils.castView(view, R.id.mstoreSearch, "field 'mstoreSearch'", LinearLayout.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.auctionLayout = Utils.findRequiredViewAsType(source, R.id.auction_layout, "field 'auctionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mGengDuo, "field 'mGengDuo' and method 'onClick'");
    target.mGengDuo = Utils.castView(view, R.id.mGengDuo, "field 'mGengDuo'", BorderTextView.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daphone, "field 'daphone' and method 'onClick'");
    target.daphone = Utils.castView(view, R.id.daphone, "field 'daphone'", BorderTextView.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomepageActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding.
    target.title_bart_right = null;
    target.title_bart_tv_right = null;
    target.storeImage = null;
    target.storeDianName = null;
    target.storeZiYing = null;
    target.storeScore = null;
    target.storeShouCangbt = null;
    target.storeShouCang = null;
    target.storeShouCangL = null;
    target.tabLayoutStore = null;
    target.mstoreSearch = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.auctionLayout = null;
    target.mGengDuo = null;
    target.daphone = null;
    target.empty_layout = null;
    target.data_layout = null;

    // Removing the listeners drops the anonymous listeners' references to target from the views.
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
