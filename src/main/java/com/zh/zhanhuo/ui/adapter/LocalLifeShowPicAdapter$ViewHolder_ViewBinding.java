/*
 * Binds the picture and delete icon of one LocalLifeShowPicAdapter cell into its ViewHolder and
 * nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.RatioImageView;

public class LocalLifeShowPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalLifeShowPicAdapter.ViewHolder target;

  public LocalLifeShowPicAdapter$ViewHolder_ViewBinding(LocalLifeShowPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view with id img_view must be a RatioImageView, or the required lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", RatioImageView.class);
    target.delView = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'delView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalLifeShowPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.delView = null;
  }
}
