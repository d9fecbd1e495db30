/*
 * Stores the only list view of a recommended-goods row of IntegralAdapter on its RecommendHolder
 * and drops it again in unbind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class IntegralAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private IntegralAdapter.RecommendHolder target;

  @UiThread
  public IntegralAdapter$RecommendHolder_ViewBinding(IntegralAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTypeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.RecommendHolder target = this.target;
    // The target is cleared right after this check, so calling unbind twice throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeRecyclerView = null;
  }
}
