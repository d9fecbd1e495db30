/*
 * Shows the zero-price auction home screen. One request fetches a food list, an other list and
 * share info. onSuccess fills a two-column grid with the food items and a paged view with the
 * other items, two per page. initView must run first, since it creates the adapter and the model
 * that initData and onSuccess use. Pull-to-refresh repeats the same request, and clicks on the two
 * section headers open ShootingListActivity with isfood set to "1" or "2".
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.auction.ZeroBean;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ZeroModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.AuctionWaitingFragmentAdapter;
import com.zh.zhanhuo.ui.adapter.ShootingAdapter;
import com.zh.zhanhuo.ui.fragment.SpikeGoodsFragment;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.CircleIndicator;
import com.zh.zhanhuo.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe: 0元拍
 */
public class ShootingActivity extends BaseBinderActivity implements ZeroModel.callResult {

    /**
     * Views are package-visible rather than private so the binding class in this package can
     * assign them; they are null before binding and after unbind.
     */
    CustomViewpager viewPagerLayout;
    CircleIndicator indicatorView;

    //精品拍卖
    RecyclerView patRecyclerView;
    RelativeLayout no_data_layout;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout shootingMall;
    RelativeLayout ohterMall;
    LinearLayout yuanDian;


    private ShootingAdapter patHomeAdapter;
    private ZeroModel auctionModel;


    /**
     * initView sets this from the "localZero" intent extra when present, otherwise from the saved
     * user city.
     */
    private String localZero; //获取当前城市
    /**
     * onSuccess replaces this with the response's food list, which may be null, and treats null as
     * empty.
     */
    private List<ZerolistBean> foodlist = new ArrayList<>();
    private List<ZerolistBean> otherlist = new ArrayList<>();
    /**
     * Stays null until a successful response carries share info, so the share click does nothing
     * before then.
     */
    private ShareInfoBean shareinfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shooting;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "0元拍场");
        // The extra is used whenever it is non-null, even when it is an empty string.
        if (getIntent().getStringExtra("localZero") != null) {
            localZero = getIntent().getStringExtra("localZero");
        } else {
            localZero = SpUserUtil.getInstance().getCity();
        }

        /**********************************************精品拍卖**************************************/

        GridLayoutManager shootMallManager = new GridLayoutManager(this, 2);
        // Two columns, so the food items fill the grid in pairs.
        patRecyclerView.setLayoutManager(shootMallManager);
        patHomeAdapter = new ShootingAdapter(this, foodlist);
        patRecyclerView.setAdapter(patHomeAdapter);


        auctionModel = new ZeroModel();

        // refreshData is called on the adapter before every request, here and on pull-to-refresh,
        // ahead of addData in onSuccess.
        patHomeAdapter.refreshData();
        initData();

        initSwipeRefreshLayout();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                patHomeAdapter.refreshData();
                initData();
            }
        });


    }

    /**
     * 下拉刷新
     */
    private void initSwipeRefreshLayout() {
        // The spinner may scale and starts at offset 0. The end position of 100 is replaced by 180
        // on the next line, since both calls set the same end target.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 180);
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        // The pull must travel 200 pixels before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(200);
        // A null callback leaves the layout's default check of whether its child can scroll up.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(null);
    }

    private void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The empty map, the "zeroIndex" name and 0 go to Parameter.initParameter, and the result
        // comes back through this activity's onSuccess or onError.
        auctionModel.getZero(this, Parameter.initParameter(hashMap, "zeroIndex", 0), this);
    }


    /**
     * Reached through the click listeners the binding class attaches; each case matches one bound
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publicBack: //返回
                finish();
                break;

            case R.id.publicSearch://分享
                // Guarded because shareinfo is set only after onSuccess has run with a non-null
                // bean.
                if (shareinfo != null) {
                    ShareUtil.showShare(this, shareinfo.getTitle(), shareinfo.getLink(),
                            shareinfo.getDesc(), shareinfo.getPicurl());
                }
                break;
            case R.id.shootingMall:
                Intent shootingMall = new Intent(this, ShootingListActivity.class);
                // ShootingListActivity reads this extra and sends it as the isfood request field.
                shootingMall.putExtra("isfood", "1");
                startActivity(shootingMall);
                break;
            case R.id.ohterMall:
                Intent ohterMall = new Intent(this, ShootingListActivity.class);
                ohterMall.putExtra("isfood", "2");
                startActivity(ohterMall);
                break;
        }
    }

    @Override
    public void onSuccess(MainBean<ZeroBean> resonseBean) {
        // Stops the spinner first, so every outcome, including the early return below, ends the
        // refresh animation.
        mSwipeRefreshLayout.setRefreshing(false);
        ZeroBean bean = resonseBean.getData();
        // A response with no data hides the whole scroll area and shows the empty view.
        if (bean == null) {
            no_data_layout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            return;
        }
        foodlist = bean.getFoodlist();
        otherlist = bean.getOtherlist();
        shareinfo = bean.getShareinfo();

        // The empty view shows when each list is null or empty; a null list counts as empty.
        if ((foodlist == null || foodlist.size() <= 0) && (otherlist == null || otherlist.size() <= 0)) {
            no_data_layout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // The grid and the food header show only when the food list has items.
            if (foodlist != null && foodlist.size() > 0) {
                shootingMall.setVisibility(View.VISIBLE);
                patRecyclerView.setVisibility(View.VISIBLE);
                patHomeAdapter.addData(foodlist);
            } else {
                patRecyclerView.setVisibility(View.GONE);
                shootingMall.setVisibility(View.GONE);
            }


            List<Fragment> fragmentList = new ArrayList<>();
            if (otherlist != null && otherlist.size() > 0) {
                ohterMall.setVisibility(View.VISIBLE);
                viewPagerLayout.setVisibility(View.VISIBLE);
                yuanDian.setVisibility(View.VISIBLE);
                int size = otherlist.size();
                // The loop steps two at a time, because the body advances i once and the for
                // header advances it again. With 5 items the pages hold items 0-1, 2-3 and 4,
                // giving 3 fragments.
                for (int i = 0; i < size; i++) {
                    //碎片显示数据，每页两条
                    List<ZerolistBean> dataList = new ArrayList<>();
                    dataList.add(otherlist.get(i));
                    i++;
                    // This guard keeps an odd count from reading past the end, so the last page
                    // then holds one item.
                    if (i < otherlist.size()) {
                        dataList.add(otherlist.get(i));
                    }
                    SpikeGoodsFragment dayFragment = new SpikeGoodsFragment();
                    dayFragment.setData(this, dataList);
                    fragmentList.add(dayFragment);
                }
            } else {
                ohterMall.setVisibility(View.GONE);
                viewPagerLayout.setVisibility(View.GONE);
                yuanDian.setVisibility(View.GONE);
            }

            // The pager gets a new adapter on every response, with an empty fragment list when no
            // other items came back.
            AuctionWaitingFragmentAdapter pagerAdapter = new AuctionWaitingFragmentAdapter(getSupportFragmentManager(), fragmentList);
            viewPagerLayout.setAdapter(pagerAdapter);
            indicatorView.setUpWithViewPager(viewPagerLayout);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request shows the empty view and hides the swipe layout, as an empty response
        // does.
        no_data_layout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
