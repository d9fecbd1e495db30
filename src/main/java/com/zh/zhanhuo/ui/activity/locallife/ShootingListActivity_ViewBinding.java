/*
 * Connects a ShootingListActivity to its inflated views. It fills the four view fields from
 * required ids under the source view and routes clicks on the back and search views to
 * onViewClicked. unbind clears those fields, detaches both listeners and throws if called a second
 * time.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class ShootingListActivity_ViewBinding implements Unbinder {
    private ShootingListActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View backLayoutView;
    private View searchButtonView;

    @UiThread
    public ShootingListActivity_ViewBinding(ShootingListActivity target) {
        // Looks views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShootingListActivity_ViewBinding(final ShootingListActivity target, View source) {
        this.target = target;

        View view;
        target.etsearch = Utils.findRequiredViewAsType(source, R.id.etsearch, "field 'etsearch'", EditText.class);
        // The id differs from the field name; the quoted text is what a missing-view error
        // reports.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.shootingrefresh, "field 'refresh_layout'", BGARefreshLayout.class);
        target.patRecyclerView = Utils.findRequiredViewAsType(source, R.id.shootListRecyclerView, "field 'patRecyclerView'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
        // The back and search views get click handling only, with no activity field.
        view = Utils.findRequiredView(source, R.id.mbackLayout, "method 'onViewClicked'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mSearchBt, "method 'onViewClicked'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a repeat call fails the check.
        ShootingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etsearch = null;
        target.refresh_layout = null;
        target.patRecyclerView = null;
        target.no_data_layout = null;

        // Removing the listeners drops the views' references back to the activity.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
