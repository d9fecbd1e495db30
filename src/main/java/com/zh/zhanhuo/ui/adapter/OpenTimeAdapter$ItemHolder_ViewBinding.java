/*
 * Fills the single text field of an OpenTimeAdapter.ItemHolder from an inflated row, and clears it
 * once in unbind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class OpenTimeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private OpenTimeAdapter.ItemHolder target;

  public OpenTimeAdapter$ItemHolder_ViewBinding(OpenTimeAdapter.ItemHolder target, View source) {
    this.target = target;

    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenTimeAdapter.ItemHolder target = this.target;
    // Throws on any call after the first, because the holder was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_view = null;
  }
}
