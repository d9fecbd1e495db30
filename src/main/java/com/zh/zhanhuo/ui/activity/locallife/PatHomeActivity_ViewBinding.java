/*
 * Connects PatHomeActivity to its layout: the constructor looks up each view by id, stores it in
 * the activity's package-visible field, and gives six clickable views debounced listeners that all
 * call onViewClicked. It keeps its own references to those six views so unbind can detach their
 * listeners after nulling the activity's fields. The lookups need the layout already set on the
 * activity, and unbind may run only once.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class PatHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then uses its null value to detect a second call.
   */
  private PatHomeActivity target;

  /**
   * Kept only so unbind can remove the listeners; for publicBack and publicSearch these are the
   * only references held, since the activity has no fields for them.
   */
  private View fenLeiBtClickView;
  private View distanceBtClickView;
  private View priceBtClickView;
  private View timeBtClickView;
  private View publicBackClickView;
  private View publicSearchClickView;

  @UiThread
  public PatHomeActivity_ViewBinding(PatHomeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatHomeActivity_ViewBinding(final PatHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.publicTitle, "field 'publicTitle'", TextView.class);
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.fenLeiTv = Utils.findRequiredViewAsType(source, R.id.fenLeiTv, "field 'fenLeiTv'", TextView.class);
    target.fenLeiImg = Utils.findRequiredViewAsType(source, R.id.fenLeiImg, "field 'fenLeiImg'", ImageView.class);
    // Sort buttons are found untyped first so the same view serves as the field, the click target
    // and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.fenLeiBt, "field 'fenLeiBt' and method 'onViewClicked'");
    target.fenLeiBt = Utils.castView(view, R.id.fenLeiBt, "field 'fenLeiBt'", RelativeLayout.class);
    fenLeiBtClickView = view;
    // DebouncingOnClickListener drops a click that follows an accepted one too quickly, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
    target.distanceImg = Utils.findRequiredViewAsType(source, R.id.distanceImg, "field 'distanceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.distanceBt, "field 'distanceBt' and method 'onViewClicked'");
    target.distanceBt = Utils.castView(view, R.id.distanceBt, "field 'distanceBt'", RelativeLayout.class);
    distanceBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceImg = Utils.findRequiredViewAsType(source, R.id.priceImg, "field 'priceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.priceBt, "field 'priceBt' and method 'onViewClicked'");
    target.priceBt = Utils.castView(view, R.id.priceBt, "field 'priceBt'", RelativeLayout.class);
    priceBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'timeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeBt, "field 'timeBt' and method 'onViewClicked'");
    target.timeBt = Utils.castView(view, R.id.timeBt, "field 'timeBt'", RelativeLayout.class);
    timeBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adImageLayout1 = Utils.findRequiredViewAsType(source, R.id.ad_image_layout_1, "field 'adImageLayout1'", CardView.class);
    target.adImageView1 = Utils.findRequiredViewAsType(source, R.id.ad_image_view_1, "field 'adImageView1'", BGABanner.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
    target.patRecyclerView = Utils.findRequiredViewAsType(source, R.id.patRecyclerView, "field 'patRecyclerView'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    // publicBack and publicSearch are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.publicBack, "method 'onViewClicked'");
    publicBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publicSearch, "method 'onViewClicked'");
    publicSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before anything else makes a repeated unbind
    // throw instead of nulling the fields again.
    PatHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTitle = null;
    target.bannerGuideContent = null;
    target.mTypeRecyclerView = null;
    target.fenLeiTv = null;
    target.fenLeiImg = null;
    target.fenLeiBt = null;
    target.distanceTv = null;
    target.distanceImg = null;
    target.distanceBt = null;
    target.priceTv = null;
    target.priceImg = null;
    target.priceBt = null;
    target.timeTv = null;
    target.timeImg = null;
    target.timeBt = null;
    target.adImageLayout1 = null;
    target.adImageView1 = null;
    target.refresh_layout = null;
    target.patRecyclerView = null;
    target.no_data_layout = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbind.
    fenLeiBtClickView.setOnClickListener(null);
    fenLeiBtClickView = null;
    distanceBtClickView.setOnClickListener(null);
    distanceBtClickView = null;
    priceBtClickView.setOnClickListener(null);
    priceBtClickView = null;
    timeBtClickView.setOnClickListener(null);
    timeBtClickView = null;
    publicBackClickView.setOnClickListener(null);
    publicBackClickView = null;
    publicSearchClickView.setOnClickListener(null);
    publicSearchClickView = null;
  }
}
