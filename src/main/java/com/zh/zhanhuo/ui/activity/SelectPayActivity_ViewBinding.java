/*
 * Looks up the order number and price text views and the WeChat, Alipay and pay_kj payment layouts
 * by id, and stores them in SelectPayActivity's fields. No click listeners are set here; the
 * payment rows get theirs in the activity's onSuccess. unbind nulls every field and throws if
 * called a second time.
 */
package com.zh.zhanhuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderLinearLayout;

public class SelectPayActivity_ViewBinding implements Unbinder {
    private SelectPayActivity target;

    public SelectPayActivity_ViewBinding(SelectPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPayActivity_ViewBinding(SelectPayActivity target, View source) {
        this.target = target;

        target.orderNumView = Utils.findRequiredViewAsType(source, R.id.order_num_view, "field 'orderNumView'", TextView.class);
        target.orderPriceView = Utils.findRequiredViewAsType(source, R.id.order_price_view, "field 'orderPriceView'", TextView.class);
        target.wechatPayLayout = Utils.findRequiredViewAsType(source, R.id.wechat_pay_layout, "field 'wechatPayLayout'", BorderLinearLayout.class);
        target.aliPayLayout = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPayLayout'", BorderLinearLayout.class);
        // Like each lookup here, this throws at bind time if the id is missing from the layout or
        // has a different view type.
        target.payKjLayout = Utils.findRequiredViewAsType(source, R.id.pay_kj_layout, "field 'payKjLayout'", BorderLinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNumView = null;
        target.orderPriceView = null;
        target.wechatPayLayout = null;
        target.aliPayLayout = null;
        target.payKjLayout = null;
    }
}
