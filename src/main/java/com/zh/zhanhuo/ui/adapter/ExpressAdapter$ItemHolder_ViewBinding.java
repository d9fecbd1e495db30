/*
 * Connects the five view fields of an express item holder to views found by id under a given root
 * view, and detaches them again on unbind. The constructor fills every field at once, and a view
 * that is missing or of the wrong type makes the lookup fail. unbind nulls each field and may run
 * only once per binding.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ExpressAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.ItemHolder target;

  public ExpressAdapter$ItemHolder_ViewBinding(ExpressAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name as text, so a failed lookup names the field it could not
    // fill.
    target.mWuliuI = Utils.findRequiredViewAsType(source, R.id.mWuliuI, "field 'mWuliuI'", ImageView.class);
    target.mWuliuzhan = Utils.findRequiredViewAsType(source, R.id.mWuliuzhan, "field 'mWuliuzhan'", TextView.class);
    target.mWuliuTime = Utils.findRequiredViewAsType(source, R.id.mWuliuTime, "field 'mWuliuTime'", TextView.class);
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
  }

  @Override
  public void unbind() {
    ExpressAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields so that the binding itself no longer holds on to the
    // holder.
    this.target = null;

    target.mWuliuI = null;
    target.mWuliuzhan = null;
    target.mWuliuTime = null;
    target.top_line = null;
    target.bottom_line = null;
  }
}
