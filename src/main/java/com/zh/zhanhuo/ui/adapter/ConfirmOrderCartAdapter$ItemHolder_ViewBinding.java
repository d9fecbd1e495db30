/*
 * Connects the five view fields of ConfirmOrderCartAdapter.ItemHolder to their views in a
 * cart-item row, and unbind nulls them again. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which fails with an exception naming the field if the id is absent
 * from source or has another type.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ConfirmOrderCartAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private ConfirmOrderCartAdapter.ItemHolder target;

  public ConfirmOrderCartAdapter$ItemHolder_ViewBinding(ConfirmOrderCartAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mDongImage = Utils.findRequiredViewAsType(source, R.id.mDongImage, "field 'mDongImage'", ImageView.class);
    target.mDongName = Utils.findRequiredViewAsType(source, R.id.mDongName, "field 'mDongName'", TextView.class);
    target.mXiaGuige = Utils.findRequiredViewAsType(source, R.id.mXiaGuige, "field 'mXiaGuige'", TextView.class);
    target.mXiaPrice = Utils.findRequiredViewAsType(source, R.id.mXiaPrice, "field 'mXiaPrice'", TextView.class);
    target.mXiaNum = Utils.findRequiredViewAsType(source, R.id.mXiaNum, "field 'mXiaNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderCartAdapter.ItemHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDongImage = null;
    target.mDongName = null;
    target.mXiaGuige = null;
    target.mXiaPrice = null;
    target.mXiaNum = null;
  }
}
