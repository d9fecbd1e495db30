/*
 * Connects ClassTypeActivity's view fields to views found by id under a root view. Clicks on five
 * of those views are routed to the activity's onViewClicked through debouncing listeners. The
 * constructor must run once the activity's layout is in place, because every lookup is required.
 * unbind then nulls the fields and detaches the listeners, and may run only once.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class ClassTypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private ClassTypeActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view2131296523;

  private View view2131297150;

  private View view2131297078;

  private View view2131297346;

  private View view2131296339;

  @UiThread
  public ClassTypeActivity_ViewBinding(ClassTypeActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTypeActivity_ViewBinding(final ClassTypeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description if the id is missing or the view has
    // another type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.fenLeiTv = Utils.findRequiredViewAsType(source, R.id.fenLeiTv, "field 'fenLeiTv'", TextView.class);
    target.fenLeiImg = Utils.findRequiredViewAsType(source, R.id.fenLeiImg, "field 'fenLeiImg'", ImageView.class);
    // fenLeiBt is both a field and a click target, so it is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.fenLeiBt, "field 'fenLeiBt' and method 'onViewClicked'");
    target.fenLeiBt = Utils.castView(view, R.id.fenLeiBt, "field 'fenLeiBt'", RelativeLayout.class);
    view2131296523 = view;
    // Debouncing listeners drop rapid repeat taps, so one tap leads to one onViewClicked call and,
    // for the sort buttons, one new query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceImg = Utils.findRequiredViewAsType(source, R.id.priceImg, "field 'priceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.priceBt, "field 'priceBt' and method 'onViewClicked'");
    target.priceBt = Utils.castView(view, R.id.priceBt, "field 'priceBt'", RelativeLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'timeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeBt, "field 'timeBt' and method 'onViewClicked'");
    target.timeBt = Utils.castView(view, R.id.timeBt, "field 'timeBt'", RelativeLayout.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGoodsZbjTitle = Utils.findRequiredViewAsType(source, R.id.btn_goods_zbj_title, "field 'btnGoodsZbjTitle'", LinearLayout.class);
    target.mNotTypeClassNull = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mNotTypeClassNull'", LinearLayout.class);
    target.goodGridView = Utils.findRequiredViewAsType(source, R.id.mTypeClassView, "field 'goodGridView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
    // search_view and back_view are only click targets; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onViewClicked'");
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTypeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.fenLeiTv = null;
    target.fenLeiImg = null;
    target.fenLeiBt = null;
    target.priceTv = null;
    target.priceImg = null;
    target.priceBt = null;
    target.timeTv = null;
    target.timeImg = null;
    target.timeBt = null;
    target.btnGoodsZbjTitle = null;
    target.mNotTypeClassNull = null;
    target.goodGridView = null;
    target.refresh_layout = null;

    // Listeners are removed so the views no longer reach the activity through their callbacks.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
