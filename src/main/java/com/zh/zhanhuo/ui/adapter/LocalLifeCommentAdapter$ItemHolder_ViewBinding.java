package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

/**
 * Fills ItemHolder's eleven fields from the item_comment row. Every id is required and cast to the
 * declared type, so a missing or mistyped view throws when the holder is created. viewId is taken
 * as a plain View.
 */
public class LocalLifeCommentAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LocalLifeCommentAdapter.ItemHolder target;

  @UiThread
  public LocalLifeCommentAdapter$ItemHolder_ViewBinding(LocalLifeCommentAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.commentImage = Utils.findRequiredViewAsType(source, R.id.commentImage, "field 'commentImage'", ImageView.class);
    target.commentName = Utils.findRequiredViewAsType(source, R.id.commentName, "field 'commentName'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.picGrid = Utils.findRequiredViewAsType(source, R.id.pic_grid, "field 'picGrid'", GridView.class);
    target.viewId = Utils.findRequiredView(source, R.id.viewId, "field 'viewId'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalLifeCommentAdapter.ItemHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentImage = null;
    target.commentName = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.commentTime = null;
    target.commentTv = null;
    target.picGrid = null;
    target.viewId = null;
  }
}
