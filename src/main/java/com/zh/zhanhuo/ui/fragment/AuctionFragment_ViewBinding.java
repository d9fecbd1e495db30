/*
 * Connects AuctionFragment's layout to its fields and to its click handler. The constructor looks
 * up each required view by id inside source and assigns nine fragment fields. It also attaches a
 * debouncing listener to six views, and all six forward to the one onViewClicked(View), which has
 * to tell them apart by id. The six clickable views are also kept here so that unbind can detach
 * their listeners later. unbind runs once after construction and clears both the fields and the
 * listeners; a second call throws.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

/**
 * Binds the views of AuctionFragment and routes clicks on its six click targets to
 * onViewClicked; unbind() undoes both.
 */
public class AuctionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private AuctionFragment target;
  /**
   * Each of these six fields holds a clicked view only so that unbind can remove its listener. For
   * five of them the fragment has no field of its own.
   */
  private View msgImgViewView;
  private View shareImgViewView;
  private View searchViewView;
  private View classImgViewView;
  private View searchLayoutView;
  private View auctionRoomViewView;

  public AuctionFragment_ViewBinding(final AuctionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type. The quoted text names the field in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.auction_refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.class_recycler_view, "field 'classRecyclerView'", RecyclerView.class);
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.classAll = Utils.findRequiredViewAsType(source, R.id.class_all, "field 'classAll'", TextView.class);
    target.num_view = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'num_view'", BorderTextView.class);
    target.search_text_view = Utils.findRequiredViewAsType(source, R.id.search_text_view, "field 'search_text_view'", TextView.class);
    // DebouncingOnClickListener drops repeat taps that arrive before the current one has been
    // handled, so a quick burst produces a single onViewClicked call.
    view = Utils.findRequiredView(source, R.id.msg_img_view, "method 'onViewClicked'");
    msgImgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_view, "method 'onViewClicked'");
    shareImgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onViewClicked'");
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_img_view, "method 'onViewClicked'");
    classImgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is both a field and a click target. It is looked up once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.auction_room_view, "field 'auctionRoomView' and method 'onViewClicked'");
    target.auctionRoomView = Utils.castView(view, R.id.auction_room_view, "field 'auctionRoomView'", ImageView.class);
    auctionRoomViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a repeat call stops at the check above and never
    // touches views that were already cleared.
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.classRecyclerView = null;
    target.fillStatusBarView = null;
    target.titleLayout = null;
    target.classAll = null;
    target.num_view = null;
    target.search_text_view = null;
    target.auctionRoomView = null;

    // Each listener refers to the fragment, so the listeners are removed to stop the views from
    // keeping the fragment reachable after unbind.
    msgImgViewView.setOnClickListener(null);
    msgImgViewView = null;
    shareImgViewView.setOnClickListener(null);
    shareImgViewView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
    classImgViewView.setOnClickListener(null);
    classImgViewView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    auctionRoomViewView.setOnClickListener(null);
    auctionRoomViewView = null;
  }
}
