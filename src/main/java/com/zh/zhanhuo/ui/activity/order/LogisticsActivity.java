/*
 * Shows shipment tracking for one express number. initView fills the number and the carrier name
 * from the intent extras at once, then requests tracking data. When the data arrives, both labels
 * are replaced with the server's values and the tracking entries are appended to the adapter's
 * list.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ExpressBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LogisticsModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.ExpressAdapter;
import com.zh.zhanhuo.util.SpUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseBinderActivity implements LogisticsModel.callResult {

    RecyclerView recycler_view;
    private String id = "";
    private String name = "";
    private ExpressAdapter expressAdapter;
    private LogisticsModel logisticsModel;
    private List<ExpressBean.ListBean> data = new ArrayList<>();
    TextView mWuliuNUm;
    TextView mWuliuName;

    @Override
    public void initView() {
      initTitleBar(true,true,"物流信息");
        // Both extras may be absent, in which case the fields become null and the labels are set
        // to null.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setNestedScrollingEnabled(false);
        expressAdapter = new ExpressAdapter(this, data);
        recycler_view.setAdapter(expressAdapter);
        mWuliuName.setText(name);
        mWuliuNUm.setText(id);
        logisticsModel=new LogisticsModel();
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        Map<String, String> params = new HashMap();
        // The user id here comes from the stored user object, not from getUserId as on the order
        // screen.
        params.put("userid", SpUserUtil.getInstance().getUser().getUserid());
        // The id extra is sent as the express order number.
        params.put("exporderno", id);
        logisticsModel.getLogistics(this, Parameter.initParameter(params, "express", 1), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void onSuccess(MainBean<ExpressBean> data) {
        ExpressBean express = data.getData();
        mWuliuName.setText(express.getComname());
        mWuliuNUm.setText(express.getComorderno());
        // addAll appends, so a second reply would add its entries after the first set.
        expressAdapter.addAll(express.getList());
    }

    @Override
    public void onError(Throwable e) {

    }
}
