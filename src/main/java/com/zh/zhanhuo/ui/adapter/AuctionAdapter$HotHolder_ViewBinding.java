/*
 * Fills a HotHolder's pager, page indicator and clickable header layout from the hot-goods row
 * view, and nulls them again on unbind. AuctionAdapter hooks the indicator to this pager, so both
 * lookups must succeed for that row.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CircleIndicatorView;
import com.zh.zhanhuo.widget.CustomViewpager;

public class AuctionAdapter$HotHolder_ViewBinding implements Unbinder {
  private AuctionAdapter.HotHolder target;

  @UiThread
  public AuctionAdapter$HotHolder_ViewBinding(AuctionAdapter.HotHolder target, View source) {
    this.target = target;

    target.ViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.ViewPagerLayout, "field 'ViewPagerLayout'", CustomViewpager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CircleIndicatorView.class);
    target.daipai = Utils.findRequiredViewAsType(source, R.id.daiPai, "field 'daipai'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AuctionAdapter.HotHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewPagerLayout = null;
    target.indicatorView = null;
    target.daipai = null;
  }
}
