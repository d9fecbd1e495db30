/*
 * Connects a picture grid cell holder to its ratio-sized image view and its delete icon, finding
 * each by id and type-checking it when the holder is made. unbind releases both references and
 * throws if called a second time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.RatioImageView;

public class ShowPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowPicAdapter.ViewHolder target;

  public ShowPicAdapter$ViewHolder_ViewBinding(ShowPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image must be a RatioImageView; a plain ImageView with this id fails the type check
    // here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imageView'", RatioImageView.class);
    target.delView = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'delView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.delView = null;
  }
}
