/*
 * Wires OrderCenterActivity's five entry layouts to its onClick handler with ButterKnife. The
 * constructor finds each layout by id, keeps the view in its own field and sets a debouncing
 * listener that forwards the clicked view to onClick. unbind later uses those kept views to detach
 * the listeners. The binding is built once per set layout and unbound once.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class OrderCenterActivity_ViewBinding implements Unbinder {
  private OrderCenterActivity target;

  /**
   * These five view fields exist only so unbind can reach the views again, since the activity
   * holds no field for them.
   */
  private View bdshLayoutView;

  private View jpLayoutView;

  private View zgLayoutView;

  private View jfLayoutView;

  private View zsLayoutView;

  public OrderCenterActivity_ViewBinding(OrderCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCenterActivity_ViewBinding(final OrderCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the quoted description names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.bdsh_layout, "method 'onClick'");
    bdshLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click on any such
    // listener has been re-enabled, which guards against fast repeat taps opening a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jp_layout, "method 'onClick'");
    jpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zg_layout, "method 'onClick'");
    zgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jf_layout, "method 'onClick'");
    jfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zs_layout, "method 'onClick'");
    zsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bdshLayoutView.setOnClickListener(null);
    bdshLayoutView = null;
    jpLayoutView.setOnClickListener(null);
    jpLayoutView = null;
    zgLayoutView.setOnClickListener(null);
    zgLayoutView = null;
    jfLayoutView.setOnClickListener(null);
    jfLayoutView = null;
    zsLayoutView.setOnClickListener(null);
    zsLayoutView = null;
  }
}
