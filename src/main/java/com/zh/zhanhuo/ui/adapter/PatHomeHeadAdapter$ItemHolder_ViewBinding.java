/*
 * Looks up the three views of a category-navigation item (its container, icon and label) and
 * stores them in a PatHomeHeadAdapter.ItemHolder. unbind sets the same three fields back to null
 * and can run only once.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class PatHomeHeadAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PatHomeHeadAdapter.ItemHolder target;

  @UiThread
  public PatHomeHeadAdapter$ItemHolder_ViewBinding(PatHomeHeadAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.mLayoutType, "field 'mLayoutType'", RelativeLayout.class);
    target.mTypeImge = Utils.findRequiredViewAsType(source, R.id.mTypeImge, "field 'mTypeImge'", ImageView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PatHomeHeadAdapter.ItemHolder target = this.target;
    // A second unbind fails here, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutType = null;
    target.mTypeImge = null;
    target.mTypeTV = null;
  }
}
