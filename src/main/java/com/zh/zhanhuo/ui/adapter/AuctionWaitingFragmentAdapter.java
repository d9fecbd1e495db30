/*
 * Serves a caller-owned fragment list to a ViewPager, one page per fragment.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 商品分页的翻页适配器（每页两件商品的碎片）。每次刷新都新建一个适配器，
 * state 适配器不复用旧页，所以新的碎片会显示出来。
 */
public class AuctionWaitingFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;

    public AuctionWaitingFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so a null list, which counts as zero,
        // is never indexed.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows an empty pager instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
