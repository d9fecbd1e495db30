/*
 * Binds click handling for PayFailActivity: the pay-again and go-to-orders views both forward taps
 * to the activity's onViewClicked, which branches on the view id. No fields of the activity are
 * set; only the two views are kept so unbind can remove their listeners.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class PayFailActivity_ViewBinding implements Unbinder {
    private PayFailActivity target;
    private View view2131297057;
    private View view2131296563;

    public PayFailActivity_ViewBinding(PayFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayFailActivity_ViewBinding(final PayFailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.pay_again, "method 'onViewClicked'");
        view2131297057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_order, "method 'onViewClicked'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind; the views are released after the target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297057.setOnClickListener(null);
        view2131297057 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
    }
}
