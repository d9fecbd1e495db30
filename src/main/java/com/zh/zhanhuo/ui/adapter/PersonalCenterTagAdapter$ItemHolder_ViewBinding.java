/*
 * Looks up the four views of one personal-center menu tile and stores them in a
 * PersonalCenterTagAdapter.ItemHolder. unbind sets the same four fields back to null and can run
 * only once.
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

public class PersonalCenterTagAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PersonalCenterTagAdapter.ItemHolder target;

  @UiThread
  public PersonalCenterTagAdapter$ItemHolder_ViewBinding(PersonalCenterTagAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.mLayoutType, "field 'mLayoutType'", RelativeLayout.class);
    target.mTypeImge = Utils.findRequiredViewAsType(source, R.id.mTypeImge, "field 'mTypeImge'", ImageView.class);
    target.mTypeTV = Utils.findRequiredViewAsType(source, R.id.mTypeTV, "field 'mTypeTV'", TextView.class);
    // mHi is the extra icon that the adapter shows on only one tile.
    target.mHi = Utils.findRequiredViewAsType(source, R.id.mHi, "field 'mHi'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterTagAdapter.ItemHolder target = this.target;
    // A second unbind fails here, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutType = null;
    target.mTypeImge = null;
    target.mTypeTV = null;
    target.mHi = null;
  }
}
