/*
 * Wires the view fields of a shop list row holder to the views inside its row and clears them
 * again. The constructor looks up each view by id and casts it to the field's type, failing at
 * once if the layout lacks one. unbind drops every reference so the holder no longer holds the
 * row's views, and it may run only once per binding.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

public class ShopListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ItemHolder target;

  public ShopListAdapter$ItemHolder_ViewBinding(ShopListAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is of another type.
    target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shop_image_view, "field 'shopImageView'", NiceImageView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
    target.score_view = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'score_view'", TextView.class);
    target.mCangOneList = Utils.findRequiredViewAsType(source, R.id.mCangOneList, "field 'mCangOneList'", RelativeLayout.class);
    target.self_view = Utils.findRequiredViewAsType(source, R.id.self_view, "field 'self_view'", BorderTextView.class);
  }

  @Override
  public void unbind() {
    ShopListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImageView = null;
    target.shopNameView = null;
    target.score_view = null;
    target.mCangOneList = null;
    target.self_view = null;
  }
}
