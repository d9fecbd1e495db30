/*
 * Assigns the select-pay screen's order number view, price text view and three payment-option
 * layouts to the activity's fields, with no click wiring. The activity adds its own listeners
 * after the payment details arrive. unbind nulls the same five fields.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderLinearLayout;

public class LocalLifeSelectPayActivity_ViewBinding implements Unbinder {
    private LocalLifeSelectPayActivity target;

    public LocalLifeSelectPayActivity_ViewBinding(LocalLifeSelectPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the layout lacks the id or the view has another type, and the message
     * names the field.
     */
    public LocalLifeSelectPayActivity_ViewBinding(LocalLifeSelectPayActivity target, View source) {
        this.target = target;

        target.orderNumView = Utils.findRequiredViewAsType(source, R.id.order_num_view, "field 'orderNumView'", TextView.class);
        target.orderPriceView = Utils.findRequiredViewAsType(source, R.id.order_price_view, "field 'orderPriceView'", TextView.class);
        target.wechatPayLayout = Utils.findRequiredViewAsType(source, R.id.wechat_pay_layout, "field 'wechatPayLayout'", BorderLinearLayout.class);
        target.aliPayLayout = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPayLayout'", BorderLinearLayout.class);
        target.payKjLayout = Utils.findRequiredViewAsType(source, R.id.pay_kj_layout, "field 'payKjLayout'", BorderLinearLayout.class);
    }

    @Override
    public void unbind() {
        LocalLifeSelectPayActivity target = this.target;
        // No listeners are held here, so unbind only clears fields; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNumView = null;
        target.orderPriceView = null;
        target.wechatPayLayout = null;
        target.aliPayLayout = null;
        target.payKjLayout = null;
    }
}
