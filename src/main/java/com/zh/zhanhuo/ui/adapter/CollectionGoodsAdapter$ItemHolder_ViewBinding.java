/*
 * Connects a CollectionGoodsAdapter ItemHolder to the eight views of its goods row and releases
 * them again. The constructor finds each view by id in the row root, checks its type and assigns
 * it to the holder field for the same role. unbind clears the stored target first, so a second
 * call throws, and then nulls every field so the holder drops its view references.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

public class CollectionGoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CollectionGoodsAdapter.ItemHolder target;

  public CollectionGoodsAdapter$ItemHolder_ViewBinding(CollectionGoodsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the layout and the holder must change together.
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.goodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'goodsPriceView'", TextView.class);
    target.delView = Utils.findRequiredViewAsType(source, R.id.del_view, "field 'delView'", ImageView.class);
    target.mCangOneList = Utils.findRequiredViewAsType(source, R.id.mCangOneList, "field 'mCangOneList'", RelativeLayout.class);
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", NiceImageView.class);
    target.canOnNameTv = Utils.findRequiredViewAsType(source, R.id.canOnNameTv, "field 'canOnNameTv'", TextView.class);
    target.shop_class = Utils.findRequiredViewAsType(source, R.id.shop_class, "field 'shop_class'", BorderTextView.class);
    target.canOneLayout = Utils.findRequiredViewAsType(source, R.id.canOneLayout, "field 'canOneLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectionGoodsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameView = null;
    target.goodsPriceView = null;
    target.delView = null;
    target.mCangOneList = null;
    target.goodsImageView = null;
    target.canOnNameTv = null;
    target.shop_class = null;
    target.canOneLayout = null;
  }
}
