/*
 * Fills the seven view fields of the review-status row holder from the inflated row by resource id
 * and type, and clears them again on unbind. ButterKnife.bind in ItemHolder's constructor locates
 * this class by name. A second unbind throws because target is already null.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class CommentSelectGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CommentSelectGoodsAdapter.ItemHolder target;

  public CommentSelectGoodsAdapter$ItemHolder_ViewBinding(CommentSelectGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Requested as a plain ImageView here, so the layout's view only needs to be an ImageView or a
    // subclass.
    target.mDongImage = Utils.findRequiredViewAsType(source, R.id.mDongImage, "field 'mDongImage'", ImageView.class);
    target.mDongName = Utils.findRequiredViewAsType(source, R.id.mDongName, "field 'mDongName'", TextView.class);
    target.mXiaGuige = Utils.findRequiredViewAsType(source, R.id.mXiaGuige, "field 'mXiaGuige'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.goodsNumView = Utils.findRequiredViewAsType(source, R.id.goods_num_view, "field 'goodsNumView'", TextView.class);
    target.commentStatusView = Utils.findRequiredViewAsType(source, R.id.comment_status_view, "field 'commentStatusView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentSelectGoodsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mDongImage = null;
    target.mDongName = null;
    target.mXiaGuige = null;
    target.layout = null;
    target.goodsPriceView = null;
    target.goodsNumView = null;
    target.commentStatusView = null;
  }
}
