/*
 * Binds the single image view of a LocalLifeContentPicAdapter row and releases it in unbind, which
 * throws if called a second time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LocalLifeContentPicAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LocalLifeContentPicAdapter.ItemHolder target;

  @UiThread
  public LocalLifeContentPicAdapter$ItemHolder_ViewBinding(LocalLifeContentPicAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws when the inflated row has no img_view or the view found is not an ImageView.
    target.img_view = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'img_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalLifeContentPicAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view = null;
  }
}
