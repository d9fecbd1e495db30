/*
 * Fills the eight view fields of a MessageManageAdapter.ViewHolder from one inflated message row
 * and later clears them. The constructor looks up every view by its id under the row's root view
 * and stores it in the matching holder field. unbind drops the holder and nulls those fields, and
 * it may run only once per binding.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class MessageManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageManageAdapter.ViewHolder target;

  public MessageManageAdapter$ViewHolder_ViewBinding(MessageManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view has another
    // type; the quoted field name is only used in that error text.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", BorderTextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TextView.class);
    target.delView = Utils.findRequiredViewAsType(source, R.id.del_view, "field 'delView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageManageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder before the fields makes any repeat call reach the check above.
    this.target = null;

    target.imgView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
    target.numView = null;
    target.parentLayout = null;
    target.topView = null;
    target.delView = null;
  }
}
