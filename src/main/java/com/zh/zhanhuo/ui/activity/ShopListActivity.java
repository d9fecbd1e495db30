/*
 * Shows a paged list of shops matching the keywords passed in the launching intent, with
 * pull-to-refresh and load-more. initView sets up the list and issues the first request. Each
 * response goes through onSuccess, which hands the page to the adapter and advances indexPage,
 * while hasNext decides whether load-more starts another request.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.SearchShopListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.ShopListAdapter;
import com.zh.zhanhuo.util.RefreshUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, SearchShopListModel.callResult {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refresh_layout;

    private SearchShopListModel searchShopListModel;
    private List<ShopInfoBean> shopInfoBeans = new ArrayList<>();
    private String keywords;
    private ShopListAdapter shopListAdapter;
    /**
     * Page to request next: it starts at 1, goes back to 1 on pull-to-refresh and goes up by one
     * after each successful response.
     */
    private int indexPage = 1;
    /**
     * Set to false when a page comes back null or empty, or when a request fails; load-more then
     * stops sending requests.
     */
    private boolean hasNext = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initView() {
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);

        initTitleBar(true, true, true, "商家搜索", "搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        keywords=getIntent().getStringExtra("keywords");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        shopListAdapter = new ShopListAdapter(this, shopInfoBeans);
        recyclerView.setAdapter(shopListAdapter);
        searchShopListModel = new SearchShopListModel();
        initData();
    }

    /**
     * Sends the current keywords and indexPage; the result comes back to this activity through
     * onSuccess or onError.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("pageindex", indexPage + "");
        params = Parameter.initParameter(params, "getShanghuList", 0);
        searchShopListModel.getShanghuList(this, params, this);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        indexPage = 1;
        initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasNext) {
            initData();
            return true;
        } else {
            // Returning false tells the refresh layout that no load-more is running, so no further
            // request is started.
            return false;
        }
    }

    @Override
    public void onSuccess(MainBean<List<ShopInfoBean>> mainBean) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
        hasNext = mainBean.getData() != null && mainBean.getData().size() != 0;
        // The page number is passed before it is incremented, so the first response goes in with 1
        // and the next load-more requests pageindex 2.
        shopListAdapter.setData(mainBean.getData(), indexPage);
        indexPage=indexPage+1;
    }

    @Override
    public void onError(Throwable e) {
        hasNext = false;
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
    }

}
