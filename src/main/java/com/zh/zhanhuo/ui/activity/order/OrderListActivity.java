/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list, filtered by one of six tabs.
 * Each fetch goes through getOrderData, which builds the request map from the shared pageIndex,
 * orderStatus and isSelect fields and passes it to OrderListModel. The model answers through
 * onSuccess or onError, which fill the adapter and then either advance or stop paging. The
 * launching intent's flag extra, tab changes, pull-to-refresh and load-more all set or reuse those
 * same fields before they fetch. A broadcast receiver, registered in initView and unregistered in
 * onDestroy, patches one row in place.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.OrderListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.OrderListAdapter;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh delegate and as the model's result callback, so every network answer
 * lands in onSuccess or onError.
 */
public class OrderListActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderListModel.callResult {

    TabLayout tabLayout;
    RecyclerView order_recyclerView;
    RelativeLayout no_data_layout;
    BGARefreshLayout refresh_layout;

    private OrderListAdapter orderListAdapter;
    /**
     * Backing list handed to the adapter; a first-page result clears it before new rows are added.
     */
    private List<OrderBean> data = new ArrayList<>();
    private OrderListModel orderListModel;
    /**
     * Number of the next page to request: it is reset to 1 for a new query and incremented after
     * each successful response.
     */
    private int pageIndex = 1;
    private int orderType = 1;
    private int orderStatus = 0;
    private boolean isAll = true;
    /**
     * When false, no status is sent, so the server's unfiltered list is shown; only the first tab
     * clears it.
     */
    private boolean isSelect = false;
    /**
     * Position of the tab currently driving the query, first taken from the intent and then from
     * tab selection.
     */
    private int flag = 0;
    /**
     * Gates load-more: it becomes false after an empty page or an error and true again after any
     * non-empty page.
     */
    private boolean hasload = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "订单列表");

        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);

        // Listens for row updates broadcast under this action; the matching unregister in
        // onDestroy keeps the receiver from outliving the activity.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zh.zhanhuo.REFRESH");
        registerReceiver(refreshReceiver, intentFilter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        order_recyclerView.setLayoutManager(layoutManager);

        orderListAdapter = new OrderListAdapter(this, data);
        order_recyclerView.setAdapter(orderListAdapter);

        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        tabLayout.addTab(tabLayout.newTab().setText("待收货"));
        tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));

        orderListModel = new OrderListModel();
        orderListAdapter.setModel(orderListModel);

        // A flag of 0 or a missing extra means the first tab, the whole list; values 1 to 5 come
        // from the management screen's shortcuts.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag != 0) {
            // The tab listener is only added further down, so selecting here fires no callback,
            // and the fetch below has to be made explicitly.
            tabLayout.setScrollPosition(flag, 0, true);
            tabLayout.getTabAt(flag).select();
            if (flag == 5) {
                // The last tab can sit off screen, so the strip is scrolled too: (100 + 100 / 2) *
                // 5 = 750 px.
                recomputeTlOffset1(5, 100);
            }
            pageIndex = 1;
            hasload = true;
            // Maps tab position to the server status code: 1→0, 2→1, 3→2, 4→98, 5→99.
            switch (flag) {
                case 1:
                    orderStatus = 0;
                    isSelect = true;
                    break;
                case 2:
                    orderStatus = 1;
                    isSelect = true;
                    break;
                case 3:
                    orderStatus = 2;
                    isSelect = true;
                    break;
                case 4:
                    orderStatus = 98;
                    isSelect = true;
                    break;
                case 5:
                    orderStatus = 99;
                    isSelect = true;
                    break;
            }
            getOrderData("" + orderStatus, "" + pageIndex, isSelect);
        } else {
            // Flag 0 sends no status field at all, so the empty first argument is ignored.
            getOrderData("", "" + pageIndex, false);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs always starts again from page 1, so onSuccess will replace the
                // list instead of appending to it.
                pageIndex = 1;
                flag = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        // orderStatus keeps its old value here, but it is not sent because
                        // isSelect is false.
                        isSelect = false;
                        break;
                    case 1:
                        orderStatus = 0;
                        isSelect = true;
                        break;
                    case 2:
                        orderStatus = 1;
                        isSelect = true;
                        break;
                    case 3:
                        orderStatus = 2;
                        isSelect = true;
                        break;
                    case 4:
                        orderStatus = 98;
                        isSelect = true;
                        break;
                    case 5:
                        orderStatus = 99;
                        isSelect = true;
                        break;
                }
                getOrderData("" + orderStatus, "" + pageIndex, isSelect);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Inflates icon_view and fills in its label and icon; the overload below sets only the label.
     */
    private View tab_icon(String tab, int resid) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.icon_view, null);
        TextView tabtext = (TextView) tabView.findViewById(R.id.tabtext);
        tabtext.setText(tab);
        ImageView tabicon = (ImageView) tabView.findViewById(R.id.tabicon);
        tabicon.setImageResource(resid);
        return tabView;
    }

    private View tab_icon(String tab) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.icon_view, null);
        TextView tabtext = (TextView) tabView.findViewById(R.id.tabtext);
        tabtext.setText(tab);
        return tabView;
    }

    /**
     * Sends userid and pageindex every time, and adds status only when isSelect is true. For
     * example, tab 4 on page 2 sends status "98" and pageindex "2".
     */
    private void getOrderData(String orderStatus, String pageIndex, boolean isSelect) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("userid", SpUserUtil.getInstance().getUserId());
        if (isSelect) {
            stringMap.put("status", orderStatus);
        }
        stringMap.put("pageindex", pageIndex);
        orderListModel.getLogistics(this, Parameter.initParameter(stringMap, "index", 1), this);
    }

    @Override
    public void onSuccess(MainBean<List<OrderBean>> result) {
        // Both spinners are stopped first, since this single callback serves initial load, refresh
        // and load-more alike.
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<OrderBean> list = result.getData();
        if (list == null || list.size() == 0) {
            // An empty first page swaps the list for the no-data view; an empty later page keeps
            // the rows already shown.
            if (pageIndex == 1) {
                data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            hasload = false;
        } else {
            // A non-empty first page replaces the old rows and makes the list visible again, in
            // case an earlier empty result had hidden it.
            if (pageIndex == 1) {
                data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasload = true;
            orderListAdapter.addData(list);
        }
        // Runs after empty pages as well, but hasload is false by then, so load-more will not
        // request the next page.
        pageIndex++;
    }

    @Override
    public void onError(Throwable e) {
        // pageIndex is not advanced, so a pull-to-refresh still restarts from page 1.
        hasload = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        // Only a failed first page clears the list; a failed later page leaves the loaded rows in
        // place.
        if (1 == pageIndex) {
            data.clear();
            orderListAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reloads page 1 with the current tab's filter; onSuccess then replaces the list.
        pageIndex = 1;
        getOrderData("" + orderStatus, "" + pageIndex, isSelect);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true lets the layout show its loading footer until onSuccess or onError ends
        // it; false ends load-more at once.
        if (hasload) {
            getOrderData("" + orderStatus, "" + pageIndex, isSelect);
            return true;
        }
        return false;
    }

    private void recomputeTlOffset1(final int position, final int tlOffset) {
        // Scroll x grows by 1.5 × tlOffset per tab position.
        final int i = (tlOffset + tlOffset / 2) * position;
        // Posted so that the scroll runs after the tab strip has been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(i, 0);
            }
        });
    }

    private RefreshReceiver refreshReceiver;

    /**
     * Updates one row in place from the extras orderstatus, fromPosition and the three isshow*
     * button flags, then redraws only that row.
     */
    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderstatus = intent.getStringExtra("orderstatus");
            int fromPosition = intent.getIntExtra("fromPosition", 0);
            String isshowcancelbtn = intent.getStringExtra("isshowcancelbtn");
            String isshowcommentbtn = intent.getStringExtra("isshowcommentbtn");
            String isshowpaybtn = intent.getStringExtra("isshowpaybtn");
            // Drops any broadcast whose position falls outside the current list; this matters
            // because a refresh or a tab switch may have replaced the rows since the broadcast was
            // sent.
            if (orderListAdapter == null || orderListAdapter.getData() == null
                    || fromPosition < 0 || fromPosition >= orderListAdapter.getData().size()) {
                return;
            }
            orderListAdapter.getData().get(fromPosition).setStatus(orderstatus);
            orderListAdapter.getData().get(fromPosition).setIsshowcancelbtn(isshowcancelbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowcommentbtn(isshowcommentbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowpaybtn(isshowpaybtn);
            orderListAdapter.notifyItemChanged(fromPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }
}
