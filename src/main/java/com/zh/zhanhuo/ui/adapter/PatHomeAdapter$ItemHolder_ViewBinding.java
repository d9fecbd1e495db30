/*
 * Looks up the thirteen views of one shop-list row by resource id and stores them in the matching
 * fields of a PatHomeAdapter.ItemHolder, then clears those fields again on unbind. All lookups
 * happen at once in the constructor, so the holder's fields are filled before any bind code reads
 * them. After unbind the holder's views are null and this object cannot be unbound a second time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class PatHomeAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null on unbind, which is how a second unbind
   * is detected.
   */
  private PatHomeAdapter.ItemHolder target;

  @UiThread
  public PatHomeAdapter$ItemHolder_ViewBinding(PatHomeAdapter.ItemHolder target, View source) {
    this.target = target;

    // The text argument names the field in the error that findRequiredViewAsType raises when the
    // id is absent from the row or the view is not of the given class.
    target.itemPatL = Utils.findRequiredViewAsType(source, R.id.itemPatL, "field 'itemPatL'", LinearLayout.class);
    target.mfootImage = Utils.findRequiredViewAsType(source, R.id.mfootImage, "field 'mfootImage'", ImageView.class);
    target.footTitle = Utils.findRequiredViewAsType(source, R.id.footTitle, "field 'footTitle'", TextView.class);
    // The five star ids use underscores in the layout and map to the fields star1 to star5.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.fiveFen = Utils.findRequiredViewAsType(source, R.id.fiveFen, "field 'fiveFen'", TextView.class);
    target.operating = Utils.findRequiredViewAsType(source, R.id.operating, "field 'operating'", TextView.class);
    target.patname = Utils.findRequiredViewAsType(source, R.id.patname, "field 'patname'", TextView.class);
    target.fullreductionL = Utils.findRequiredViewAsType(source, R.id.fullreductionL, "field 'fullreductionL'", LinearLayout.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatHomeAdapter.ItemHolder target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.itemPatL = null;
    target.mfootImage = null;
    target.footTitle = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.fiveFen = null;
    target.operating = null;
    target.patname = null;
    target.fullreductionL = null;
    target.distanceTv = null;
  }
}
