/*
 * Connects a GoodsAdapter.ItemHolder to the views inside its item layout and later disconnects it.
 * The constructor looks up seven views by id in the source view and stores them in the holder's
 * fields, and unbind sets those same fields back to null. Construction must come first. unbind may
 * run only once per binding, because it clears the stored target and throws on a second call.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.RatioImageView;

public class GoodsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ItemHolder target;

  @UiThread
  public GoodsAdapter$ItemHolder_ViewBinding(GoodsAdapter.ItemHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails if the id is absent or the view is not of the given
    // class, and it uses the quoted field name in the failure message.
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.mtuiLayout, "field 'mTypeLayout'", CardView.class);
    target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.mtuijianImg, "field 'mTypeImg'", RatioImageView.class);
    target.mTypeIV = Utils.findRequiredViewAsType(source, R.id.mtuijianTitleTv, "field 'mTypeIV'", TextView.class);
    target.mTypeNumTv = Utils.findRequiredViewAsType(source, R.id.goods_price_view, "field 'mTypeNumTv'", TextView.class);
    target.mTypeSellTv = Utils.findRequiredViewAsType(source, R.id.sales_volume_view, "field 'mTypeSellTv'", TextView.class);
    target.feedbackRateView = Utils.findRequiredViewAsType(source, R.id.feedback_rate_view, "field 'feedbackRateView'", TextView.class);
    target.ticket_view = Utils.findRequiredViewAsType(source, R.id.ticket_view, "field 'ticket_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeLayout = null;
    target.mTypeImg = null;
    target.mTypeIV = null;
    target.mTypeNumTv = null;
    target.mTypeSellTv = null;
    target.feedbackRateView = null;
    target.ticket_view = null;
  }
}
