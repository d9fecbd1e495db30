/*
 * Connects a ShootingActivity to its inflated views. The constructor finds each required view by
 * id under the source view, stores it in the matching activity field, and attaches click listeners
 * that all forward to the activity's onViewClicked. The four clickable views are kept so unbind
 * can detach their listeners. unbind may run only once; it clears every activity field it set and
 * drops its own references.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CircleIndicator;
import com.zh.zhanhuo.widget.CustomViewpager;

public class ShootingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private ShootingActivity target;

    /**
     * Kept only so unbind can remove the click listener attached to it.
     */
    private View shootingMallView;
    private View ohterMallView;
    private View publicBackView;
    private View publicSearchView;

    @UiThread
    public ShootingActivity_ViewBinding(ShootingActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShootingActivity_ViewBinding(final ShootingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.patRecyclerView = Utils.findRequiredViewAsType(source, R.id.shootingRecyclerView, "field 'patRecyclerView'", RecyclerView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", RelativeLayout.class);
        // Looked up as a plain View first because it is both a field and a click source; castView
        // then checks its type.
        view = Utils.findRequiredView(source, R.id.shootingMall, "field 'shootingMall' and method 'onViewClicked'");
        target.shootingMall = Utils.castView(view, R.id.shootingMall, "field 'shootingMall'", RelativeLayout.class);
        shootingMallView = view;
        // DebouncingOnClickListener drops further clicks until its posted re-enable step runs, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ohterMall, "field 'ohterMall' and method 'onViewClicked'");
        target.ohterMall = Utils.castView(view, R.id.ohterMall, "field 'ohterMall'", RelativeLayout.class);
        ohterMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout, "field 'viewPagerLayout'", CustomViewpager.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", CircleIndicator.class);
        target.yuanDian = Utils.findRequiredViewAsType(source, R.id.yuanDian, "field 'yuanDian'", LinearLayout.class);
        // publicBack and publicSearch are wired for clicks only; the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.publicBack, "method 'onViewClicked'");
        publicBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.publicSearch, "method 'onViewClicked'");
        publicSearchView = view;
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
        // The target is read into a local and nulled before clearing, so a second unbind fails the
        // check and throws.
        ShootingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.patRecyclerView = null;
        target.no_data_layout = null;
        target.shootingMall = null;
        target.ohterMall = null;
        target.viewPagerLayout = null;
        target.indicatorView = null;
        target.yuanDian = null;

        // Removing the listeners stops these views from holding references back to the activity.
        shootingMallView.setOnClickListener(null);
        shootingMallView = null;
        ohterMallView.setOnClickListener(null);
        ohterMallView = null;
        publicBackView.setOnClickListener(null);
        publicBackView = null;
        publicSearchView.setOnClickListener(null);
        publicSearchView = null;
    }
}
