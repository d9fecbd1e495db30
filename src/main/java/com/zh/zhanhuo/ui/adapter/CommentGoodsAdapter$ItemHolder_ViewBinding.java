/*
 * Looks up each view the comment-goods row holder needs in the inflated row by resource id, checks
 * it against the field's declared type, and stores it on the holder. unbind later clears those
 * fields. ButterKnife.bind in ItemHolder's constructor finds this class by name and runs the
 * constructor, so the fields are filled before onBindViewHolder touches them. The binding is
 * single use: one unbind call is allowed, and a second one throws.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

public class CommentGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind. A null here is what marks the binding as already released.
   */
  private CommentGoodsAdapter.ItemHolder target;

  public CommentGoodsAdapter$ItemHolder_ViewBinding(CommentGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name goes into the message, so a layout mismatch shows up when the
    // row is created.
    target.mDongImage = Utils.findRequiredViewAsType(source, R.id.mDongImage, "field 'mDongImage'", NiceImageView.class);
    target.mDongName = Utils.findRequiredViewAsType(source, R.id.mDongName, "field 'mDongName'", TextView.class);
    target.mXiaGuige = Utils.findRequiredViewAsType(source, R.id.mXiaGuige, "field 'mXiaGuige'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.commit_bt, "field 'commitBt'", BorderTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.goodsNumView = Utils.findRequiredViewAsType(source, R.id.goods_num_view, "field 'goodsNumView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentGoodsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mDongImage = null;
    target.mDongName = null;
    target.mXiaGuige = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.contentView = null;
    target.recyclerView = null;
    target.commitBt = null;
    target.layout = null;
    target.goodsPriceView = null;
    target.goodsNumView = null;
  }
}
