/*
 * ButterKnife binding for SearchGoodsActivity: the constructor finds each bound view in the source
 * view, assigns it to the activity's fields, and attaches click listeners that forward to
 * onViewClicked. unbind undoes this by clearing the fields and detaching the listeners.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View mbackLayoutView;
  private View mSearchBtView;
  private View delViewView;
  private View type_viewView;

  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // With no source view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.mbackLayout, "field 'mbackLayout' and method 'onViewClicked'");
    target.mbackLayout = Utils.castView(view, R.id.mbackLayout, "field 'mbackLayout'", RelativeLayout.class);
    mbackLayoutView = view;
    // The debouncing listener ignores a second click that comes in before the first has been
    // handled, so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etsearch = Utils.findRequiredViewAsType(source, R.id.etsearch, "field 'etsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mSearchBt, "field 'mSearchBt' and method 'onViewClicked'");
    target.mSearchBt = Utils.castView(view, R.id.mSearchBt, "field 'mSearchBt'", LinearLayout.class);
    mSearchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearchDelete = Utils.findRequiredViewAsType(source, R.id.mSearchDelete, "field 'mSearchDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_view, "field 'delView' and method 'onViewClicked'");
    target.delView = Utils.castView(view, R.id.del_view, "field 'delView'", ImageView.class);
    delViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearchHUan = Utils.findRequiredViewAsType(source, R.id.mSearchHUan, "field 'mSearchHUan'", LinearLayout.class);
    target.jiluTitle = Utils.findRequiredViewAsType(source, R.id.jiluTitle, "field 'jiluTitle'", LinearLayout.class);
    target.historysearch = Utils.findRequiredViewAsType(source, R.id.historysearch, "field 'historysearch'", TagFlowLayout.class);
    target.resou = Utils.findRequiredViewAsType(source, R.id.resou, "field 'resou'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.type_view, "field 'type_view' and method 'onViewClicked'");
    target.type_view = Utils.castView(view, R.id.type_view, "field 'type_view'", TextView.class);
    type_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbackLayout = null;
    target.etsearch = null;
    target.mSearchBt = null;
    target.mSearchDelete = null;
    target.delView = null;
    target.mSearchHUan = null;
    target.jiluTitle = null;
    target.historysearch = null;
    target.resou = null;
    target.type_view = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    mbackLayoutView.setOnClickListener(null);
    mbackLayoutView = null;
    mSearchBtView.setOnClickListener(null);
    mSearchBtView = null;
    delViewView.setOnClickListener(null);
    delViewView = null;
    type_viewView.setOnClickListener(null);
    type_viewView = null;
  }
}
