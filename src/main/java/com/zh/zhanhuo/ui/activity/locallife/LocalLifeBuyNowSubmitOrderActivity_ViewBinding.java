/*
 * Connects the buy-now order screen's layout to the fields of LocalLifeBuyNowSubmitOrderActivity,
 * and sends clicks from five of its views to the activity's single onViewClicked(View) handler:
 * the back layout, the minus and plus images, the pay button and the check layout. The constructor
 * looks up each view under one root view, casts it to the field's type and assigns it. For
 * clickable views it also sets a debouncing click listener and keeps the view in a private field.
 * unbind() later uses those kept views to remove the listeners, after it nulls every field it set
 * on the activity.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every view reference and click
 * listener set here with one unbind() call.
 */
public class LocalLifeBuyNowSubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind(); a null value means the bindings were already
     * cleared, and unbind() checks for that.
     */
    private LocalLifeBuyNowSubmitOrderActivity target;

    /**
     * Each of these five fields keeps one view that received a click listener, so unbind() can
     * reach that view and remove the listener even after the activity's own fields are nulled.
     */
    private View view2131296335;
    private View view2131297106;
    private View view2131296312;
    private View view2131297066;
    private View view2131296401;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole activity
     * layout; the content view must already be set, or the required lookups fail.
     */
    public LocalLifeBuyNowSubmitOrderActivity_ViewBinding(LocalLifeBuyNowSubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because the anonymous click listeners below capture it and
     * call onViewClicked on it.
     */
    public LocalLifeBuyNowSubmitOrderActivity_ViewBinding(final LocalLifeBuyNowSubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        // Left as a plain View with no cast, because the field only needs a View reference;
        // findRequiredView throws if the id is absent from the layout.
        target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
        // The quoted description names both the field and the method, so a failed lookup reports
        // which binding needed this view.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        view2131296335 = view;
        // Clicks pass through DebouncingOnClickListener, so a rapid second tap is dropped instead
        // of reaching onViewClicked twice; the handler tells views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four header views only display data and get no listener, so no private view field
        // is kept for them.
        target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name_view, "field 'shopNameView'", TextView.class);
        target.goodsImageView = Utils.findRequiredViewAsType(source, R.id.goods_image_view, "field 'goodsImageView'", ImageView.class);
        target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'goodsNameView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        // The minus image uses the same shared handler as the plus image; the activity's switch on
        // the view decides which way the quantity moves.
        view = Utils.findRequiredView(source, R.id.reducing_view, "field 'reducingView' and method 'onViewClicked'");
        target.reducingView = Utils.castView(view, R.id.reducing_view, "field 'reducingView'", ImageView.class);
        view2131297106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsNumView = Utils.findRequiredViewAsType(source, R.id.goods_num_view, "field 'goodsNumView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_view, "field 'addView' and method 'onViewClicked'");
        target.addView = Utils.castView(view, R.id.add_view, "field 'addView'", ImageView.class);
        view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Balance and payable-amount labels are plain TextView fields and are not clickable.
        target.balanceTagView = Utils.findRequiredViewAsType(source, R.id.balance_tag_view, "field 'balanceTagView'", TextView.class);
        target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'balanceView'", TextView.class);
        target.payPriceTagView = Utils.findRequiredViewAsType(source, R.id.pay_price_tag_view, "field 'payPriceTagView'", TextView.class);
        target.payPriceText = Utils.findRequiredViewAsType(source, R.id.pay_price_text, "field 'payPriceText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_view, "field 'payView' and method 'onViewClicked'");
        target.payView = Utils.castView(view, R.id.pay_view, "field 'payView'", TextView.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", ImageView.class);
        // The field is named checkBoxLayout while its layout id is check_layout; the error text
        // uses the field name.
        view = Utils.findRequiredView(source, R.id.check_layout, "field 'checkBoxLayout' and method 'onViewClicked'");
        target.checkBoxLayout = Utils.castView(view, R.id.check_layout, "field 'checkBoxLayout'", RelativeLayout.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LocalLifeBuyNowSubmitOrderActivity target = this.target;
        // A second unbind() throws here, because this.target is nulled just below on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to the layout's views once
        // unbinding is done.
        target.fillStatusBarView = null;
        target.backLayout = null;
        target.shopNameView = null;
        target.goodsImageView = null;
        target.goodsNameView = null;
        target.priceView = null;
        target.reducingView = null;
        target.goodsNumView = null;
        target.addView = null;
        target.balanceTagView = null;
        target.balanceView = null;
        target.payPriceTagView = null;
        target.payPriceText = null;
        target.payView = null;
        target.checkImageView = null;
        target.checkBoxLayout = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener holds the activity through the captured target.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
