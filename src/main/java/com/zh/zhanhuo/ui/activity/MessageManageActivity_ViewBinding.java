/*
 * Binds the message-management screen's views into the fields of a MessageManageActivity and wires
 * click handling. The constructor looks up each view by id in the source view, casts it where a
 * specific type is needed, and assigns it to the target's field. Six layouts also get a debouncing
 * click listener that forwards to the target's onViewClicked, so one method handles every click.
 * Those six views are kept here so that unbind can later detach their listeners. unbind nulls
 * every bound field and listener and may run only once per binding.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class MessageManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which unbind uses to detect a second call.
   */
  private MessageManageActivity target;

  /**
   * The clickable views are kept separately because the target's fields are nulled before the
   * listeners are removed, and unbind still needs these references to detach them.
   */
  private View titleLiftLayoutClickView;
  private View titleRightLayoutClickView;
  private View logisticsMsgLayoutClickView;
  private View notificationMsgLayoutClickView;
  private View pushMsgLayoutClickView;
  private View customerserviceMsgLayoutClickView;

  @UiThread
  public MessageManageActivity_ViewBinding(MessageManageActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageManageActivity_ViewBinding(final MessageManageActivity target, View source) {
    this.target = target;

    View view;
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    // The same view serves as a field and as a click source, so it is looked up once and then both
    // cast and given a listener; the description string names both uses for the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.title_lift_layout, "field 'titleLiftLayout' and method 'onViewClicked'");
    target.titleLiftLayout = Utils.castView(view, R.id.title_lift_layout, "field 'titleLiftLayout'", RelativeLayout.class);
    titleLiftLayoutClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable layout forwards to the same method with the clicked view, and the
        // activity tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_layout, "field 'titleRightLayout' and method 'onViewClicked'");
    target.titleRightLayout = Utils.castView(view, R.id.title_right_layout, "field 'titleRightLayout'", RelativeLayout.class);
    titleRightLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views needing a specific type go through findRequiredViewAsType, which fails with the given
    // description if the id is absent or the view has another class.
    target.pageR = Utils.findRequiredViewAsType(source, R.id.pageR, "field 'pageR'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.numView1 = Utils.findRequiredViewAsType(source, R.id.num_view_1, "field 'numView1'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.logistics_msg_layout, "field 'logisticsMsgLayout' and method 'onViewClicked'");
    target.logisticsMsgLayout = Utils.castView(view, R.id.logistics_msg_layout, "field 'logisticsMsgLayout'", LinearLayout.class);
    logisticsMsgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numView2 = Utils.findRequiredViewAsType(source, R.id.num_view_2, "field 'numView2'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.notification_msg_layout, "field 'notificationMsgLayout' and method 'onViewClicked'");
    target.notificationMsgLayout = Utils.castView(view, R.id.notification_msg_layout, "field 'notificationMsgLayout'", LinearLayout.class);
    notificationMsgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numView3 = Utils.findRequiredViewAsType(source, R.id.num_view_3, "field 'numView3'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.push_msg_layout, "field 'pushMsgLayout' and method 'onViewClicked'");
    target.pushMsgLayout = Utils.castView(view, R.id.push_msg_layout, "field 'pushMsgLayout'", LinearLayout.class);
    pushMsgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numView4 = Utils.findRequiredViewAsType(source, R.id.num_view_4, "field 'numView4'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.customerservice_msg_layout, "field 'customerserviceMsgLayout' and method 'onViewClicked'");
    target.customerserviceMsgLayout = Utils.castView(view, R.id.customerservice_msg_layout, "field 'customerserviceMsgLayout'", LinearLayout.class);
    customerserviceMsgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.time_flag_view = Utils.findRequiredViewAsType(source, R.id.time_flag_view, "field 'time_flag_view'", LinearLayout.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageManageActivity target = this.target;
    // A second unbind, or one after bindings were cleared, throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.fillStatusBarView = null;
    target.titleLiftLayout = null;
    target.titleText = null;
    target.titleRightLayout = null;
    target.pageR = null;
    target.recyclerView = null;
    target.numView1 = null;
    target.logisticsMsgLayout = null;
    target.numView2 = null;
    target.notificationMsgLayout = null;
    target.numView3 = null;
    target.pushMsgLayout = null;
    target.numView4 = null;
    target.customerserviceMsgLayout = null;
    target.mSwipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.time_flag_view = null;
    target.historyRecyclerView = null;

    // Removing each listener breaks the path from the view to the anonymous listener, which
    // captures the activity, and then the kept reference is dropped.
    titleLiftLayoutClickView.setOnClickListener(null);
    titleLiftLayoutClickView = null;
    titleRightLayoutClickView.setOnClickListener(null);
    titleRightLayoutClickView = null;
    logisticsMsgLayoutClickView.setOnClickListener(null);
    logisticsMsgLayoutClickView = null;
    notificationMsgLayoutClickView.setOnClickListener(null);
    notificationMsgLayoutClickView = null;
    pushMsgLayoutClickView.setOnClickListener(null);
    pushMsgLayoutClickView = null;
    customerserviceMsgLayoutClickView.setOnClickListener(null);
    customerserviceMsgLayoutClickView = null;
  }
}
