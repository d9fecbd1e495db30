/*
 * Looks up the views of the order detail layout, stores them in the fields of a
 * LocalLifeOrderDetailActivity, and sends clicks on nine of them to that activity's single
 * onViewClicked method. The constructor does all the lookups and listener wiring in one pass, and
 * unbind later undoes it by clearing the activity's view fields and detaching every listener. The
 * only state shared between the two is the target reference and the nine references to clickable
 * views. The constructor must run before unbind, and unbind may run only once.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

/**
 * Implements Butterknife's Unbinder so the activity can release its views through one unbind call
 * when it is torn down.
 */
public class LocalLifeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and unbind treats null as meaning the bindings are
   * already cleared.
   */
  private LocalLifeOrderDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. The goods and shop layouts are
   * kept only here, because no activity field holds them.
   */
  private View titleLeftClickable;
  private View titleRightLayoutClickable;
  private View titleRight2LayoutClickable;
  private View phoneClickable;
  private View cancelBtClickable;
  private View payBtClickable;
  private View commentBtClickable;
  private View goodsLayoutClickable;
  private View shopLayoutClickable;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set; otherwise the required lookups below fail.
   */
  public LocalLifeOrderDetailActivity_ViewBinding(LocalLifeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if its id is missing from source, so a layout edit that
   * drops or renames one of these ids breaks the screen when it opens, not later when the view is
   * used.
   */
  public LocalLifeOrderDetailActivity_ViewBinding(final LocalLifeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler, and is used only to build the error
    // message when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // Casting separately from the lookup lets the same untyped view be stored as a field and also
    // receive a listener. The cast fails if the layout declares title_left as something other than
    // a RelativeLayout.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", RelativeLayout.class);
    titleLeftClickable = view;
    // Butterknife's debouncing listener suppresses rapid repeated clicks. All nine listeners call
    // the same onViewClicked, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use the combined lookup-and-cast helper and need no extra
    // reference for unbind.
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_layout, "field 'titleRightLayout' and method 'onViewClicked'");
    target.titleRightLayout = Utils.castView(view, R.id.title_right_layout, "field 'titleRightLayout'", RelativeLayout.class);
    titleRightLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageView.class);
    // Same pattern as the title bar's right button: the view is bound to a field and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_right_2_layout, "field 'titleRight2Layout' and method 'onViewClicked'");
    target.titleRight2Layout = Utils.castView(view, R.id.title_right_2_layout, "field 'titleRight2Layout'", RelativeLayout.class);
    titleRight2LayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
    target.payWaitTimeView = Utils.findRequiredViewAsType(source, R.id.pay_wait_time_view, "field 'payWaitTimeView'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warning_view, "field 'warningView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status_view, "field 'orderStatusView'", TextView.class);
    // The card is typed as CardView, so the layout must declare ticket_layout with that class or a
    // subclass of it.
    target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.ticket_layout, "field 'ticketLayout'", CardView.class);
    target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shop_image_view, "field 'shopImageView'", ImageView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", TextView.class);
    // The phone icon is both a field and a click source, so it gets a reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView' and method 'onViewClicked'");
    target.phoneView = Utils.castView(view, R.id.phone_view, "field 'phoneView'", ImageView.class);
    phoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.tips_view, "field 'tipsView'", TextView.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.order_no_view, "field 'orderNoView'", TextView.class);
    target.orderTimeView = Utils.findRequiredViewAsType(source, R.id.order_time_view, "field 'orderTimeView'", TextView.class);
    target.orderTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_time_layout, "field 'orderTimeLayout'", LinearLayout.class);
    target.payTimeView = Utils.findRequiredViewAsType(source, R.id.pay_time_view, "field 'payTimeView'", TextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'payTimeLayout'", LinearLayout.class);
    target.cancelTimeView = Utils.findRequiredViewAsType(source, R.id.cancel_time_view, "field 'cancelTimeView'", TextView.class);
    target.cancelTimeLayout = Utils.findRequiredViewAsType(source, R.id.cancel_time_layout, "field 'cancelTimeLayout'", LinearLayout.class);
    target.closeTimeView = Utils.findRequiredViewAsType(source, R.id.close_time_view, "field 'closeTimeView'", TextView.class);
    target.closeTimeLayout = Utils.findRequiredViewAsType(source, R.id.close_time_layout, "field 'closeTimeLayout'", LinearLayout.class);
    target.refundTimeView = Utils.findRequiredViewAsType(source, R.id.refund_time_view, "field 'refundTimeView'", TextView.class);
    target.refundTimeLayout = Utils.findRequiredViewAsType(source, R.id.refund_time_layout, "field 'refundTimeLayout'", LinearLayout.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", TextView.class);
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.pay_type_view, "field 'payTypeView'", TextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'payTypeLayout'", LinearLayout.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'balanceView'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balanceLayout'", LinearLayout.class);
    target.depositView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'depositView'", TextView.class);
    target.depositLayout = Utils.findRequiredViewAsType(source, R.id.deposit_layout, "field 'depositLayout'", LinearLayout.class);
    target.allAmountView = Utils.findRequiredViewAsType(source, R.id.all_amount_view, "field 'allAmountView'", TextView.class);
    target.actualPaymentsLayout = Utils.findRequiredViewAsType(source, R.id.actual_payments_layout, "field 'actualPaymentsLayout'", LinearLayout.class);
    target.actualPaymentsView = Utils.findRequiredViewAsType(source, R.id.actual_payments_view, "field 'actualPaymentsView'", TextView.class);
    target.allAmountLayout = Utils.findRequiredViewAsType(source, R.id.all_amount_layout, "field 'allAmountLayout'", LinearLayout.class);
    // The three bottom action buttons use the project's BorderTextView type. The cast fails if the
    // layout gives any of them another class.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onViewClicked'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", BorderTextView.class);
    cancelBtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "field 'payBt' and method 'onViewClicked'");
    target.payBt = Utils.castView(view, R.id.pay_bt, "field 'payBt'", BorderTextView.class);
    payBtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_bt, "field 'commentBt' and method 'onViewClicked'");
    target.commentBt = Utils.castView(view, R.id.comment_bt, "field 'commentBt'", BorderTextView.class);
    commentBtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // view_layout is bound as a plain View with no cast, so any view type in the layout satisfies
    // it.
    target.view_layout = Utils.findRequiredView(source, R.id.view_layout, "field 'view_layout'");
    target.userTimeView = Utils.findRequiredViewAsType(source, R.id.user_time_view, "field 'userTimeView'", TextView.class);
    target.useTimeLayout = Utils.findRequiredViewAsType(source, R.id.use_time_layout, "field 'useTimeLayout'", LinearLayout.class);
    target.finishTimeView = Utils.findRequiredViewAsType(source, R.id.finish_time_view, "field 'finishTimeView'", TextView.class);
    target.finishTimeLayout = Utils.findRequiredViewAsType(source, R.id.finish_time_layout, "field 'finishTimeLayout'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'typeView'", TextView.class);
    target.useNumView = Utils.findRequiredViewAsType(source, R.id.use_num_view, "field 'useNumView'", TextView.class);
    target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance_view, "field 'distanceView'", TextView.class);
    // The goods and shop layouts are bound only for clicks and have no activity field. The kept
    // reference is the only way unbind can reach their listeners.
    view = Utils.findRequiredView(source, R.id.goods_layout, "method 'onViewClicked'");
    goodsLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "method 'onViewClicked'");
    shopLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. A second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    LocalLifeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above.
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding. Any code
    // that touches these fields after unbind sees null.
    target.titleLeft = null;
    target.titleMiddle = null;
    target.titleRightLayout = null;
    target.titleRight = null;
    target.titleRight2Layout = null;
    target.goodsImageView = null;
    target.goodsNameView = null;
    target.priceView = null;
    target.recyclerView = null;
    target.shopNameView = null;
    target.payWaitTimeView = null;
    target.warningView = null;
    target.orderStatusView = null;
    target.ticketLayout = null;
    target.shopImageView = null;
    target.addressView = null;
    target.phoneView = null;
    target.tipsView = null;
    target.tipsLayout = null;
    target.orderNoView = null;
    target.orderTimeView = null;
    target.orderTimeLayout = null;
    target.payTimeView = null;
    target.payTimeLayout = null;
    target.cancelTimeView = null;
    target.cancelTimeLayout = null;
    target.closeTimeView = null;
    target.closeTimeLayout = null;
    target.refundTimeView = null;
    target.refundTimeLayout = null;
    target.numView = null;
    target.payTypeView = null;
    target.payTypeLayout = null;
    target.balanceView = null;
    target.balanceLayout = null;
    target.depositView = null;
    target.depositLayout = null;
    target.allAmountView = null;
    target.actualPaymentsLayout = null;
    target.actualPaymentsView = null;
    target.allAmountLayout = null;
    target.cancelBt = null;
    target.payBt = null;
    target.commentBt = null;
    target.bottomLayout = null;
    target.view_layout = null;
    target.userTimeView = null;
    target.useTimeLayout = null;
    target.finishTimeView = null;
    target.finishTimeLayout = null;
    target.typeView = null;
    target.useNumView = null;
    target.distanceView = null;

    // Each listener captures the activity, so removing them stops views that outlive the binding
    // from keeping the activity reachable or calling back into it.
    titleLeftClickable.setOnClickListener(null);
    titleLeftClickable = null;
    titleRightLayoutClickable.setOnClickListener(null);
    titleRightLayoutClickable = null;
    titleRight2LayoutClickable.setOnClickListener(null);
    titleRight2LayoutClickable = null;
    phoneClickable.setOnClickListener(null);
    phoneClickable = null;
    cancelBtClickable.setOnClickListener(null);
    cancelBtClickable = null;
    payBtClickable.setOnClickListener(null);
    payBtClickable = null;
    commentBtClickable.setOnClickListener(null);
    commentBtClickable = null;
    goodsLayoutClickable.setOnClickListener(null);
    goodsLayoutClickable = null;
    shopLayoutClickable.setOnClickListener(null);
    shopLayoutClickable = null;
  }
}
