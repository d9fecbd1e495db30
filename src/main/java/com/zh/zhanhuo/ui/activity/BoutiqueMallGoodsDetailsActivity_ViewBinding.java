/*
 * Binds the views of the goods-details activity's layout to fields on that activity, and sends
 * clicks on twelve of those views to its one onViewClicked handler. The constructor finds each
 * view by resource id under a source view, casts it to the field's type and stores it on the
 * target. Views that take clicks are also kept in private fields so that unbind can detach their
 * listeners later. unbind is meant to run once after the activity is done with its views: it
 * clears every bound field and listener, and a second call throws.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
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
import com.zh.zhanhuo.widget.PriceTextView;

/**
 * Implements Unbinder, so the activity can keep this object and call unbind() without knowing the
 * concrete class.
 */
public class BoutiqueMallGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and unbind checks for null to detect a
   * repeated call.
   */
  private BoutiqueMallGoodsDetailsActivity target;

  /**
   * Each of these holds the exact View that got a click listener. unbind uses them to remove the
   * listeners even though the matching target fields are already cleared by then. For back_view
   * this is the only reference kept anywhere.
   */
  private View spXuanClickable;
  private View callPhoneClickable;
  private View goShopClickable;
  private View shopLayoutClickable;
  private View spHomeClickable;
  private View addCarLayoutClickable;
  private View spGouClickable;
  private View followViewClickable;
  private View spOrderLayoutClickable;
  private View kefuIdClickable;
  private View sharegoodsViewClickable;
  private View backViewClickable;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be
   * inflated, or the required lookups below fail.
   */
  public BoutiqueMallGoodsDetailsActivity_ViewBinding(BoutiqueMallGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws IllegalStateException, and the quoted
   * description names the field or method in that message. A view of the wrong class fails in the
   * cast the same way. The description strings are used only for these error messages.
   */
  public BoutiqueMallGoodsDetailsActivity_ViewBinding(BoutiqueMallGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view, so the raw View can be stored in its
    // clickable field after the cast.
    View view;
    target.shareId = Utils.findRequiredViewAsType(source, R.id.shareId, "field 'shareId'", ImageView.class);
    target.pageR = Utils.findRequiredViewAsType(source, R.id.pageR, "field 'pageR'", CoordinatorLayout.class);
    // Field names need not match id names. This field is filled from meBanner, and tabLayout below
    // is filled from main_tab.
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.meBanner, "field 'bgaBanner'", BGABanner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'tabLayout'", TabLayout.class);
    target.titleBartTvMiddle = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_middle, "field 'titleBartTvMiddle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.spName, "field 'spName'", TextView.class);
    target.spJinEr = Utils.findRequiredViewAsType(source, R.id.spJinEr, "field 'spJinEr'", TextView.class);
    // PriceTextView and BorderTextView are custom widgets. The cast checks that the layout really
    // uses these classes at these ids.
    target.oldPriceView = Utils.findRequiredViewAsType(source, R.id.old_price_view, "field 'oldPriceView'", PriceTextView.class);
    target.sellNumView = Utils.findRequiredViewAsType(source, R.id.sell_num_view, "field 'sellNumView'", TextView.class);
    target.spBaoyou = Utils.findRequiredViewAsType(source, R.id.spBaoyou, "field 'spBaoyou'", TextView.class);
    // Pattern for click-bound views: look up the raw View, cast it for the field, keep the raw
    // View for unbind, then attach the listener. The description mentions both the field and the
    // method, so an error names both bindings.
    view = Utils.findRequiredView(source, R.id.spXuan, "field 'spXuan' and method 'onViewClicked'");
    target.spXuan = Utils.castView(view, R.id.spXuan, "field 'spXuan'", RelativeLayout.class);
    spXuanClickable = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread resets its flag. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method with the clicked view. onViewClicked must
        // tell the twelve sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopClass = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shopClass'", BorderTextView.class);
    target.shopScore = Utils.findRequiredViewAsType(source, R.id.shop_score, "field 'shopScore'", TextView.class);
    // The five star images are bound one by one as separate fields.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", LinearLayout.class);
    callPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop, "field 'goShop' and method 'onViewClicked'");
    target.goShop = Utils.castView(view, R.id.go_shop, "field 'goShop'", LinearLayout.class);
    goShopClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike its neighbours, this field keeps the id's underscore form, shop_layout. The activity
    // must declare the field under exactly this name.
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shop_layout' and method 'onViewClicked'");
    target.shop_layout = Utils.castView(view, R.id.shop_layout, "field 'shop_layout'", LinearLayout.class);
    shopLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get field bindings and no listeners, so unbind only nulls them.
    target.spWebview = Utils.findRequiredViewAsType(source, R.id.spWebview, "field 'spWebview'", WebView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spHome, "field 'spHome' and method 'onViewClicked'");
    target.spHome = Utils.castView(view, R.id.spHome, "field 'spHome'", LinearLayout.class);
    spHomeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCarView = Utils.findRequiredViewAsType(source, R.id.add_car_view, "field 'addCarView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_car_layout, "field 'addCarLayout' and method 'onViewClicked'");
    target.addCarLayout = Utils.castView(view, R.id.add_car_layout, "field 'addCarLayout'", LinearLayout.class);
    addCarLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spGou, "field 'spGou' and method 'onViewClicked'");
    // Click bindings are not limited to layouts. This one is a TextView, and follow_view and
    // sharegoods_view below are ImageViews.
    target.spGou = Utils.castView(view, R.id.spGou, "field 'spGou'", TextView.class);
    spGouClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_view, "field 'followView' and method 'onViewClicked'");
    target.followView = Utils.castView(view, R.id.follow_view, "field 'followView'", ImageView.class);
    followViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spOrderLayout, "field 'spOrderLayout' and method 'onViewClicked'");
    target.spOrderLayout = Utils.castView(view, R.id.spOrderLayout, "field 'spOrderLayout'", LinearLayout.class);
    spOrderLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.kefuId, "field 'kefuId' and method 'onViewClicked'");
    target.kefuId = Utils.castView(view, R.id.kefuId, "field 'kefuId'", LinearLayout.class);
    kefuIdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharegoods_view, "field 'sharegoods_view' and method 'onViewClicked'");
    target.sharegoods_view = Utils.castView(view, R.id.sharegoods_view, "field 'sharegoods_view'", ImageView.class);
    sharegoodsViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price_tag_view = Utils.findRequiredViewAsType(source, R.id.price_tag_view, "field 'price_tag_view'", TextView.class);
    // back_view has a method binding only and no field on the activity, so nothing is cast.
    // backViewClickable alone lets unbind reach this view.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field. Clearing
        // this.target in unbind does not stop clicks, which is why unbind removes each listener as
        // well.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that this.target can be cleared right away while the
    // activity's fields are still reachable through the local.
    BoutiqueMallGoodsDetailsActivity target = this.target;
    // A second unbind finds the field already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use any bound field, or it gets a
    // NullPointerException. Views that hold no other reference become collectable.
    target.shareId = null;
    target.pageR = null;
    target.bgaBanner = null;
    target.tabLayout = null;
    target.titleBartTvMiddle = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.spName = null;
    target.spJinEr = null;
    target.oldPriceView = null;
    target.sellNumView = null;
    target.spBaoyou = null;
    target.spXuan = null;
    target.shopImg = null;
    target.shopName = null;
    target.shopClass = null;
    target.shopScore = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.callPhone = null;
    target.goShop = null;
    target.shop_layout = null;
    target.spWebview = null;
    target.commentView = null;
    target.noDataView = null;
    target.spHome = null;
    target.addCarView = null;
    target.addCarLayout = null;
    target.spGou = null;
    target.followView = null;
    target.spOrderLayout = null;
    target.nestedScrollView = null;
    target.kefuId = null;
    target.sharegoods_view = null;
    target.price_tag_view = null;

    // Setting each listener to null drops the anonymous listener that holds the activity. The view
    // can then no longer call onViewClicked or keep the activity reachable. The clickable field is
    // cleared afterwards so this binding releases the view too.
    spXuanClickable.setOnClickListener(null);
    spXuanClickable = null;
    callPhoneClickable.setOnClickListener(null);
    callPhoneClickable = null;
    goShopClickable.setOnClickListener(null);
    goShopClickable = null;
    shopLayoutClickable.setOnClickListener(null);
    shopLayoutClickable = null;
    spHomeClickable.setOnClickListener(null);
    spHomeClickable = null;
    addCarLayoutClickable.setOnClickListener(null);
    addCarLayoutClickable = null;
    spGouClickable.setOnClickListener(null);
    spGouClickable = null;
    followViewClickable.setOnClickListener(null);
    followViewClickable = null;
    spOrderLayoutClickable.setOnClickListener(null);
    spOrderLayoutClickable = null;
    kefuIdClickable.setOnClickListener(null);
    kefuIdClickable = null;
    sharegoodsViewClickable.setOnClickListener(null);
    sharegoodsViewClickable = null;
    // Same step for back_view. Because no activity field points to it, this is the only place its
    // listener is detached.
    backViewClickable.setOnClickListener(null);
    backViewClickable = null;
  }
}
