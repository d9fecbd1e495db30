/*
 * Connects a cart product row holder to its views: the selection box, product picture, title, spec
 * line, price, quantity text, minus and plus icons and the row container. The constructor resolves
 * and type-checks each view by id from the row. unbind nulls them all and throws if the binding
 * was already released.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShopcartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShopcartAdapter.ChildViewHolder target;

  public ShopcartAdapter$ChildViewHolder_ViewBinding(ShopcartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.ivAdapterListPic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'ivAdapterListPic'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // The field name and the id differ here: tvSpecifications is read from the tv_color_size view.
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    target.iv_jianshao = Utils.findRequiredViewAsType(source, R.id.iv_jianshao, "field 'iv_jianshao'", ImageView.class);
    target.iv_zengjia = Utils.findRequiredViewAsType(source, R.id.iv_zengjia, "field 'iv_zengjia'", ImageView.class);
    // child_layout is the whole product row, which the adapter uses for the tap that opens product
    // details.
    target.child_layout = Utils.findRequiredViewAsType(source, R.id.child_layout, "field 'child_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopcartAdapter.ChildViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.ivAdapterListPic = null;
    target.tvIntro = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tv_shuliang = null;
    target.iv_jianshao = null;
    target.iv_zengjia = null;
    target.child_layout = null;
  }
}
