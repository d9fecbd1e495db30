/*
 * Binds the eight views of one ticket entry into a LocalLifeShopTicketAdapter.HomeViewHolder. The
 * constructor looks each one up in source by id and checks it against the declared type, and
 * unbind drops them all again. Holding the target in a field lets unbind detect that it has
 * already run.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CountDownView;

public class LocalLifeShopTicketAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  private LocalLifeShopTicketAdapter.HomeViewHolder target;

  public LocalLifeShopTicketAdapter$HomeViewHolder_ViewBinding(LocalLifeShopTicketAdapter.HomeViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes Utils.findRequiredViewAsType throw an error
    // that names the field.
    target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
    target.dec_view = Utils.findRequiredViewAsType(source, R.id.dec_view, "field 'dec_view'", TextView.class);
    target.countdown_tag_view = Utils.findRequiredViewAsType(source, R.id.countdown_tag_view, "field 'countdown_tag_view'", TextView.class);
    // countdown_view must be the app's CountDownView, because the adapter calls start, cancel and
    // setTheme on it.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountDownView.class);
    // This fills the holder's own itemView field, the inner LinearLayout, and not the row root
    // kept by RecyclerView.ViewHolder.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.down_time_layout = Utils.findRequiredViewAsType(source, R.id.down_time_layout, "field 'down_time_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalLifeShopTicketAdapter.HomeViewHolder target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImageView = null;
    target.goodsNameView = null;
    target.priceView = null;
    target.dec_view = null;
    target.countdown_tag_view = null;
    target.countdownView = null;
    target.itemView = null;
    target.down_time_layout = null;
  }
}
