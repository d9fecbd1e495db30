/*
 * Shows the order center screen. initView sets the title bar and loads a LinkBean stored under the
 * "sys_link" key. onClick, which the view binding attaches to five entry layouts, branches on the
 * clicked view's id. Two entries open native activities and three open H5 pages using links from
 * that bean.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.content.Intent;
import android.view.View;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderListActivity;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;

/**
 * 订单中心
 */
public class OrderCenterActivity extends BaseBinderActivity {

    private LinkBean linkBean;

    @Override
    public int getLayoutId() {

        return R.layout.activity_order_center;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, getString(R.string.order_center));
        // Must run before any click on the jp, jf or zs entries, because those cases read their
        // page link from this bean.
        linkBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bdsh_layout:
                startActivity(new Intent(this, LocalLifeOrderListActivity.class));
                break;
            case R.id.jp_layout:
                PageUtil.goH5Page(this,linkBean.getAuctionorders());
                break;
            case R.id.zg_layout:
                startActivity(new Intent(this, OrderManagementActivity.class));
                break;
            case R.id.jf_layout:
                PageUtil.goH5Page(this,linkBean.getJfshoporders());
                break;
            case R.id.zs_layout:
                PageUtil.goH5Page(this,linkBean.getResaleorders());
                break;
        }
    }

}
