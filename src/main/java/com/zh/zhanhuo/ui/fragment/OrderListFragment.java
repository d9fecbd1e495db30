/*
 * Shows the stored user's orders as a paged, pull-to-refresh list filtered by tab. Tabs 1 to 5 map
 * to status codes 0, 1, 2, 98 and 99, tab 0 sends no status, and tab 6 opens a web page instead of
 * loading. Each load goes through OrderListModel, which calls back onSuccess or onError. Those
 * callbacks and the refresh and load-more handlers share pageIndex, hasload, orderStatus and
 * isSelect. A broadcast receiver registered in initView and unregistered in onDestroy patches one
 * row when an order changes elsewhere.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.OrderListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.activity.order.AllOrdersListActivity;
import com.zh.zhanhuo.ui.adapter.OrderListAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseBinderFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderListModel.callResult {

    /**
     * Filled by OrderListFragment_ViewBinding from the inflated layout and set back to null on
     * unbind.
     */
    TabLayout tabLayout;
    RecyclerView order_recyclerView;
    RelativeLayout no_data_layout;
    BGARefreshLayout refresh_layout;

    /**
     * Next page to request; reset to 1 on tab change and pull-to-refresh, and advanced after each
     * successful response.
     */
    private int pageIndex = 1;
    private int orderType = 1;
    /**
     * Tabs 4 and 5 use 98 and 99; the value is sent only while isSelect is true.
     */
    private int orderStatus = 0;//0待付款 1待发货 2待收货
    private boolean isAll = true;
    private boolean isSelect = false;//true选择的列表
    /**
     * Position of the current tab; a non-zero value at initView preselects that tab, and tab 6
     * jumps back to it.
     */
    private int flag = 0;
    /**
     * Backing list handed to the adapter; cleared whenever page 1 comes back.
     */
    private List<OrderBean> data = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    private OrderListModel orderListModel;
    private RefreshReceiver refreshReceiver;
    /**
     * Goes false once a page returns empty or a request fails, which blocks load-more until a
     * later non-empty page sets it back.
     */
    private boolean hasload = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View view) {
        // The fragment is the refresh delegate, so pull-down and pull-up arrive in the
        // onBGARefreshLayout methods below.
        RefreshUtil.getInstance().initRefreshLayout(getContext(), refresh_layout, true, this);
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zh.zhanhuo.REFRESH");
        // Registered on the host activity, so onDestroy has to unregister on that same activity.
        getActivity().registerReceiver(refreshReceiver, intentFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        order_recyclerView.setLayoutManager(linearLayoutManager);
        orderListAdapter = new OrderListAdapter(getContext(), data);
        order_recyclerView.setAdapter(orderListAdapter);
        // The tab order fixes the positions that the status mapping below and in the listener
        // depends on.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("待发货"));
        tabLayout.addTab(tabLayout.newTab().setText("待收货"));
        tabLayout.addTab(tabLayout.newTab().setText("待评价"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addTab(tabLayout.newTab().setText("售后"));
        orderListModel = new OrderListModel();
        orderListAdapter.setModel(orderListModel);
        // Preselects tab flag and loads it with the same position-to-status mapping as the
        // listener; for example, flag 4 gives status 98.
        if (flag != 0) {
            tabLayout.setScrollPosition(flag, 0f, true);
            tabLayout.getTabAt(flag).select();
            // The last status tab may sit off screen, so the strip is scrolled; 5 tabs of width
            // 100 give an offset of 750.
            if (5 == flag) {
                recomputeTlOffset1(5, 100);
            }
            pageIndex = 1;
            hasload = true;
            if (1 == flag) {
                orderStatus = 0;
                isSelect = true;
            } else if (2 == flag) {
                orderStatus = 1;
                isSelect = true;
            } else if (3 == flag) {
                orderStatus = 2;
                isSelect = true;
            } else if (4 == flag) {
                orderStatus = 98;
                isSelect = true;
            } else if (5 == flag) {
                orderStatus = 99;
                isSelect = true;
            }
            getOrderData(orderStatus + "", pageIndex + "", isSelect);
        } else {
            // With no status key in the request, tab 0 covers all orders.
            getOrderData("", pageIndex + "", false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection starts again from the first page.
                pageIndex = 1;
                if (6 == tab.getPosition()) {
                    // 售后 opens a web page and returns to the previously selected tab
                    LinkBean linkBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                    PageUtil.goH5Page(getActivity(), linkBean.getShopaftersale());
                    // Selecting the previous tab fires this listener again, which reloads that tab
                    // from page 1.
                    tabLayout.getTabAt(flag).select();
                } else {
                    if (0 == tab.getPosition()) {
                        // orderStatus keeps its old value, but it is not sent because isSelect is
                        // false.
                        isSelect = false;
                    } else if (1 == tab.getPosition()) {
                        orderStatus = 0;
                        isSelect = true;
                    } else if (2 == tab.getPosition()) {
                        orderStatus = 1;
                        isSelect = true;
                    } else if (3 == tab.getPosition()) {
                        orderStatus = 2;
                        isSelect = true;
                    } else if (4 == tab.getPosition()) {
                        orderStatus = 98;
                        isSelect = true;
                    } else if (5 == tab.getPosition()) {
                        orderStatus = 99;
                        isSelect = true;
                    }
                    getOrderData(orderStatus + "", pageIndex + "", isSelect);
                    // flag is updated only for loadable tabs, so tab 6 always has a tab to return
                    // to.
                    flag = tab.getPosition();
                }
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
     * Status goes into the request only for a filtered tab. The host must be an
     * AllOrdersListActivity, or the cast throws.
     */
    private void getOrderData(String status, String index, boolean isSelect) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        if (isSelect) {
            map.put("status", status);
        }
        map.put("pageindex", index);
        orderListModel.getLogistics((AllOrdersListActivity) getActivity(), Parameter.initParameter(map, "index", 1), this);
    }

    /**
     * Page 1 either replaces the list or shows the empty view, while later pages append. pageIndex
     * advances after every response, so after page 1 the next load-more asks for page 2.
     */
    @Override
    public void onSuccess(MainBean<List<OrderBean>> bean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        // This local list is the response page; this.data below is the adapter's backing field.
        List<OrderBean> data = bean.getData();
        if (data != null && data.size() != 0) {
            if (1 == pageIndex) {
                this.data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasload = true;
            // Appends after any page-1 clear above.
            orderListAdapter.addData(data);
        } else {
            if (1 == pageIndex) {
                this.data.clear();
                orderListAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            // An empty page turns load-more off.
            hasload = false;
        }
        pageIndex += 1;
    }


    /**
     * A failed first page shows the empty view. A failed later page keeps its rows and pageIndex,
     * and load-more stays off.
     */
    @Override
    public void onError(Throwable e) {
        hasload = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == pageIndex) {
            this.data.clear();
            orderListAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(getContext());
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Reloads the current filter from page 1; hasload is not reset here, but a non-empty reply
     * sets it again.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageIndex = 1;
        getOrderData(orderStatus + "", pageIndex + "", isSelect);
    }

    /**
     * Returning false while hasload is off tells the layout there is nothing more to load.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasload) {
            getOrderData(orderStatus + "", pageIndex + "", isSelect);
            return true;
        }
        return false;
    }

    /**
     * Offset is one and a half tab widths per tab; it is posted so it runs after the tab strip has
     * been laid out.
     */
    private void recomputeTlOffset1(final int tabCount, final int tabWidth) {
        final int offset = (tabWidth + tabWidth / 2) * tabCount;
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(offset, 0);
            }
        });
    }

    /**
     * Updates one row in place from an order-change broadcast instead of reloading the list.
     */
    public class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("orderstatus");
            // Index into the adapter's list; negative or out-of-range values are ignored below.
            int fromPosition = intent.getIntExtra("fromPosition", 0);
            String isshowcancelbtn = intent.getStringExtra("isshowcancelbtn");
            String isshowcommentbtn = intent.getStringExtra("isshowcommentbtn");
            String isshowpaybtn = intent.getStringExtra("isshowpaybtn");
            if (orderListAdapter == null || orderListAdapter.getData() == null
                    || fromPosition < 0 || fromPosition >= orderListAdapter.getData().size()) {
                return;
            }
            orderListAdapter.getData().get(fromPosition).setStatus(status);
            orderListAdapter.getData().get(fromPosition).setIsshowcancelbtn(isshowcancelbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowcommentbtn(isshowcommentbtn);
            orderListAdapter.getData().get(fromPosition).setIsshowpaybtn(isshowpaybtn);
            // Redraws only the changed row.
            orderListAdapter.notifyItemChanged(fromPosition);
        }
    }

    /**
     * Pairs with the registerReceiver call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }
    }
}
