/*
 * Uses the fragment_integral layout and implements the refresh-layout delegate, but its view setup
 * and refresh callbacks do nothing.
 */
package com.zh.zhanhuo.ui.fragment;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;

public class IntegralFragment extends BaseBinderFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    /**
     * 创建时调用
     */
    @Override
    protected void initView(View contentView) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Always false, so the layout never enters a load-more state here.
        return false;
    }
}
