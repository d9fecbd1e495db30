/*
 * Shows a payment-succeeded page whose only action button opens the order list and closes this
 * page.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.ui.activity.order.OrderListActivity;
import com.zh.zhanhuo.widget.BorderTextView;

public class PaySuccessActivity extends BaseBinderActivity {
    /**
     * Filled in by the view binding; the button's taps come back through onViewClicked.
     */
    TextView mPaySuccessTv;
    BorderTextView mPaySuccessBt;
    private String ordernoid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "支付状态");
        ordernoid = getIntent().getStringExtra("ordernoid");

    }


    /**
     * Only the view-order button is handled; taps from any other id fall through the switch and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mPaySuccessBt://查看订单

                Intent intent1 =new Intent(this,OrderListActivity.class);
                startActivity(intent1);
                finish();

                break;
        }
    }

}
