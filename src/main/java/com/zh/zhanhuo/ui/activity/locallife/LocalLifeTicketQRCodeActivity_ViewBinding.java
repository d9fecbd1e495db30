/*
 * Binds LocalLifeTicketQRCodeActivity's title bar and voucher views to its fields. The title bar's
 * left button is the only clickable view, and its clicks go to onViewClicked. unbind clears those
 * fields and the listener, and may run only once.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LocalLifeTicketQRCodeActivity_ViewBinding implements Unbinder {
  private LocalLifeTicketQRCodeActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's titleLeft field has been nulled.
   */
  private View titleLeftRef;

  public LocalLifeTicketQRCodeActivity_ViewBinding(LocalLifeTicketQRCodeActivity target) {
    // Searches under the window's decor view, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public LocalLifeTicketQRCodeActivity_ViewBinding(final LocalLifeTicketQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this field description if title_left is absent; castView also throws if the view
    // is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", RelativeLayout.class);
    titleLeftRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMiddle = Utils.findRequiredViewAsType(source, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", TextView.class);
    target.shop_name_view = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shop_name_view'", TextView.class);
    target.goods_name_view = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goods_name_view'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalLifeTicketQRCodeActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleMiddle = null;
    target.codeView = null;
    target.shop_name_view = null;
    target.goods_name_view = null;
    target.imgView = null;

    // Removing the listener drops the captured reference from the view back to the activity.
    titleLeftRef.setOnClickListener(null);
    titleLeftRef = null;
  }
}
