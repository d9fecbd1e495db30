/*
 * Shows a user's orders under four tabs, each backed by its own fragment: three web fragments
 * opened on links read from the stored "sys_link" config, and one native order list. initView adds
 * the tabs and loads the links, then calls initFragment. initFragment either reuses fragments the
 * manager already holds under their tags or creates and adds all four, and in both cases shows the
 * first and hides the rest. Tab selection then calls switchFragment with the previously shown
 * index, held in fragmentTag, and the new index, so the fragments array must follow the tab order.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.ui.fragment.OrderListFragment;
import com.zh.zhanhuo.ui.fragment.WebFragment;
import com.zh.zhanhuo.util.SpConfigsUtil;

public class AllOrdersListActivity extends BaseBinderActivity {

    TabLayout tabLayout;
    FrameLayout frame_layout;
    private FragmentManager fragmentManager;
    /**
     * Index into fragments of the page now shown; starts at 0 because initFragment always shows
     * the first fragment.
     */
    private int fragmentTag = 0;
    private WebFragment auctionOrderFragment;
    private OrderListFragment boutiqueOrderFragment;
    /**
     * Third tab's page, kept in the fragment manager under the tag "integralOrderFragment".
     */
    private WebFragment orderFragment1;
    private WebFragment resaleOrderFragment;
    /**
     * Same order as the tabs added in initView, so a tab position is used directly as an index
     * here.
     */
    private Fragment[] fragments;
    private LinkBean linkBean;

    @Override
    public void initView() {
        initTitleBar(false, false, "订单列表");
        tabLayout.addTab(tabLayout.newTab().setText("竞拍订单"));
        tabLayout.addTab(tabLayout.newTab().setText("直购订单"));
        tabLayout.addTab(tabLayout.newTab().setText("积分订单"));
        tabLayout.addTab(tabLayout.newTab().setText("转售订单"));
        // Must be loaded before initFragment, since createFragment reads the three page links from
        // it.
        linkBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        initFragment();
        //状态切换
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int key = tab.getPosition();
                switch (key) {
                    case 0:
                        // Selecting the tab already shown does nothing; otherwise the old page is
                        // hidden, the new one shown, and the new index recorded. For example,
                        // going from tab 0 to tab 2 calls switchFragment(0, 2) and sets
                        // fragmentTag to 2.
                        if (fragmentTag != 0) {
                            switchFragment(fragmentTag, 0);
                            fragmentTag = 0;
                        }
                        break;
                    case 1:
                        if (fragmentTag != 1) {
                            switchFragment(fragmentTag, 1);
                            fragmentTag = 1;
                        }
                        break;
                    case 2:
                        if (fragmentTag != 2) {
                            switchFragment(fragmentTag, 2);
                            fragmentTag = 2;
                        }
                        break;
                    case 3:
                        if (fragmentTag != 3) {
                            switchFragment(fragmentTag, 3);
                            fragmentTag = 3;
                        }
                        break;
                    // Any other position falls back to the first tab.
                    default:
                        if (fragmentTag != 0) {
                            switchFragment(fragmentTag, 0);
                            fragmentTag = 0;
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getPosition();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_orders_list;
    }

    /**
     * Wired to the back_view click by the view binding, and closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_view) {
            finish();
        }
    }

    /**
     * 切换fragment
     *
     * @param lastId    上次显示位置
     * @param currentId 本次要显示的位置
     */
    private void switchFragment(int lastId, int currentId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments already added by initFragment skip the add and are only shown.
        if (!fragments[currentId].isAdded()) {
            transaction.add(R.id.mainview, fragments[currentId]);
        }
        // The previous page is hidden rather than removed, so switching back reuses the same
        // fragment instance.
        transaction.show(fragments[currentId]).hide(fragments[lastId]).commitAllowingStateLoss();
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // A fragment already tagged "auctionOrderFragment" means the manager kept the pages across
        // recreation, so all four are looked up by tag instead of being added a second time.
        if (fragmentManager.findFragmentByTag("auctionOrderFragment") != null) {
            auctionOrderFragment = (WebFragment) fragmentManager.findFragmentByTag("auctionOrderFragment");
            boutiqueOrderFragment = (OrderListFragment) fragmentManager.findFragmentByTag("boutiqueOrderFragment");
            orderFragment1 = (WebFragment) fragmentManager.findFragmentByTag("integralOrderFragment");
            resaleOrderFragment = (WebFragment) fragmentManager.findFragmentByTag("resaleOrderFragment");
            // Creates any page the lookup did not find and rebuilds the fragments array in tab
            // order.
            createFragment();
            // Shows the first tab's page again, matching the new fragmentTag value of 0.
            fragmentManager.beginTransaction()
                    .show(auctionOrderFragment)
                    .hide(boutiqueOrderFragment)
                    .hide(orderFragment1)
                    .hide(resaleOrderFragment)
                    .commitAllowingStateLoss();
            return;
        }
        // First start: create all four pages and add them under the same tags the lookup above
        // searches for.
        createFragment();
        //添加fragment到管理器并默认显示首页
        fragmentManager.beginTransaction()
                .add(R.id.frame_layout, auctionOrderFragment, "auctionOrderFragment")
                .add(R.id.frame_layout, boutiqueOrderFragment, "boutiqueOrderFragment")
                .add(R.id.frame_layout, orderFragment1, "integralOrderFragment")
                .add(R.id.frame_layout, resaleOrderFragment, "resaleOrderFragment")
                .show(auctionOrderFragment)
                .hide(boutiqueOrderFragment)
                .hide(orderFragment1)
                .hide(resaleOrderFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 创建fragment
     */
    private void createFragment() {
        // Each page is created only if it is still null, so instances restored by tag are kept.
        if (auctionOrderFragment == null) {
            auctionOrderFragment = new WebFragment(linkBean.getAuctionorders());
        }
        if (boutiqueOrderFragment == null) {
            boutiqueOrderFragment = new OrderListFragment();
        }
        if (orderFragment1 == null) {
            orderFragment1 = new WebFragment(linkBean.getJifenurl());
        }
        if (resaleOrderFragment == null) {
            resaleOrderFragment = new WebFragment(linkBean.getResaleurl());
        }
        fragments = new Fragment[]{auctionOrderFragment, boutiqueOrderFragment, orderFragment1, resaleOrderFragment};
    }

}
