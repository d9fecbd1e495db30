/*
 * Binds the pay-succeeded screen's text view and button into the activity and forwards button
 * clicks to onViewClicked. The button is both a field and a click source. It is found once, cast
 * to its widget type, and also kept here so unbind can detach its listener.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class LocalLifePaySuccessActivity_ViewBinding implements Unbinder {
    private LocalLifePaySuccessActivity target;

    private View viewPaySuccessBt;

    public LocalLifePaySuccessActivity_ViewBinding(LocalLifePaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocalLifePaySuccessActivity_ViewBinding(final LocalLifePaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mPaySuccessTv = Utils.findRequiredViewAsType(source, R.id.mPaySuccessTv, "field 'mPaySuccessTv'", TextView.class);
        // Looked up as a plain View first because the same instance must receive the listener;
        // castView then throws if it is not a BorderTextView.
        view = Utils.findRequiredView(source, R.id.mPaySuccessBt, "field 'mPaySuccessBt' and method 'onViewClicked'");
        target.mPaySuccessBt = Utils.castView(view, R.id.mPaySuccessBt, "field 'mPaySuccessBt'", BorderTextView.class);
        viewPaySuccessBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LocalLifePaySuccessActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPaySuccessTv = null;
        target.mPaySuccessBt = null;

        viewPaySuccessBt.setOnClickListener(null);
        viewPaySuccessBt = null;
    }
}
