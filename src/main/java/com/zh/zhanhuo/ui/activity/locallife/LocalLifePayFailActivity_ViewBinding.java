/*
 * Finds the pay-again and go-to-order views in the pay-failed screen's layout and sends clicks on
 * either one to the activity's onViewClicked, which tells them apart by view id. Both views are
 * held here only so unbind can remove their listeners; the activity gets no view fields.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class LocalLifePayFailActivity_ViewBinding implements Unbinder {
    private LocalLifePayFailActivity target;

    private View viewPayAgain;
    private View viewGoOrder;

    public LocalLifePayFailActivity_ViewBinding(LocalLifePayFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocalLifePayFailActivity_ViewBinding(final LocalLifePayFailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the description string names the failed binding in
        // that error.
        view = Utils.findRequiredView(source, R.id.pay_again, "method 'onViewClicked'");
        viewPayAgain = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap cannot open the pay
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_order, "method 'onViewClicked'");
        viewGoOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LocalLifePayFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewPayAgain.setOnClickListener(null);
        viewPayAgain = null;
        viewGoOrder.setOnClickListener(null);
        viewGoOrder = null;
    }
}
