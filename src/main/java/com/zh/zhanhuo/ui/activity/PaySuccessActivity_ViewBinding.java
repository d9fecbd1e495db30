/*
 * Connects PaySuccessActivity to its layout: it fills the text and button fields and forwards
 * button taps to onViewClicked. unbind reverses this by clearing both fields and the button's
 * listener, and may be called only once.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;
    private View view2131296795;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mPaySuccessTv = Utils.findRequiredViewAsType(source, R.id.mPaySuccessTv, "field 'mPaySuccessTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mPaySuccessBt, "field 'mPaySuccessBt' and method 'onViewClicked'");
        // castView checks that the found view is a BorderTextView and throws with the field
        // description if not.
        target.mPaySuccessBt = Utils.castView(view, R.id.mPaySuccessBt, "field 'mPaySuccessBt'", BorderTextView.class);
        view2131296795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for nulling its fields after the stored
        // reference is cleared.
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPaySuccessTv = null;
        target.mPaySuccessBt = null;

        view2131296795.setOnClickListener(null);
        view2131296795 = null;
    }
}
