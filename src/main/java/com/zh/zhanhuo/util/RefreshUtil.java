/*
 * Applies one shared pull-to-refresh style to a BGARefreshLayout. The caller passes the layout,
 * its delegate and whether the load-more footer shows, and the method installs a Mooc-style view
 * holder with the app's logo, accent color, loading text and footer background.
 */
package com.zh.zhanhuo.util;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;

public class RefreshUtil
{

    /**
     * Created on the first getInstance call and reused afterwards. It holds no state, so each
     * initRefreshLayout call affects only the layout passed in.
     */
    private static RefreshUtil refreshUtil;

    public static RefreshUtil getInstance()
    {
        if (refreshUtil == null)
        {
            refreshUtil = new RefreshUtil();
        }
        return refreshUtil;
    }

    /**
     * 初始化刷新框架
     */
    public void initRefreshLayout(Context context, BGARefreshLayout refreshLayout, boolean isShowLoadingMore, BGARefreshLayout.BGARefreshLayoutDelegate delegate)
    {
        // 为BGARefreshLayout 设置代理
        refreshLayout.setDelegate(delegate);
        // 设置下拉刷新和上拉加载更多的风格
        BGAMoocStyleRefreshViewHolder refreshViewHolder = new BGAMoocStyleRefreshViewHolder(context, true);
        // 设置正常状态下的原始图片资源
        refreshViewHolder.setOriginalImage(R.mipmap.loading_logo);
        // 设置下拉过程中以及刷新过程中的渐变颜色
        refreshViewHolder.setUltimateColor(R.color.colorAccent);
        // 设置上拉加载更多的提示文字
        refreshViewHolder.setLoadingMoreText("正在加载...");

        // The footer background is given as a color resource id, like the ultimate color above.
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.backgroundColor);
        // 设置是否需要显示上拉加载更多视图
        refreshLayout.setIsShowLoadingMoreView(isShowLoadingMore);
        // 设置下拉刷新和上拉加载更多的风格
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }
}
