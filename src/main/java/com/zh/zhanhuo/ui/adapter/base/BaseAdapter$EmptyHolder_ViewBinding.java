/*
 * Connects an EmptyHolder's two view fields to views found under the given root, and clears them
 * again on unbind.
 */
package com.zh.zhanhuo.ui.adapter.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class BaseAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private BaseAdapter.EmptyHolder target;

  @UiThread
  public BaseAdapter$EmptyHolder_ViewBinding(BaseAdapter.EmptyHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, so the empty-state
    // layout must contain both ids.
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.empty_view_content = Utils.findRequiredViewAsType(source, R.id.empty_view_content, "field 'empty_view_content'", Button.class);
  }

  @Override
  public void unbind() {
    BaseAdapter.EmptyHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_empty = null;
    target.empty_view_content = null;
  }
}
