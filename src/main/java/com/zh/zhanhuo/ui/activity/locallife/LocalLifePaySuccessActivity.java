/*
 * Shows a payment-succeeded screen for the order whose id arrives as the ordernoid intent extra.
 * Its button opens LocalLifeOrderDetailActivity for that same order and closes this screen.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.widget.BorderTextView;

public class LocalLifePaySuccessActivity extends BaseBinderActivity {

    /**
     * Package-private so the view binder can assign these views; they are null after unbind.
     */
    TextView mPaySuccessTv;
    BorderTextView mPaySuccessBt;

    private String ordernoid = "";

    @Override
    public void initView() {
        initTitleBar(true, true, "支付状态");
        // This is null if the launching intent has no such extra, and it replaces the empty
        // default.
        ordernoid = getIntent().getStringExtra("ordernoid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_pay_success;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mPaySuccessBt:
                Intent intent = new Intent(LocalLifePaySuccessActivity.this, LocalLifeOrderDetailActivity.class);
                intent.putExtra("ordernoid", ordernoid);
                startActivity(intent);
                finish();

                break;
        }
    }
}
