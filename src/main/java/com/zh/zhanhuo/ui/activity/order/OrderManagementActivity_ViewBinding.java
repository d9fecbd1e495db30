/*
 * Binds OrderManagementActivity's badge and tile fields to their views and points the six tiles'
 * clicks at onViewClicked. The tile views are also kept in this object's own fields, and unbind
 * uses them to detach the listeners after clearing the activity's fields, which drops the
 * references back to the activity.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.widget.BorderTextView;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  /**
   * Kept so that unbind can remove the click listeners, because the activity's own fields are set
   * to null before that happens.
   */
  private View obligationLayoutView;
  private View unreceivedLayoutView;
  private View unevaluatedLayoutView;
  private View finishedLayoutView;
  private View unshippedLayoutView;
  private View afterserviceLayoutView;

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    // Searches from the window's decor view, so the layout has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail here at bind time; the message names both the field and the click method
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.obligation_layout, "field 'obligationLayout' and method 'onViewClicked'");
    // castView checks that the view found is a BorderLinearLayout before it is stored in the
    // field.
    target.obligationLayout = Utils.castView(view, R.id.obligation_layout, "field 'obligationLayout'", BorderLinearLayout.class);
    obligationLayoutView = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first one has
    // been handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The badge views are only looked up; they get no listener.
    target.obligationNumView = Utils.findRequiredViewAsType(source, R.id.obligation_num_view, "field 'obligationNumView'", BorderTextView.class);
    target.unreceivedNumView = Utils.findRequiredViewAsType(source, R.id.unreceived_num_view, "field 'unreceivedNumView'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.unreceived_layout, "field 'unreceivedLayout' and method 'onViewClicked'");
    target.unreceivedLayout = Utils.castView(view, R.id.unreceived_layout, "field 'unreceivedLayout'", BorderLinearLayout.class);
    unreceivedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.unevaluatedNumView = Utils.findRequiredViewAsType(source, R.id.unevaluated_num_view, "field 'unevaluatedNumView'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.unevaluated_layout, "field 'unevaluatedLayout' and method 'onViewClicked'");
    target.unevaluatedLayout = Utils.castView(view, R.id.unevaluated_layout, "field 'unevaluatedLayout'", BorderLinearLayout.class);
    unevaluatedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.finished_layout, "field 'finishedLayout' and method 'onViewClicked'");
    target.finishedLayout = Utils.castView(view, R.id.finished_layout, "field 'finishedLayout'", BorderLinearLayout.class);
    finishedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unshipped_layout, "field 'unshippedLayout' and method 'onViewClicked'");
    target.unshippedLayout = Utils.castView(view, R.id.unshipped_layout, "field 'unshippedLayout'", BorderLinearLayout.class);
    unshippedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.unshippedNumView = Utils.findRequiredViewAsType(source, R.id.unshipped_num_view, "field 'unshippedNumView'", BorderTextView.class);
    view = Utils.findRequiredView(source, R.id.afterservice_layout, "field 'afterserviceLayout' and method 'onViewClicked'");
    target.afterserviceLayout = Utils.castView(view, R.id.afterservice_layout, "field 'afterserviceLayout'", BorderLinearLayout.class);
    afterserviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    // Unbinding twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.obligationLayout = null;
    target.obligationNumView = null;
    target.unreceivedNumView = null;
    target.unreceivedLayout = null;
    target.unevaluatedNumView = null;
    target.unevaluatedLayout = null;
    target.finishedLayout = null;
    target.unshippedLayout = null;
    target.unshippedNumView = null;
    target.afterserviceLayout = null;

    // Each listener keeps a reference to the activity, so it is removed before the view reference
    // is dropped.
    obligationLayoutView.setOnClickListener(null);
    obligationLayoutView = null;
    unreceivedLayoutView.setOnClickListener(null);
    unreceivedLayoutView = null;
    unevaluatedLayoutView.setOnClickListener(null);
    unevaluatedLayoutView = null;
    finishedLayoutView.setOnClickListener(null);
    finishedLayoutView = null;
    unshippedLayoutView.setOnClickListener(null);
    unshippedLayoutView = null;
    afterserviceLayoutView.setOnClickListener(null);
    afterserviceLayoutView = null;
  }
}
