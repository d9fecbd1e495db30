/*
 * Shows auction goods in a two-column grid. initView hands the adapter whatever list is held at
 * that moment, so setData has to run before the view is created; without it the page starts with
 * an empty list.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.ui.adapter.AuctionWaitingGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞拍区“即将拍卖”的一页，每页两件商品
 */
public class AuctionWaitingFragment extends BaseBinderFragment {

    private List<AuctionGoodsBean> data = new ArrayList<>();

    public void setData(Context context, List<AuctionGoodsBean> data) {
        // The list is stored as given and the context argument is not used. A call made after
        // initView does not reach the adapter that has already been built.
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_waiting;
    }

    @Override
    protected void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Two columns, so each row holds two goods.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new AuctionWaitingGoodsAdapter(getContext(), data));
    }
}
