/*
 * Shows a list of ZerolistBean items in a two-column grid through ShootingAdapter. setData must be
 * called before initView for items to appear, because the adapter is built with the list object
 * data holds at that moment. A later setData replaces only this fragment's field, not the list
 * already passed to the adapter. The visibility hint is mirrored into a field on every change.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.ui.adapter.ShootingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpikeGoodsFragment extends BaseBinderFragment {

    RecyclerView recyclerView;
    private List<ZerolistBean> data = new ArrayList<>();
    private Context context;
    private ShootingAdapter tuijianAdapter;

    /**
     * The supplied context is stored, but initView builds the layout manager and adapter with
     * getContext() instead.
     */
    public void setData(Context context, List<ZerolistBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spike_goods;
    }

    @Override
    protected void initView(View view) {
        // Looked up directly by id rather than through a generated binding, so a missing id gives
        // a null here and a NullPointerException on the next line.
        recyclerView = view.findViewById(R.id.recyclerView);
        // Two spans per row, so items fill the grid left to right, two at a time.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tuijianAdapter = new ShootingAdapter(getContext(), data);
        recyclerView.setAdapter(tuijianAdapter);
    }
    /**
     * Starts as true, so it reads as visible until the first setUserVisibleHint call.
     */
    private boolean VisibleToUser = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Read back through getUserVisibleHint after super has stored the new value, so the field
        // matches what the framework holds.
        VisibleToUser = getUserVisibleHint();
    }

}
