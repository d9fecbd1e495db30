/*
 * Shows a three-tab collection list in which each tab maps by position to one fragment in the
 * fragments array, all hosted in frame_layout. initFragment adds all three fragments and shows
 * only the first. The tab listener then calls switchFragment with the previously shown index held
 * in fragmentTag and the new tab position, and updates fragmentTag afterwards.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.ui.fragment.CollectionAuctionGoodsFragment;
import com.zh.zhanhuo.ui.fragment.CollectionGoodsFragment;
import com.zh.zhanhuo.ui.fragment.CollectionShopFragment;

public class CollectionListActivity extends BaseBinderActivity {


    @BindView(R.id.title_back_view)
    RelativeLayout titleBartTvLeft;
    @BindView(R.id.title_tv_)
    TextView titleView;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.search_view)
    ImageView searchView;

    private CollectionAuctionGoodsFragment collectionAuctionGoodsFragment;
    private CollectionGoodsFragment collectionGoodsFragment;
    private CollectionShopFragment collectionShopFragment;
    /**
     * The order must match the tab order added in initView, because tab positions index this
     * array.
     */
    private Fragment[] fragments;
    /**
     * Index of the fragment currently shown; it is read as the source index before it is updated
     * to the new tab.
     */
    public int  fragmentTag=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    public void initView() {
        initTitleBar(false,false,"收藏列表");
        // Tabs are added before the listener is attached, so selecting the first tab while adding
        // does not trigger a switch.
        mainTab.addTab(mainTab.newTab().setText("竞拍商品"));
        mainTab.addTab(mainTab.newTab().setText("直购商品"));
        mainTab.addTab(mainTab.newTab().setText("商家"));

        initFragment();

        mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragment(fragmentTag,tab.getPosition());
                fragmentTag = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragment() {
        collectionAuctionGoodsFragment =new CollectionAuctionGoodsFragment();
        collectionGoodsFragment = new CollectionGoodsFragment();
        collectionShopFragment = new CollectionShopFragment();
        fragments = new Fragment[]
                {collectionAuctionGoodsFragment, collectionGoodsFragment, collectionShopFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments already held by the fragment manager under the same tags, as after the
        // activity is recreated, are removed first. Otherwise the new instances would be stacked
        // on top of the old ones in frame_layout.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("collection_" + i);
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        // All three fragments are added in one transaction with only the auction fragment shown,
        // which matches fragmentTag's initial value of 0.
        transaction
                .add(R.id.frame_layout, collectionAuctionGoodsFragment, "collection_0")
                .add(R.id.frame_layout, collectionGoodsFragment, "collection_1")
                .add(R.id.frame_layout,collectionShopFragment, "collection_2")
                .show(collectionAuctionGoodsFragment)
                .hide(collectionGoodsFragment)
                .hide(collectionShopFragment)
                .commit();
    }

    /**
     * 切换Fragment
     *
     * @param fromIndex 被切换Fragment的Index
     * @param toIndex   切换到Fragment的Index
     */
    public void switchFragment(int fromIndex, int toIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[fromIndex]);
        // 如果Fragment没有被add
        if (!fragments[toIndex].isAdded()) {
            transaction.add(R.id.frame_layout, fragments[toIndex], "collection_" + toIndex);
        }
        // 切换
        transaction.show(fragments[toIndex]).commitAllowingStateLoss();
    }

    @OnClick(R.id.title_back_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_view:
                finish();
                break;
        }
    }
}
