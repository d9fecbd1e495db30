/*
 * Paged list of comments for a shop or a goods item, whose ids come from the intent extras shopID
 * and goodsID and are sent only when non-empty. initData requests one page, and onSuccess appends
 * it through the adapter. On page 1, onSuccess also replaces the list and switches between the
 * list and the empty-state layout. Pull-to-refresh resets to page 1, and load-more asks for
 * indexPage only while hasNext holds.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeCommentBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeShopCommentsListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.LocalLifeCommentAdapter;
import com.zh.zhanhuo.util.RefreshUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllcommentsActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, LocalLifeShopCommentsListModel.callResult {
    TextView publicTitle;
    BGARefreshLayout refresh_layout;
    RecyclerView patRecyclerView;
    RelativeLayout no_data_layout;

    private List<LocalLifeCommentBean> commentBeansList = new ArrayList<>();
    private LocalLifeCommentAdapter patHomeAdapter;
    private LocalLifeShopCommentsListModel shopCommentsListModel;
    /**
     * Next page to request. It advances only after a successful reply, so an error leaves it
     * pointing at the failed page.
     */
    private int indexPage = 1;
    /**
     * Cleared by an empty page or by any error, which stops load-more until a later successful
     * non-empty reply sets it again.
     */
    private boolean hasNext = true;
    private String shopID = null;
    private String goodsID = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_allcomments;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "全部评论");
        RefreshUtil.getInstance().initRefreshLayout(AllcommentsActivity.this, refresh_layout, true, this);
        shopID = getIntent().getStringExtra("shopID");
        goodsID = getIntent().getStringExtra("goodsID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        patRecyclerView.setLayoutManager(layoutManager);
        patHomeAdapter = new LocalLifeCommentAdapter(this, commentBeansList);
        patRecyclerView.setAdapter(patHomeAdapter);
        shopCommentsListModel = new LocalLifeShopCommentsListModel();
        // The adapter and the model must exist before this first request, since the request goes
        // through the model and the reply through the adapter.
        initData(indexPage);
    }

    private void initData(int indexPage) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("pageindex", indexPage + "");
        if(!TextUtils.isEmpty(shopID)){
            parameter.put("shopid", shopID);
        }
        if(!TextUtils.isEmpty(goodsID)){
            parameter.put("goodsid", goodsID);
        }
        shopCommentsListModel.getLocalLifeShopDetail(this, Parameter.initParameter(parameter, "commentList",0), this);
    }

    @Override
    public void onSuccess(MainBean<List<LocalLifeCommentBean>> listMainBean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<LocalLifeCommentBean> patHomeBeanList = listMainBean.getData();
        // A non-empty page sets hasNext even when it is short, so one more load-more is made and
        // the empty reply that follows turns it off. Example: page 1 returns items and indexPage
        // becomes 2; page 2 returns nothing, so hasNext becomes false and indexPage 3, with the
        // shown items kept.
        if (patHomeBeanList != null && patHomeBeanList.size() != 0) {
            if (1 == indexPage) {
                commentBeansList.clear();
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasNext = true;
            patHomeAdapter.addData(patHomeBeanList);
        } else {
            if (1 == indexPage) {
                commentBeansList.clear();
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            hasNext = false;
        }
        indexPage += 1;
    }

    @Override
    public void onError(Throwable e) {
        // An error on page 1 shows the empty-state layout; on a later page the loaded items stay
        // visible.
        hasNext = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == indexPage) {
            commentBeansList.clear();
            patHomeAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publicBack:
                finish();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        indexPage = 1;
        initData(indexPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false reports to the refresh layout that nothing is being loaded.
        if (hasNext) {
            initData(indexPage);
            return true;
        }
        return false;
    }
}
