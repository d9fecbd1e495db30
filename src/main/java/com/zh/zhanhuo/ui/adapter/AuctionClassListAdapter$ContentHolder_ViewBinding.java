/*
 * Binds the three views of an AuctionClassListAdapter.ContentHolder from its item view by resource
 * id, and unbind releases them again, so the holder's fields are set only between construction and
 * unbind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class AuctionClassListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private AuctionClassListAdapter.ContentHolder target;

  public AuctionClassListAdapter$ContentHolder_ViewBinding(AuctionClassListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here with an
    // exception naming the field.
    target.party_class_layout = Utils.findRequiredViewAsType(source, R.id.party_class_layout, "field 'party_class_layout'", RelativeLayout.class);
    target.class_text = Utils.findRequiredViewAsType(source, R.id.class_text, "field 'class_text'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
  }

  @Override
  public void unbind() {
    AuctionClassListAdapter.ContentHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.party_class_layout = null;
    target.class_text = null;
    target.line_view = null;
  }
}
