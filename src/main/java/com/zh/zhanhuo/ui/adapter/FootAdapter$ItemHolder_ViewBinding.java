/*
 * Connects the thirteen view fields of a shop row holder to views looked up by id under the row's
 * root view, and clears them on unbind. Each field is filled in the constructor, so the holder can
 * use them all as soon as the binding exists. unbind throws if it runs a second time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class FootAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FootAdapter.ItemHolder target;

  public FootAdapter$ItemHolder_ViewBinding(FootAdapter.ItemHolder target, View source) {
    this.target = target;

    // The layout must contain every one of these ids with a matching view type, or construction
    // fails at the first one that is missing.
    target.shopL = Utils.findRequiredViewAsType(source, R.id.shopL, "field 'shopL'", LinearLayout.class);
    target.mfootImage = Utils.findRequiredViewAsType(source, R.id.mfootImage, "field 'mfootImage'", ImageView.class);
    target.footTitle = Utils.findRequiredViewAsType(source, R.id.footTitle, "field 'footTitle'", TextView.class);
    // The field names star1 to star5 are taken from the ids star_1 to star_5, which the holder
    // later passes on in that order as a five-icon rating.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.fiveFen = Utils.findRequiredViewAsType(source, R.id.fiveFen, "field 'fiveFen'", TextView.class);
    target.operating = Utils.findRequiredViewAsType(source, R.id.operating, "field 'operating'", TextView.class);
    target.fullreductionL = Utils.findRequiredViewAsType(source, R.id.fullreductionL, "field 'fullreductionL'", LinearLayout.class);
    // This nested RecyclerView receives its own layout manager and adapter each time a row is
    // bound.
    target.mTypeClassView = Utils.findRequiredViewAsType(source, R.id.mTypeClassView, "field 'mTypeClassView'", RecyclerView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distanceTv, "field 'distanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FootAdapter.ItemHolder target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released before the field views, so the binding stops holding the
    // holder.
    this.target = null;

    target.shopL = null;
    target.mfootImage = null;
    target.footTitle = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.fiveFen = null;
    target.operating = null;
    target.fullreductionL = null;
    target.mTypeClassView = null;
    target.distanceTv = null;
  }
}
