/*
 * Looks up the views of a FoodActivity layout, stores them in the activity's fields and connects
 * six clickable views to its single onViewClicked(View) handler. The constructor does all of the
 * binding at once. Six private fields keep a reference to each clickable view so that unbind() can
 * detach its listener later. unbind() may run only once: it clears the target's view fields and
 * every listener, and a second call throws IllegalStateException.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class FoodActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private FoodActivity target;

  /**
   * Each of these six fields holds a view that was given a click listener, kept only so unbind()
   * can remove that listener and drop the reference.
   */
  private View view2131296523;

  private View view2131296497;

  private View view2131297078;

  private View view2131297346;

  private View view2131296896;

  private View view2131296821;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public FoodActivity_ViewBinding(FoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the member in that error message.
    target.etsearch = Utils.findRequiredViewAsType(source, R.id.etsearch, "field 'etsearch'", EditText.class);
    target.fenLeiTv = Utils.findRequiredViewAsType(source, R.id.fenLeiTv, "field 'fenLeiTv'", TextView.class);
    target.fenLeiImg = Utils.findRequiredViewAsType(source, R.id.fenLeiImg, "field 'fenLeiImg'", ImageView.class);
    // The view is found once, cast for the field, then reused as the click source; every listener
    // here calls the same onViewClicked, which must tell the views apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.fenLeiBt, "field 'fenLeiBt' and method 'onViewClicked'");
    target.fenLeiBt = Utils.castView(view, R.id.fenLeiBt, "field 'fenLeiBt'", RelativeLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
    target.distanceImg = Utils.findRequiredViewAsType(source, R.id.distanceImg, "field 'distanceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.distanceBt, "field 'distanceBt' and method 'onViewClicked'");
    target.distanceBt = Utils.castView(view, R.id.distanceBt, "field 'distanceBt'", RelativeLayout.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceImg = Utils.findRequiredViewAsType(source, R.id.priceImg, "field 'priceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.priceBt, "field 'priceBt' and method 'onViewClicked'");
    target.priceBt = Utils.castView(view, R.id.priceBt, "field 'priceBt'", RelativeLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'timeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeBt, "field 'timeBt' and method 'onViewClicked'");
    target.timeBt = Utils.castView(view, R.id.timeBt, "field 'timeBt'", RelativeLayout.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
    // The field name differs from the layout id it is bound to, mTypeClassView.
    target.patRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeClassView, "field 'patRecyclerView'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
    // This view and the next get a click listener but no field on the target; only the private
    // fields in this class keep them for unbind().
    view = Utils.findRequiredView(source, R.id.mbackLayout, "method 'onViewClicked'");
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSearchBt, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // Setting this.target to null before the other steps means a repeated call fails here rather
    // than acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etsearch = null;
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
    target.refresh_layout = null;
    target.patRecyclerView = null;
    target.no_data_layout = null;

    // Listeners are removed so these views stop referencing the anonymous listeners, which capture
    // the activity.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
