/*
 * Connects the four views of a ShareMouldListAdapter.ContentHolder to their ids in an inflated
 * row, and clears them again. The constructor looks up parent_layout, share_layout, mould_view and
 * choose_view in source, and ButterKnife's findRequiredViewAsType throws if a view is missing or
 * has another type. unbind nulls the holder's fields and drops the holder, so a second call throws
 * IllegalStateException.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShareMouldListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ShareMouldListAdapter.ContentHolder target;

  public ShareMouldListAdapter$ContentHolder_ViewBinding(ShareMouldListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.mould_view = Utils.findRequiredViewAsType(source, R.id.mould_view, "field 'mould_view'", ImageView.class);
    target.choose_view = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'choose_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareMouldListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_layout = null;
    target.share_layout = null;
    target.mould_view = null;
    target.choose_view = null;
  }
}
