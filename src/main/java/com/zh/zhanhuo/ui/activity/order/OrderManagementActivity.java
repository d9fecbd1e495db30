/*
 * Shows badge counts for four order states, and the tiles open the matching tab of
 * OrderListActivity or the after-sales page. initView requests the counts from
 * OrderManagementModel with the user id, and onSuccess writes each count into its badge. onRestart
 * asks again, so the badges are current when the user comes back to this screen. Clicks reach
 * onViewClicked through the listeners that ButterKnife.bind sets up in onCreate.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.OrderNumBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.OrderManagementModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 直购订单管理
 */

public class OrderManagementActivity extends BaseBinderActivity implements OrderManagementModel.callResult {

    BorderTextView obligationNumView;
    BorderTextView unreceivedNumView;
    BorderTextView unevaluatedNumView;
    BorderTextView unshippedNumView;
    BorderLinearLayout obligationLayout;
    BorderLinearLayout unreceivedLayout;
    BorderLinearLayout unevaluatedLayout;
    BorderLinearLayout finishedLayout;
    BorderLinearLayout unshippedLayout;
    BorderLinearLayout afterserviceLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "直购订单管理");
        initData();
    }

    private void initData() {
        OrderManagementModel orderManagementModel = new OrderManagementModel();
        Map<String, String> userCenterMap = new HashMap<>();
        userCenterMap.put("userid", SpUserUtil.getInstance().getUserId());
        orderManagementModel.orderCount(this, Parameter.initParameter(userCenterMap, "orderCount", 1), this);
    }

    @Override
    public void onSuccess(MainBean<OrderNumBean> result) {
        OrderNumBean bean = result.getData();
        // Each count arrives as a string; the waitpay count goes to the obligation badge and the
        // waitdelivery count to the unshipped badge.
        initNumView(bean.getWaitevaluate(), unevaluatedNumView);
        initNumView(bean.getWaitreceive(), unreceivedNumView);
        initNumView(bean.getWaitpay(), obligationNumView);
        initNumView(bean.getWaitdelivery(), unshippedNumView);
    }

    private void initNumView(String data, BorderTextView numView) {
        // Only the exact string "0" hides the badge; any other value, such as "3", is shown as it
        // is.
        if ("0".equals(data)) {
            numView.setVisibility(View.GONE);
        } else {
            numView.setVisibility(View.VISIBLE);
            numView.setText(data);
        }

    }

    /**
     * A failed request changes nothing, so the badges keep whatever counts they showed before.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's fields and click listeners through
        // OrderManagementActivity_ViewBinding, searching from the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * The flag values 1 to 5 are tab positions in OrderListActivity, which maps them on to the
     * server status codes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.obligation_layout:
                startActivity(new Intent(OrderManagementActivity.this, OrderListActivity.class).putExtra("flag", 1));
                break;
            case R.id.unshipped_layout:
                startActivity(new Intent(OrderManagementActivity.this, OrderListActivity.class).putExtra("flag", 2));
                break;
            case R.id.unreceived_layout:
                startActivity(new Intent(OrderManagementActivity.this, OrderListActivity.class).putExtra("flag", 3));
                break;
            case R.id.unevaluated_layout:
                startActivity(new Intent(OrderManagementActivity.this, OrderListActivity.class).putExtra("flag", 4));
                break;
            case R.id.finished_layout:
                startActivity(new Intent(OrderManagementActivity.this, OrderListActivity.class).putExtra("flag", 5));
                break;
            case R.id.afterservice_layout:
                // Opens the after-sales link held in the stored "sys_link" config, read as a
                // LinkBean.
                PageUtil.goNextPage(this, SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getShopaftersale());
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from another activity, for example an order list, so the
        // counts are fetched again.
        initData();
    }
}
