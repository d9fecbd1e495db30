/*
 * Connects the six view fields of a goods grid cell holder to views found by id in the cell's root
 * view, and clears them on unbind. All lookups happen in the constructor, and a missing id or
 * wrong view type fails construction. unbind runs once; a second call throws.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class FootImageAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FootImageAdapter.ItemHolder target;

  public FootImageAdapter$ItemHolder_ViewBinding(FootImageAdapter.ItemHolder target, View source) {
    this.target = target;

    // The outer RelativeLayout is the view that later receives the cell's click listener.
    target.goodOneL = Utils.findRequiredViewAsType(source, R.id.goodOneL, "field 'goodOneL'", RelativeLayout.class);
    target.footImageOne = Utils.findRequiredViewAsType(source, R.id.footImageOne, "field 'footImageOne'", ImageView.class);
    target.footOneTv = Utils.findRequiredViewAsType(source, R.id.footOneTv, "field 'footOneTv'", TextView.class);
    target.qipaiOneTv = Utils.findRequiredViewAsType(source, R.id.qipaiOneTv, "field 'qipaiOneTv'", TextView.class);
    target.qipaiOnePTv = Utils.findRequiredViewAsType(source, R.id.qipaiOnePTv, "field 'qipaiOnePTv'", TextView.class);
    target.qipaiOneZTv = Utils.findRequiredViewAsType(source, R.id.qipaiOneZTv, "field 'qipaiOneZTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FootImageAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so it throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target first stops this binding from keeping the holder reachable.
    this.target = null;

    target.goodOneL = null;
    target.footImageOne = null;
    target.footOneTv = null;
    target.qipaiOneTv = null;
    target.qipaiOnePTv = null;
    target.qipaiOneZTv = null;
  }
}
