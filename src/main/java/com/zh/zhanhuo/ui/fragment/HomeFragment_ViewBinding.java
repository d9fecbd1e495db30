/*
 * Connects HomeFragment's view fields to views found by id under a root view, and routes clicks on
 * five views to the fragment's onViewClicked. The constructor assigns every field and installs the
 * click listeners. unbind reverses both steps, nulling each field it set and removing each
 * listener, and it can run only once per binding. Every lookup is required, so a missing id or a
 * view of another type makes the constructor throw.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.widget.BorderTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is also kept here so that unbind can still remove its listener after the
   * fragment's fields have been cleared.
   */
  private View classImgClickView;
  private View searchLayoutClickView;
  private View backRoomClickView;
  private View ticketClickView;
  private View msgImgClickView;

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View, so no type check is made.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    View view;
    // Looked up once and used both for the field and for the listener; the quoted text names both
    // uses in any error.
    view = Utils.findRequiredView(source, R.id.class_img_view, "field 'classImgView' and method 'onViewClicked'");
    target.classImgView = Utils.castView(view, R.id.class_img_view, "field 'classImgView'", ImageView.class);
    classImgClickView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so one tap does not call onViewClicked twice. All five listeners call the
    // same method with the clicked view, so onViewClicked has to tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_text_view, "field 'searchTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    // castView checks that the view found above really is a BorderLinearLayout before assigning
    // it.
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", BorderLinearLayout.class);
    searchLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    // This field takes the view whose id is recyclerView.
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    // adImageView1 is bound as a BGABanner, like bannerGuideContent, while adImageView2 below is a
    // plain ImageView.
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", BGABanner.class);
    target.adImageLayout1 = Utils.findRequiredViewAsType(source, R.id.ad_image_layout_1, "field 'adImageLayout1'", CardView.class);
    target.adImageView2 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_2, "field 'adImageView2'", ImageView.class);
    target.adImageLayout2 = Utils.findRequiredViewAsType(source, R.id.ad_image_layout_2, "field 'adImageLayout2'", CardView.class);
    // Same pattern as above: the field is set and the view gets a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_room_view, "field 'backRoomView' and method 'onViewClicked'");
    target.backRoomView = Utils.castView(view, R.id.back_room_view, "field 'backRoomView'", ImageView.class);
    backRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket_view, "field 'ticketView' and method 'onViewClicked'");
    target.ticketView = Utils.castView(view, R.id.ticket_view, "field 'ticketView'", ImageView.class);
    ticketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as BorderTextView, so a plain TextView with this id would fail the type check.
    target.num_view = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'num_view'", BorderTextView.class);
    // The ImageViews from here on are required lookups with no click handling.
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.bottomOne = Utils.findRequiredViewAsType(source, R.id.bottomOne, "field 'bottomOne'", ImageView.class);
    target.topTwo = Utils.findRequiredViewAsType(source, R.id.topTwo, "field 'topTwo'", ImageView.class);
    target.leftTwo = Utils.findRequiredViewAsType(source, R.id.leftTwo, "field 'leftTwo'", ImageView.class);
    target.rightTwo = Utils.findRequiredViewAsType(source, R.id.rightTwo, "field 'rightTwo'", ImageView.class);
    target.leftThree = Utils.findRequiredViewAsType(source, R.id.leftThree, "field 'leftThree'", ImageView.class);
    target.topThree = Utils.findRequiredViewAsType(source, R.id.topThree, "field 'topThree'", ImageView.class);
    target.bottomThree = Utils.findRequiredViewAsType(source, R.id.bottomThree, "field 'bottomThree'", ImageView.class);
    target.topFour = Utils.findRequiredViewAsType(source, R.id.topFour, "field 'topFour'", ImageView.class);
    target.bottomFour = Utils.findRequiredViewAsType(source, R.id.bottomFour, "field 'bottomFour'", ImageView.class);
    target.rightFour = Utils.findRequiredViewAsType(source, R.id.rightFour, "field 'rightFour'", ImageView.class);
    target.topBannerLayout = Utils.findRequiredViewAsType(source, R.id.top_banner_layout, "field 'topBannerLayout'", CardView.class);
    target.oneI = Utils.findRequiredViewAsType(source, R.id.oneI, "field 'oneI'", ImageView.class);
    target.twoI = Utils.findRequiredViewAsType(source, R.id.twoI, "field 'twoI'", ImageView.class);
    target.threeI = Utils.findRequiredViewAsType(source, R.id.threeI, "field 'threeI'", ImageView.class);
    target.fourI = Utils.findRequiredViewAsType(source, R.id.fourI, "field 'fourI'", ImageView.class);
    // The WebView only gets its reference assigned here.
    target.homeWeb = Utils.findRequiredViewAsType(source, R.id.home_web, "field 'homeWeb'", WebView.class);
    // This view gets a click listener but no fragment field; msgImgClickView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.msg_img_view, "method 'onViewClicked'");
    msgImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * After this runs, every view field listed below is null on the fragment, so any later access
   * through them sees null.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.fillStatusBarView = null;
    target.classImgView = null;
    target.searchTextView = null;
    target.searchLayout = null;
    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.adImageView1 = null;
    target.adImageLayout1 = null;
    target.adImageView2 = null;
    target.adImageLayout2 = null;
    target.backRoomView = null;
    target.ticketView = null;
    target.num_view = null;
    target.leftOne = null;
    target.rightOne = null;
    target.bottomOne = null;
    target.topTwo = null;
    target.leftTwo = null;
    target.rightTwo = null;
    target.leftThree = null;
    target.topThree = null;
    target.bottomThree = null;
    target.topFour = null;
    target.bottomFour = null;
    target.rightFour = null;
    target.topBannerLayout = null;
    target.oneI = null;
    target.twoI = null;
    target.threeI = null;
    target.fourI = null;
    target.homeWeb = null;

    // Each stored view loses its listener before its reference is dropped. This stops clicks from
    // reaching the fragment and releases the listeners' hold on it.
    classImgClickView.setOnClickListener(null);
    classImgClickView = null;
    searchLayoutClickView.setOnClickListener(null);
    searchLayoutClickView = null;
    backRoomClickView.setOnClickListener(null);
    backRoomClickView = null;
    ticketClickView.setOnClickListener(null);
    ticketClickView = null;
    msgImgClickView.setOnClickListener(null);
    msgImgClickView = null;
  }
}
