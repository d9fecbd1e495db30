/*
 * Connects SelectHeadImageActivity's recyclerView, openAlbumView and tagFlowLayout fields to views
 * in the layout by id, and routes clicks on open_album_view to onViewClicked. The one-argument
 * constructor uses the window's decor view as the search root. unbind clears the fields and the
 * listener.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;

public class SelectHeadImageActivity_ViewBinding implements Unbinder {
  private SelectHeadImageActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131297019;

  public SelectHeadImageActivity_ViewBinding(SelectHeadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectHeadImageActivity_ViewBinding(final SelectHeadImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // changes fail at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_album_view, "field 'openAlbumView' and method 'onViewClicked'");
    target.openAlbumView = Utils.castView(view, R.id.open_album_view, "field 'openAlbumView'", BorderTextView.class);
    view2131297019 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SelectHeadImageActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.openAlbumView = null;
    target.tagFlowLayout = null;

    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
