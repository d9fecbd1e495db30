/*
 * Binds the ten views that ShoppingCartActivity uses by resource id into its fields, failing with
 * the field name if a required view is absent, and sets them back to null on unbind.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    target.title_bart_right = Utils.findRequiredViewAsType(source, R.id.title_bart_right, "field 'title_bart_right'", RelativeLayout.class);
    target.title_bart_tv_right = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_right, "field 'title_bart_tv_right'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ExpandableListView.class);
    target.total_price_view = Utils.findRequiredViewAsType(source, R.id.total_price_view, "field 'total_price_view'", TextView.class);
    target.settlement_view = Utils.findRequiredViewAsType(source, R.id.settlement_view, "field 'settlement_view'", TextView.class);
    target.go_home_page = Utils.findRequiredViewAsType(source, R.id.go_home_page, "field 'go_home_page'", TextView.class);
    // The determine_chekbox id is bound to the field chekboxAll; the error message names the
    // field, not the id.
    target.chekboxAll = Utils.findRequiredViewAsType(source, R.id.determine_chekbox, "field 'chekboxAll'", CheckBox.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", RelativeLayout.class);
    // line is bound as a plain View, so no narrower type is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity holds no views after unbind.
    target.title_bart_right = null;
    target.title_bart_tv_right = null;
    target.list_view = null;
    target.total_price_view = null;
    target.settlement_view = null;
    target.go_home_page = null;
    target.chekboxAll = null;
    target.noDataLayout = null;
    target.bottom_view = null;
    target.line = null;
  }
}
