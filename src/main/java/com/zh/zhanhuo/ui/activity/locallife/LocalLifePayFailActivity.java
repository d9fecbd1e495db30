/*
 * Shows a payment-failed screen with two choices, and both close the screen. Paying again reopens
 * LocalLifeSelectPayActivity with the order id, amount and pay id that LocalLifeSelectPayActivity
 * last stored in Constants. The other choice opens the order list.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.Intent;
import android.view.View;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.common.Constants;

public class LocalLifePayFailActivity extends BaseBinderActivity {
    private String ordernoid="";

    @Override
    public void initView() {
        initTitleBar(true, true, "支付状态");
        ordernoid=getIntent().getStringExtra("ordernoid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_pay_fail;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_again:
                Intent intent=new Intent(LocalLifePayFailActivity.this,LocalLifeSelectPayActivity.class);
                // These come from the static Constants values, not this screen's intent extras, so
                // the retry uses whatever order the pay screen saw last.
                intent.putExtra("ordernoid", Constants.orderId);
                intent.putExtra("OrderMoney",Constants.moeny);
                intent.putExtra("payID",Constants.payID);
                startActivity(intent);
                finish();
                break;
            case R.id.go_order:
                startActivity(new Intent(LocalLifePayFailActivity.this, LocalLifeOrderListActivity.class));
                finish();
                break;
        }
    }
}
