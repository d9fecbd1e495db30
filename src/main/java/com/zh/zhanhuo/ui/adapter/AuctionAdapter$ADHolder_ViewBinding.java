/*
 * Looks up the single image view by id in an ADHolder's item view and stores it in the holder's
 * field, then clears that field on unbind. The binding keeps the holder as its target until
 * unbind, which can succeed only once.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AuctionAdapter$ADHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.ADHolder target;

  @UiThread
  public AuctionAdapter$ADHolder_ViewBinding(AuctionAdapter.ADHolder target, View source) {
    this.target = target;

    target.mtuijianImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mtuijianImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuctionAdapter.ADHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtuijianImg = null;
  }
}
