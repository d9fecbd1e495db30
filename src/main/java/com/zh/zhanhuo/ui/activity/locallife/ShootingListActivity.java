/*
 * Shows a paged, searchable two-column list of zero-price auction items of one kind, chosen by the
 * "isfood" extra. indexPage, hasNext and keywords hold the paging state. Pull-to-refresh and
 * search reset indexPage to 1 and request again. Loading more requests the current indexPage while
 * hasNext holds, and each successful response advances indexPage. A first page replaces what the
 * adapter shows and toggles the empty view, while later pages are appended.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ZeroListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.ShootingAdapter;
import com.zh.zhanhuo.util.RefreshUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: 0元拍
 */
public class ShootingListActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, ZeroListModel.callResult {

    RelativeLayout no_data_layout;
    EditText etsearch;
    RecyclerView patRecyclerView;
    BGARefreshLayout refresh_layout;

    private ShootingAdapter patHomeAdapter;
    private ZeroListModel auctionModel;
    private List<ZerolistBean> goodsBeanList = new ArrayList<>();
    /**
     * The page the next request asks for; onSuccessList increments it after every success, empty
     * or not.
     */
    private int indexPage = 1;
    /**
     * Set false by an empty page or an error, which stops load-more until a later non-empty page
     * sets it true again.
     */
    private boolean hasNext = true;
    private String isfood = "";
    /**
     * Empty means no filter; searchNext sets it from the search box.
     */
    private String keywords = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_shooting_list;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "0元拍场");

        // This is null when the activity starts without the extra, and it is then sent as null in
        // each request.
        isfood = getIntent().getStringExtra("isfood");

        // Passes this activity, which implements the refresh and load-more callbacks below.
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);
        GridLayoutManager shootMallManager = new GridLayoutManager(this, 2);
        patRecyclerView.setLayoutManager(shootMallManager);
        patHomeAdapter = new ShootingAdapter(this, goodsBeanList);
        patRecyclerView.setAdapter(patHomeAdapter);


        auctionModel = new ZeroListModel();
        initData(indexPage);


        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for plain IME actions, so it is checked before its key code is
                // read; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchNext();
                    return true;
                }
                return false;
            }
        });

    }

    private void initData(int pageindex) {
        Map<String, String> map = new HashMap<>();
        map.put("isfood", isfood);
        map.put("pageindex", pageindex + "");
        // Each request asks for ten items.
        map.put("pagesize", "10");
        map.put("keywords", keywords);
        auctionModel.getZeroList(this, Parameter.initParameter(map, "zeroList", 0), this);
    }

    @Override
    public void onSuccessList(MainBean<List<ZerolistBean>> resonseBean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<ZerolistBean> dataList = resonseBean.getData();
        if (dataList != null && dataList.size() != 0) {
            // Only a first page clears the list and swaps the empty view back for the list; later
            // pages are only appended.
            if (indexPage == 1) {
                goodsBeanList.clear();
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasNext = true;
            patHomeAdapter.addData(dataList);
        } else {
            if (indexPage == 1) {
                goodsBeanList.clear();
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            // An empty page stops further load-more, though indexPage still advances below.
            hasNext = false;
        }
        // For example, page 1 arrives, indexPage becomes 2, and the next load-more asks for page
        // 2.
        indexPage++;
    }

    @Override
    public void onErrorList(Throwable e) {
        // indexPage is not advanced on error, so a refresh or search asks for the page again.
        hasNext = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == indexPage) {
            goodsBeanList.clear();
            patHomeAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.mbackLayout:
                finish();
                break;
            case R.id.mSearchBt:
                searchNext();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        indexPage = 1;
        initData(indexPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no loading-more request was started.
        if (hasNext) {
            initData(indexPage);
            return true;
        } else {
            return false;
        }
    }

    private void searchNext() {
        // Both branches reset to page 1 and reload; only the keywords differ, and blank or
        // whitespace-only input clears the filter.
        if (!TextUtils.isEmpty(etsearch.getText().toString().trim())) {
            keywords = etsearch.getText().toString().trim();
            patHomeAdapter.refreshData();
            indexPage = 1;
            initData(indexPage);
        } else {
            keywords = "";
            patHomeAdapter.refreshData();
            indexPage = 1;
            initData(indexPage);
        }
    }
}
