/*
 * Binds the shop home screen's views to the fields of LocalLifeShopHomeActivity and routes clicks
 * on eight of them to its onViewClicked. The constructor looks up every view under one root view
 * and writes each into the activity. For each clickable view it also keeps the raw view in a
 * private field of its own. unbind reverses this: it clears the activity's fields, then uses those
 * kept views to remove the click listeners. So unbind must follow the constructor and can run only
 * once.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.TabView;

/**
 * Holds the activity until unbind; a null target marks the bindings as already released.
 */
public class LocalLifeShopHomeActivity_ViewBinding implements Unbinder {
  private LocalLifeShopHomeActivity target;

  /**
   * These references exist only so unbind can detach the listeners set in the constructor, because
   * by then the activity's matching fields have already been nulled.
   */
  private View addressViewRef;
  private View phoneViewRef;
  private View titleLiftLayoutRef;
  private View followLayoutRef;
  private View shareLayoutRef;
  private View tab1Ref;
  private View tab2Ref;
  private View tab3Ref;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public LocalLifeShopHomeActivity_ViewBinding(LocalLifeShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source, and the quoted text names the
   * field and method in that error; a view of the wrong class makes castView fail the same way.
   */
  public LocalLifeShopHomeActivity_ViewBinding(final LocalLifeShopHomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.addressImgView = Utils.findRequiredViewAsType(source, R.id.address_img_view, "field 'addressImgView'", ImageView.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the
    // activity's field, given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressView' and method 'onViewClicked'");
    target.addressView = Utils.castView(view, R.id.address_view, "field 'addressView'", TextView.class);
    addressViewRef = view;
    // The debouncing listener filters rapid repeat clicks; every handler here passes the clicked
    // view to the one onViewClicked, which can tell the eight views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView' and method 'onViewClicked'");
    target.phoneView = Utils.castView(view, R.id.phone_view, "field 'phoneView'", ImageView.class);
    phoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'scoreView'", TextView.class);
    target.scorePeopleView = Utils.findRequiredViewAsType(source, R.id.score_people_view, "field 'scorePeopleView'", TextView.class);
    target.shopStatusView = Utils.findRequiredViewAsType(source, R.id.shop_status_view, "field 'shopStatusView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_lift_layout, "field 'titleLiftLayout' and method 'onViewClicked'");
    target.titleLiftLayout = Utils.castView(view, R.id.title_lift_layout, "field 'titleLiftLayout'", RelativeLayout.class);
    titleLiftLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_layout, "field 'followLayout' and method 'onViewClicked'");
    target.followLayout = Utils.castView(view, R.id.follow_layout, "field 'followLayout'", RelativeLayout.class);
    followLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    shareLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // The three tabs are the custom TabView and share the same click path as the header buttons.
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab_1, "field 'tab1'", TabView.class);
    tab1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab_2, "field 'tab2'", TabView.class);
    tab2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab_3, "field 'tab3'", TabView.class);
    tab3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'followView'", ImageView.class);
    target.shop_image_view = Utils.findRequiredViewAsType(source, R.id.shop_image_view, "field 'shop_image_view'", ImageView.class);
    target.opentime_recyclerview = Utils.findRequiredViewAsType(source, R.id.opentime_recyclerview, "field 'opentime_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocalLifeShopHomeActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later use of these fields by the activity sees null, so nothing may touch them after
    // unbind.
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.app_bar = null;
    target.addressImgView = null;
    target.addressView = null;
    target.phoneView = null;
    target.recyclerView = null;
    target.shopNameView = null;
    target.scoreView = null;
    target.scorePeopleView = null;
    target.shopStatusView = null;
    target.titleLiftLayout = null;
    target.followLayout = null;
    target.titleRight = null;
    target.shareLayout = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.followView = null;
    target.shop_image_view = null;
    target.opentime_recyclerview = null;

    // Each anonymous listener captured target, so removing it drops the view's path back to the
    // activity.
    addressViewRef.setOnClickListener(null);
    addressViewRef = null;
    phoneViewRef.setOnClickListener(null);
    phoneViewRef = null;
    titleLiftLayoutRef.setOnClickListener(null);
    titleLiftLayoutRef = null;
    followLayoutRef.setOnClickListener(null);
    followLayoutRef = null;
    shareLayoutRef.setOnClickListener(null);
    shareLayoutRef = null;
    tab1Ref.setOnClickListener(null);
    tab1Ref = null;
    tab2Ref.setOnClickListener(null);
    tab2Ref = null;
    tab3Ref.setOnClickListener(null);
    tab3Ref = null;
  }
}
