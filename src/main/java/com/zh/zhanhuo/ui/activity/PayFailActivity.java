/*
 * Shows a payment-failed page with two exits: paying again through SelectPayActivity or opening
 * the order list, each of which closes this page.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.ui.activity.order.OrderListActivity;

/**
 * 支付失败给用户的提示页，跳转的时候过来
 */

public class PayFailActivity extends BaseBinderActivity {
    private String ordernoid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_fail;
    }

    @Override
    public void initView(){
        initTitleBar(true, true, "支付状态");
        // Reads the order id passed in the launching intent; it is null if the extra is missing.
        ordernoid = getIntent().getStringExtra("ordernoid");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_again:
                Intent intent =new Intent(this,SelectPayActivity.class);
                // The retry intent takes its order id, amount and pay id from shared Constants
                // fields, not from this page's intent.
                intent.putExtra("ordernoid", Constants.orderId);
                intent.putExtra("OrderMoney", Constants.moeny);
                intent.putExtra("payID", Constants.payID);
                startActivity(intent);
                finish();
                break;
            case R.id.go_order:
                Intent intent1 =new Intent(this,OrderListActivity.class);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
