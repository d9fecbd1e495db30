/*
 * Binds the single picture view of an AuctioningGoodsAdapter.ADHolder by resource id and releases
 * it on unbind; a second unbind throws because target is cleared the first time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AuctioningGoodsAdapter$ADHolder_ViewBinding implements Unbinder {
  private AuctioningGoodsAdapter.ADHolder target;

  public AuctioningGoodsAdapter$ADHolder_ViewBinding(AuctioningGoodsAdapter.ADHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mtuijianImg if the ad layout lacks this id or the view is not
    // an ImageView.
    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctioningGoodsAdapter.ADHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuijianImg = null;
  }
}
