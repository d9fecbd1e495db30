/*
 * Gives a pager one page for each fragment in a list that the caller supplies, in list order; the
 * adapter keeps the list it was given and builds no fragments of its own.
 */
package com.zh.zhanhuo.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分享海报模板的翻页适配器，每页一个 ShareMouldFragment
 */
public class ShareMouldFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public ShareMouldFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a position; getItem
        // does no null check of its own.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
