/*
 * Binds the four views that ShareSelectMouldActivity uses from its layout into the activity's
 * fields, and clears them again on unbind.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class ShareSelectMouldActivity_ViewBinding implements Unbinder {
    private ShareSelectMouldActivity target;

    public ShareSelectMouldActivity_ViewBinding(ShareSelectMouldActivity target) {
        // Uses the window's decor view as the root, so all four ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShareSelectMouldActivity_ViewBinding(ShareSelectMouldActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must contain all four views.
        target.title_bart_right = Utils.findRequiredViewAsType(source, R.id.title_bart_right, "field 'title_bart_right'", RelativeLayout.class);
        target.title_bart_tv_right = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_right, "field 'title_bart_tv_right'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShareSelectMouldActivity target = this.target;
        // Unbinding a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bart_right = null;
        target.title_bart_tv_right = null;
        target.recyclerView = null;
        target.viewPager = null;
    }
}
