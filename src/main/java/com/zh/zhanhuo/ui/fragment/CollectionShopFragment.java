/*
 * Shows a paged list of the user's collected shops, requested as "getCollectList" with collecttype
 * "2" through the model's shop call. initView sets up the refresh layout, a CollectionShopAdapter
 * and the model, then loads page 1. Refreshing restarts at page 1, and load-more asks for the next
 * page only while hasNext holds. Replies come back through onSuccess or onError, which both stop
 * the indicators; onSuccess gives the list to the adapter and advances the page.
 */
package com.zh.zhanhuo.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.CollectionBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CollectionListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.CollectionShopAdapter;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionShopFragment extends BaseBinderFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, CollectionListModel.callShopResult {

    /**
     * Holds a CollectionShopAdapter despite its name.
     */
    private CollectionShopAdapter collectionGoodsAdapter;
    private CollectionListModel collectionListModel;
    /**
     * Backing list given to the adapter; this class does not modify it.
     */
    private List<CollectionBean> goodsBeanList = new ArrayList<>();

    /**
     * Next page to request; it starts at 1 and is incremented after each successful reply.
     */
    private int indexPage = 1;
    /**
     * Set to false by an error or by an empty or null page, and set back to true only by a reply
     * with data.
     */
    private boolean hasNext = true;

    RecyclerView recyclerView;
    BGARefreshLayout refresh_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_goods;
    }

    /**
     * 创建时调用
     */
    @Override
    protected void initView(View contentView) {
        RefreshUtil.getInstance().initRefreshLayout(getContext(), refresh_layout, true, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        collectionGoodsAdapter = new CollectionShopAdapter(getContext(), goodsBeanList);
        recyclerView.setAdapter(collectionGoodsAdapter);

        // Must be created before initData uses it; the adapter receives the same instance.
        collectionListModel = new CollectionListModel();
        collectionGoodsAdapter.setCollectionListModel(collectionListModel);
        initData();
    }

    /**
     * Request parameters are the user id, indexPage as text and a fixed collecttype. The host
     * activity must be a BaseBinderActivity.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("pageindex", indexPage + "");
        params.put("collecttype", "2");

        collectionListModel.shopCollectionList((BaseBinderActivity) getActivity(), Parameter.initParameter(params, "getCollectList", 1), this);

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarting at 1 makes the reply be handled as the first page.
        indexPage = 1;
        initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false without a request once hasNext is false, so the layout stops loading more.
        if (hasNext) {
            initData();
            return true;
        }

        return false;
    }

    @Override
    public void onSuccess(MainBean<List<CollectionBean>> datas) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
        // Example: an empty page 4 sets hasNext false, which ends further load-more calls.
        hasNext = datas.getData() != null && datas.getData().size() != 0;
        // The adapter sees the page number of this reply before it is incremented below.
        collectionGoodsAdapter.setData(datas.getData(), indexPage);
        indexPage += 1;
    }

    @Override
    public void onError(Throwable throwable) {
        hasNext = false;
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
    }
}
