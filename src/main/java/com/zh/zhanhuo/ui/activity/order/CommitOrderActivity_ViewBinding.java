/*
 * Wires the order confirmation activity to its layout. It looks up each required view by id,
 * stores it in the activity's field, and sends clicks on five views to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind later nulls the fields and
 * removes those listeners.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

/**
 * References to the clickable views are kept only so unbind can detach their listeners.
 */
public class CommitOrderActivity_ViewBinding implements Unbinder {
  private CommitOrderActivity target;

  private View mXUpAddresView;
  private View mXBtView;
  private View mXCheckBoxLView;
  private View addViewView;
  private View mXiaDanLayoutView;

  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Searches the window's decor view, so it needs the layout to be set on the activity first.
    this(target, target.getWindow().getDecorView());
  }

  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.mXUpAddres, "field 'mXUpAddres' and method 'onViewClicked'");
    target.mXUpAddres = Utils.castView(view, R.id.mXUpAddres, "field 'mXUpAddres'", LinearLayout.class);
    mXUpAddresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mXNmae = Utils.findRequiredViewAsType(source, R.id.mXNmae, "field 'mXNmae'", TextView.class);
    target.mXphone = Utils.findRequiredViewAsType(source, R.id.mXphone, "field 'mXphone'", TextView.class);
    target.mXAddres = Utils.findRequiredViewAsType(source, R.id.mXAddres, "field 'mXAddres'", TextView.class);
    target.mXjinErT = Utils.findRequiredViewAsType(source, R.id.mXjinErT, "field 'mXjinErT'", TextView.class);
    target.chongzhiView = Utils.findRequiredViewAsType(source, R.id.chongzhi_view, "field 'chongzhiView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mXBt, "field 'mXBt' and method 'onViewClicked'");
    target.mXBt = Utils.castView(view, R.id.mXBt, "field 'mXBt'", LinearLayout.class);
    mXBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmRecyclerView, "field 'confirmRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mXCheckBoxL, "field 'mXCheckBoxL' and method 'onViewClicked'");
    target.mXCheckBoxL = Utils.castView(view, R.id.mXCheckBoxL, "field 'mXCheckBoxL'", LinearLayout.class);
    mXCheckBoxLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mXCheckBoxT = Utils.findRequiredViewAsType(source, R.id.mXCheckBoxT, "field 'mXCheckBoxT'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.no_address_layout = Utils.findRequiredViewAsType(source, R.id.no_address_layout, "field 'no_address_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_view, "field 'add_view' and method 'onViewClicked'");
    target.add_view = Utils.castView(view, R.id.add_view, "field 'add_view'", TextView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shijifuTv = Utils.findRequiredViewAsType(source, R.id.shijifuTv, "field 'shijifuTv'", TextView.class);
    target.mHejiNum = Utils.findRequiredViewAsType(source, R.id.mHejiNum, "field 'mHejiNum'", TextView.class);
    // This view gets no field in the activity; only its clicks are forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.mXiaDanLayout, "method 'onViewClicked'");
    mXiaDanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXUpAddres = null;
    target.mXNmae = null;
    target.mXphone = null;
    target.mXAddres = null;
    target.mXjinErT = null;
    target.chongzhiView = null;
    target.mXBt = null;
    target.confirmRecyclerView = null;
    target.mXCheckBoxL = null;
    target.mXCheckBoxT = null;
    target.order_money = null;
    target.no_address_layout = null;
    target.add_view = null;
    target.shijifuTv = null;
    target.mHejiNum = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    mXUpAddresView.setOnClickListener(null);
    mXUpAddresView = null;
    mXBtView.setOnClickListener(null);
    mXBtView = null;
    mXCheckBoxLView.setOnClickListener(null);
    mXCheckBoxLView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
    mXiaDanLayoutView.setOnClickListener(null);
    mXiaDanLayoutView = null;
  }
}
