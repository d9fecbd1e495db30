/*
 * Binds ShareActivity's four view fields from the layout and clears them again. No click listeners
 * are attached here, so unbind only nulls the fields, and a second call throws.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * The decor view is the search root, so the content view must be set before this runs.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view's class does not
   * match the field.
   */
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.title_bart_right = Utils.findRequiredViewAsType(source, R.id.title_bart_right, "field 'title_bart_right'", RelativeLayout.class);
    target.title_bart_tv_right = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_right, "field 'title_bart_tv_right'", TextView.class);
    target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qrCode_view, "field 'qrCodeView'", ImageView.class);
    target.fenXiangR = Utils.findRequiredViewAsType(source, R.id.fenXiangR, "field 'fenXiangR'", BorderTextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bart_right = null;
    target.title_bart_tv_right = null;
    target.qrCodeView = null;
    target.fenXiangR = null;
  }
}
