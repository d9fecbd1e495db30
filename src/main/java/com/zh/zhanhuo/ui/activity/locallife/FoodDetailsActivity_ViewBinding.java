/*
 * Connects a FoodDetailsActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. It also gives ten clickable views a
 * listener that forwards every click to the activity's single onViewClicked(View) method, which
 * tells them apart by the view it receives. A view that is missing from the layout, or whose type
 * differs from its field, makes the lookup throw, so the layout and the field types must change
 * together. unbind() reverses the work once: it clears every field on the activity, detaches each
 * listener it set and drops its own references.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.zh.zhanhuo.widget.CountDownView;

public class FoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind(), which treats a null
   * value here as proof of an earlier call.
   */
  private FoodDetailsActivity target;
  /**
   * Each ...Click field keeps the view that received a listener so unbind() can remove it later;
   * they are kept apart from the activity's fields because the shop_layout view gets a listener
   * but no field on the activity.
   */
  private View backViewClick;
  private View backShareClick;
  private View backCollectClick;
  private View distanceLClick;
  private View footdPhoneClick;
  private View commentTvClick;
  private View commentMallLClick;
  private View canyuPaiClick;
  private View buyLayoutClick;
  private View shopLayoutClick;

  /**
   * Binds against the window's decor view, so the lookups search the whole activity content; the
   * content view must already be set, or the required lookups fail.
   */
  public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for example an inflated layout; every id looked up below must
   * exist somewhere under source.
   */
  public FoodDetailsActivity_ViewBinding(FoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is not
    // under source, and castView throws if the view is not a RelativeLayout; the description names
    // both the field and the click method so the error points at the right member.
    view = Utils.findRequiredView(source, R.id.back_view, "field 'backView' and method 'onViewClicked'");
    target.backView = Utils.castView(view, R.id.back_view, "field 'backView'", RelativeLayout.class);
    backViewClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread, so a second tap on any bound view before that post runs is
    // dropped and onViewClicked fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does lookup and type check in
    // one call and fails the same way when the view is absent or of another type.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.publicTitle, "field 'publicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_share, "field 'backShare' and method 'onViewClicked'");
    target.backShare = Utils.castView(view, R.id.back_share, "field 'backShare'", RelativeLayout.class);
    backShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_Collect, "field 'backCollect' and method 'onViewClicked'");
    target.backCollect = Utils.castView(view, R.id.back_Collect, "field 'backCollect'", RelativeLayout.class);
    backCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
    target.downTimeView = Utils.findRequiredViewAsType(source, R.id.down_time_view, "field 'downTimeView'", CountDownView.class);
    target.downTimeTagView = Utils.findRequiredViewAsType(source, R.id.down_time_tag_view, "field 'downTimeTagView'", TextView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.goodsSellNumView = Utils.findRequiredViewAsType(source, R.id.goods_sell_num_view, "field 'goodsSellNumView'", TextView.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.ad_image_view, "field 'adImageView'", BGABanner.class);
    target.paiTitleTv = Utils.findRequiredViewAsType(source, R.id.paiTitleTv, "field 'paiTitleTv'", TextView.class);
    target.footdName = Utils.findRequiredViewAsType(source, R.id.footdName, "field 'footdName'", TextView.class);
    target.footdImage = Utils.findRequiredViewAsType(source, R.id.footdImage, "field 'footdImage'", ImageView.class);
    target.footTitle = Utils.findRequiredViewAsType(source, R.id.footTitle, "field 'footTitle'", TextView.class);
    // The five star images are bound to separate fields rather than a collection, so code that
    // shows a score must address star1 to star5 by name.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.score_text_view = Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'score_text_view'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address_view = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'address_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distanceL, "field 'distanceL' and method 'onViewClicked'");
    target.distanceL = Utils.castView(view, R.id.distanceL, "field 'distanceL'", LinearLayout.class);
    distanceLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footdPhone, "field 'footdPhone' and method 'onViewClicked'");
    target.footdPhone = Utils.castView(view, R.id.footdPhone, "field 'footdPhone'", ImageView.class);
    footdPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentTv, "field 'commentTv' and method 'onViewClicked'");
    target.commentTv = Utils.castView(view, R.id.commentTv, "field 'commentTv'", TextView.class);
    commentTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingLunR = Utils.findRequiredViewAsType(source, R.id.pingLunR, "field 'pingLunR'", RelativeLayout.class);
    target.comment_RecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_RecyclerView, "field 'comment_RecyclerView'", RecyclerView.class);
    target.commentMall = Utils.findRequiredViewAsType(source, R.id.commentMall, "field 'commentMall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commentMallL, "field 'commentMallL' and method 'onViewClicked'");
    target.commentMallL = Utils.castView(view, R.id.commentMallL, "field 'commentMallL'", LinearLayout.class);
    commentMallLClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.qipai = Utils.findRequiredViewAsType(source, R.id.qipai, "field 'qipai'", TextView.class);
    target.paiprice = Utils.findRequiredViewAsType(source, R.id.paiprice, "field 'paiprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canyuPai, "field 'canyuPai' and method 'onViewClicked'");
    target.canyuPai = Utils.castView(view, R.id.canyuPai, "field 'canyuPai'", TextView.class);
    canyuPaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.canyuWPai = Utils.findRequiredViewAsType(source, R.id.canyuWPai, "field 'canyuWPai'", LinearLayout.class);
    target.canyu = Utils.findRequiredViewAsType(source, R.id.canyu, "field 'canyu'", LinearLayout.class);
    target.old_price_view = Utils.findRequiredViewAsType(source, R.id.old_price_view, "field 'old_price_view'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.downTimeLayout = Utils.findRequiredViewAsType(source, R.id.down_time_layout, "field 'downTimeLayout'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_layout, "field 'buy_layout' and method 'onViewClicked'");
    target.buy_layout = Utils.castView(view, R.id.buy_layout, "field 'buy_layout'", LinearLayout.class);
    buyLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // shop_layout is looked up only to attach a listener; no activity field holds it, so unbind()
    // detaches its listener but has nothing to clear on the activity for it.
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'onViewClicked'");
    shopLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity.
    FoodDetailsActivity target = this.target;
    // A second call finds target already null and throws here instead of calling
    // setOnClickListener on click fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code that runs
    // after unbind() and touches them throws NullPointerException.
    target.backView = null;
    target.publicTitle = null;
    target.backShare = null;
    target.backCollect = null;
    target.titleLayout = null;
    target.shopNameView = null;
    target.downTimeView = null;
    target.downTimeTagView = null;
    target.goodsNameView = null;
    target.goodsPriceView = null;
    target.goodsSellNumView = null;
    target.adImageView = null;
    target.paiTitleTv = null;
    target.footdName = null;
    target.footdImage = null;
    target.footTitle = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.score_text_view = null;
    target.distance = null;
    target.address_view = null;
    target.distanceL = null;
    target.footdPhone = null;
    target.commentTv = null;
    target.pingLunR = null;
    target.comment_RecyclerView = null;
    target.commentMall = null;
    target.commentMallL = null;
    target.nestedScrollView = null;
    target.qipai = null;
    target.paiprice = null;
    target.canyuPai = null;
    target.canyuWPai = null;
    target.canyu = null;
    target.old_price_view = null;
    target.bottomView = null;
    target.downTimeLayout = null;
    target.contentView = null;
    target.contentRecyclerView = null;
    target.comment_layout = null;
    target.buy_layout = null;
    target.swipeRefreshLayout = null;

    // Setting each listener to null removes the view's reference to the anonymous listener, which
    // holds the activity; without this a view kept alive elsewhere would keep the activity
    // reachable.
    backViewClick.setOnClickListener(null);
    backViewClick = null;
    backShareClick.setOnClickListener(null);
    backShareClick = null;
    backCollectClick.setOnClickListener(null);
    backCollectClick = null;
    distanceLClick.setOnClickListener(null);
    distanceLClick = null;
    footdPhoneClick.setOnClickListener(null);
    footdPhoneClick = null;
    commentTvClick.setOnClickListener(null);
    commentTvClick = null;
    commentMallLClick.setOnClickListener(null);
    commentMallLClick = null;
    canyuPaiClick.setOnClickListener(null);
    canyuPaiClick = null;
    buyLayoutClick.setOnClickListener(null);
    buyLayoutClick = null;
    shopLayoutClick.setOnClickListener(null);
    shopLayoutClick = null;
  }
}
