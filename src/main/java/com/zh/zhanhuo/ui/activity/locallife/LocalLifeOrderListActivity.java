/*
 * Shows a paged list of the current user's local-life orders, filtered by five tabs, with
 * pull-to-refresh and load-more. initView sets up the list and requests page 1 with no status
 * filter. Each tab change, refresh or load-more goes through getOrderData to the model, and the
 * model reports back through onSuccess, onError, showLoading and hideLoading. The fields
 * pageIndex, orderStatus, isSelect and hasload are the state shared between the tab listener, the
 * refresh callbacks and the result handlers. A broadcast receiver updates a single row in place
 * when an order's status changes elsewhere.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeOrderListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.adapter.LocalLifeOrderListAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalLifeOrderListActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, LocalLifeOrderListModel.callResult {


    @BindView(R.id.order_recyclerView)
    RecyclerView order_recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refresh_layout;
    @BindView(R.id.no_data_layout)
    RelativeLayout no_data_layout;


    private LocalLifeOrderListAdapter orderListAdapter;
    private List<LocalLifeOrderBean> data = new ArrayList<>();
    private LocalLifeOrderListModel orderListModel;
    private RefreshReceiver refreshReceiver;
    /**
     * The 1-based page to request next. It resets to 1 on a tab change or refresh and advances
     * after every successful response.
     */
    private int pageIndex = 1;
    private int orderStatus = 0;
    /**
     * When false, no status is sent and all orders are listed. orderStatus is ignored in that
     * case.
     */
    private boolean isSelect = false;
    /**
     * Gates load-more. It becomes false after an empty page or an error, and true again after a
     * non-empty page.
     */
    private boolean hasload = true;

    @Override
    public void initView() {
        initTitleBar(false, false, "本地生活订单");
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("待使用"));
        tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        tabLayout.addTab(tabLayout.newTab().setText("已退款"));
        // Registered here and unregistered in onDestroy. Without that pairing the receiver would
        // leak past the activity.
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zh.zhanhuo.REFRESHLOCALLIFE");
        registerReceiver(refreshReceiver, filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        order_recyclerView.setLayoutManager(layoutManager);
        orderListAdapter = new LocalLifeOrderListAdapter(this, data);
        order_recyclerView.setAdapter(orderListAdapter);
        orderListModel = new LocalLifeOrderListModel();
        orderListAdapter.setModel(orderListModel);
        // The first request omits the status, so the initial list matches tab 0.
        getOrderData("", "" + pageIndex, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageIndex = 1;
                int position = tab.getPosition();
                switch (position) {
                    // Tab 0 leaves orderStatus at its last value, but setting isSelect to false
                    // keeps that value out of the request.
                    case 0:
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
                        // For example, choosing tab 3 sends status "98" with pageindex "1".
                        orderStatus = 98;
                        isSelect = true;
                        break;
                    case 4:
                        orderStatus = 6;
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
                tab.getPosition();

            }
        });
    }

    /**
     * Despite its name, isAll set to true means a status filter is added. When it is false, only
     * userid and pageindex are sent.
     */
    private void getOrderData(String status, String pageindex, boolean isAll) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        if (isAll) {
            map.put("status", status);
        }
        map.put("pageindex", pageindex);
        orderListModel.getLogistics(this, Parameter.initParameter(map, "index", 1), this);
    }

    @Override
    public void onSuccess(MainBean<List<LocalLifeOrderBean>> mainBean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<LocalLifeOrderBean> list = mainBean.getData();
        // An empty first page clears the list and shows the no-data view. An empty later page
        // keeps the rows already loaded. Both cases turn off load-more.
        if (list == null || list.size() == 0) {
            if (pageIndex == 1) {
                data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            hasload = false;
        } else {
            // A non-empty first page clears the old rows before appending, so a refresh or tab
            // switch replaces the list instead of adding to it.
            if (pageIndex == 1) {
                data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasload = true;
            orderListAdapter.addData(list);
        }
        // Advances even after an empty page. For example, after page 1 loads, pageIndex becomes 2
        // and the next load-more asks for page 2.
        pageIndex++;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == pageIndex) {
            data.clear();
            orderListAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure turns off load-more and clears the list only when the first page failed.
        hasload = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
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
        // Refresh restarts from page 1 with the current tab's filter.
        pageIndex = 1;
        getOrderData("" + orderStatus, "" + pageIndex, isSelect);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false reports that no loading starts, so the layout shows no load-more state
        // after an empty page or an error.
        if (hasload) {
            getOrderData("" + orderStatus, "" + pageIndex, isSelect);
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // When MainActivity.fragmentTag is 3, the title bar's back button goes to the
                // local-life page instead of simply finishing.
                if (MainActivity.fragmentTag == 3) {
                    PageUtil.goLocalLife(this);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key takes the same route as the title bar's back button.
            if (MainActivity.fragmentTag == 3) {
                PageUtil.goLocalLife(this);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has registered the receiver.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_order_list;
    }

    /**
     * Applies a status change sent by another screen to one row, without fetching the list again.
     */
    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String orderstatus = intent.getStringExtra("orderstatus");
            int fromPosition = intent.getIntExtra("fromPosition", 0);
            // The sender's position may be stale or missing, in which case it defaults to 0.
            // Out-of-range positions, including any position when the list is empty, are ignored.
            if (fromPosition < 0 || fromPosition >= orderListAdapter.getData().size()) {
                return;
            }
            String isshowcancelbtn = intent.getStringExtra("isshowcancelbtn");
            String isshowcommentbtn = intent.getStringExtra("isshowcommentbtn");
            String isshowpaybtn = intent.getStringExtra("isshowpaybtn");
            // Overwrites the status and the three button-visibility flags, then redraws only that
            // row.
            orderListAdapter.getData().get(fromPosition).setStatus(orderstatus);
            orderListAdapter.getData().get(fromPosition).setIsshowcancelbtn(isshowcancelbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowcommentbtn(isshowcommentbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowpaybtn(isshowpaybtn);
            orderListAdapter.notifyItemChanged(fromPosition);
        }
    }
}
