/*
 * Connects the image, title and price views of a ShootingAdapter.ItemHolder to their ids in an
 * inflated row, and clears them again. Each lookup throws if the view is missing or has another
 * type. unbind nulls the three fields and the held holder, and a second unbind throws
 * IllegalStateException.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.RatioImageView;

public class ShootingAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShootingAdapter.ItemHolder target;

  public ShootingAdapter$ItemHolder_ViewBinding(ShootingAdapter.ItemHolder target, View source) {
    this.target = target;

    target.itemShoothimg = Utils.findRequiredViewAsType(source, R.id.itemShoothimg, "field 'itemShoothimg'", RatioImageView.class);
    target.itemShoothtv = Utils.findRequiredViewAsType(source, R.id.itemShoothtv, "field 'itemShoothtv'", TextView.class);
    target.itemShoothpic = Utils.findRequiredViewAsType(source, R.id.itemShoothpic, "field 'itemShoothpic'", TextView.class);
  }

  @Override
  public void unbind() {
    ShootingAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemShoothimg = null;
    target.itemShoothtv = null;
    target.itemShoothpic = null;
  }
}
