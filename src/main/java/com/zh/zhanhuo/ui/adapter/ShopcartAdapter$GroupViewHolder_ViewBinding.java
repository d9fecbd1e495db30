/*
 * Connects a cart group row holder, one per shop, to its select-all box, shop name, clickable
 * header layout and type badge. Each view is found by id and cast to its field's type when the
 * holder is built. unbind releases them once and refuses a second call.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class ShopcartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShopcartAdapter.GroupViewHolder target;

  public ShopcartAdapter$GroupViewHolder_ViewBinding(ShopcartAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The id and the field both spell 'chekbox' as written; renaming only one side breaks the
    // lookup.
    target.determineChekbox = Utils.findRequiredViewAsType(source, R.id.determine_chekbox, "field 'determineChekbox'", CheckBox.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
    target.group_layout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'group_layout'", RelativeLayout.class);
    target.shop_class = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shop_class'", BorderTextView.class);
  }

  @Override
  public void unbind() {
    ShopcartAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.determineChekbox = null;
    target.tvSourceName = null;
    target.group_layout = null;
    target.shop_class = null;
  }
}
