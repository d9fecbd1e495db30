/*
 * Links a HomeTypeAdapter.ItemHolder to its layout, image and text views by id when constructed,
 * and unbind sets those three fields back to null. unbind clears the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class HomeTypeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeTypeAdapter.ItemHolder target;

  @UiThread
  public HomeTypeAdapter$ItemHolder_ViewBinding(HomeTypeAdapter.ItemHolder target, View source) {
    this.target = target;

    // A lookup throws when an id is missing or the view class differs, quoting the field name.
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.mLayoutType, "field 'mLayoutType'", RelativeLayout.class);
    target.mTypeImge = Utils.findRequiredViewAsType(source, R.id.mTypeImge, "field 'mTypeImge'", ImageView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutType = null;
    target.mTypeImge = null;
    target.mTypeTV = null;
  }
}
