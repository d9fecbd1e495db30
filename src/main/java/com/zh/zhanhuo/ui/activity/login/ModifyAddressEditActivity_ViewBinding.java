/*
 * Binds the nine view fields of ModifyAddressEditActivity under a root view and forwards clicks on
 * the region row and the submit button to onViewClicked. unbind nulls the fields and detaches
 * those two listeners, and may run only once.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ModifyAddressEditActivity_ViewBinding implements Unbinder {
  private ModifyAddressEditActivity target;

  /**
   * The region row and the submit button are the two views with listeners, and they are kept here
   * so unbind can remove them.
   */
  private View view2131296952;

  private View view2131296948;

  public ModifyAddressEditActivity_ViewBinding(ModifyAddressEditActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAddressEditActivity_ViewBinding(final ModifyAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // title_bart_tv_left gets no listener here; the activity sets its own back handler in
    // initView.
    target.title_bart_tv_left = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_left, "field 'title_bart_tv_left'", RelativeLayout.class);
    // mtitleTv is bound to the title bar's middle-text id, which is the view initView retitles for
    // add or edit.
    target.mtitleTv = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_middle, "field 'mtitleTv'", TextView.class);
    target.msetEditName = Utils.findRequiredViewAsType(source, R.id.msetEditName, "field 'msetEditName'", EditText.class);
    target.msetEditPhoe = Utils.findRequiredViewAsType(source, R.id.msetEditPhoe, "field 'msetEditPhoe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msetEditDiquR, "field 'msetEditDiquR' and method 'onViewClicked'");
    target.msetEditDiquR = Utils.castView(view, R.id.msetEditDiquR, "field 'msetEditDiquR'", RelativeLayout.class);
    view2131296952 = view;
    // Debounced, so a fast double tap on the region row does not open two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.msetEditDiqu = Utils.findRequiredViewAsType(source, R.id.msetEditDiqu, "field 'msetEditDiqu'", TextView.class);
    target.msetEditDetas = Utils.findRequiredViewAsType(source, R.id.msetEditDetas, "field 'msetEditDetas'", EditText.class);
    target.msetEditCheckBox = Utils.findRequiredViewAsType(source, R.id.msetEditCheckBox, "field 'msetEditCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.msetEditBt, "field 'msetEditBt' and method 'onViewClicked'");
    target.msetEditBt = Utils.castView(view, R.id.msetEditBt, "field 'msetEditBt'", TextView.class);
    view2131296948 = view;
    // Also debounced, so a quick double tap on submit does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAddressEditActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bart_tv_left = null;
    target.mtitleTv = null;
    target.msetEditName = null;
    target.msetEditPhoe = null;
    target.msetEditDiquR = null;
    target.msetEditDiqu = null;
    target.msetEditDetas = null;
    target.msetEditCheckBox = null;
    target.msetEditBt = null;

    // Detaching the listeners releases their hold on the activity.
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
