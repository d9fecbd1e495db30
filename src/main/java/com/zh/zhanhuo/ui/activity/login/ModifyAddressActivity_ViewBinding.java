/*
 * Binds ModifyAddressActivity's list, add button and empty-state panel from the given root,
 * forwards add-button clicks to onViewClicked, and undoes all of this in unbind.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.ListViewForScrollView;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  /**
   * Only the add button gets a click listener, so it is the only view kept for unbind.
   */
  private View view2131296941;

  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Searches the window's decor view, which needs the activity's layout to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all three views.
    target.msetAddressListView = Utils.findRequiredViewAsType(source, R.id.msetAddressListView, "field 'msetAddressListView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.msetAddressBt, "field 'msetAddressBt' and method 'onViewClicked'");
    target.msetAddressBt = Utils.castView(view, R.id.msetAddressBt, "field 'msetAddressBt'", TextView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAddressNull = Utils.findRequiredViewAsType(source, R.id.mAddressNull, "field 'mAddressNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // Guards against a second unbind, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msetAddressListView = null;
    target.msetAddressBt = null;
    target.mAddressNull = null;

    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
