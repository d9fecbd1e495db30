/*
 * Fills the six view fields of a MessageSearchAdapter.ViewHolder from an inflated message row and
 * clears them again. The constructor looks up each view by id under the row root, and unbind nulls
 * the fields and may run only once.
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

public class MessageSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageSearchAdapter.ViewHolder target;

  public MessageSearchAdapter$ViewHolder_ViewBinding(MessageSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs; the quoted name appears
    // only in that error.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'numView'", BorderTextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageSearchAdapter.ViewHolder target = this.target;
    // Repeat calls land here because the holder reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
    target.numView = null;
    target.parentLayout = null;
  }
}
