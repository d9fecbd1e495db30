/*
 * Looks up the order list screen's tab bar, list, empty-state layout and pull-to-refresh layout in
 * the activity's view tree and stores them in the activity's fields. It also sends clicks on the
 * title-bar left view to the activity's onViewClicked. The constructor does all lookups and
 * wiring, and unbind reverses them once, after which the activity's fields are null.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class LocalLifeOrderListActivity_ViewBinding implements Unbinder {
    private LocalLifeOrderListActivity target;

    /**
     * Kept only so unbind can detach the click listener; the other views stay reachable through
     * the target's fields.
     */
    private View viewTitleLeft;

    public LocalLifeOrderListActivity_ViewBinding(LocalLifeOrderListActivity target) {
        // Starting from the decor view lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LocalLifeOrderListActivity_ViewBinding(final LocalLifeOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'tabLayout'", TabLayout.class);
        target.order_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'order_recyclerView'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LocalLifeOrderListActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.order_recyclerView = null;
        target.no_data_layout = null;
        target.refresh_layout = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
