/*
 * Wires an ItemHolder of BusinessDistrictAdapter to the views of its row layout and later releases
 * them. The constructor looks up each of the six views by id in the given root and stores it in
 * the holder's matching field, and unbind nulls those fields again and may be called only once.
 */
package com.zh.zhanhuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;

public class BusinessDistrictAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BusinessDistrictAdapter.ItemHolder target;

  public BusinessDistrictAdapter$ItemHolder_ViewBinding(BusinessDistrictAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so the layout and the holder must change together.
    target.businessL = Utils.findRequiredViewAsType(source, R.id.businessL, "field 'businessL'", LinearLayout.class);
    target.cityImag = Utils.findRequiredViewAsType(source, R.id.cityImag, "field 'cityImag'", ImageView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    target.disImge = Utils.findRequiredViewAsType(source, R.id.disImge, "field 'disImge'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDistrictAdapter.ItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessL = null;
    target.cityImag = null;
    target.cityName = null;
    target.disImge = null;
    target.distance = null;
    target.lable = null;
  }
}
