/*
 * Hosts five pages as fragments in one container under a bottom navigation bar and switches
 * between them by showing and hiding, never replacing. initView registers with EventBus, stores
 * the area list and broadcast text in config storage, builds the fragments, wires the bar and then
 * applies the launching intent's "flag" extra through onNewIntent. The static fragmentTag holds
 * the current page index and is shared by the tab listener, onNewIntent, onRestart and
 * doubleClick. The golden eggs reply uses a per-day accumulated time in user storage to start the
 * application countdown or post "NoDownTimer" or "StartDownTimer". Two back presses within two
 * seconds end the process.
 */
package com.zh.zhanhuo.ui;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.AreaListBean;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.GoldenEggsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.AddresModel;
import com.zh.zhanhuo.model.BroadcastModel;
import com.zh.zhanhuo.model.GoldenEggsModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.push.PushMessge;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderListActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.fragment.AuctionFragment;
import com.zh.zhanhuo.ui.fragment.BoutiqueFragment;
import com.zh.zhanhuo.ui.fragment.BusinessDistrictFragment;
import com.zh.zhanhuo.ui.fragment.HomeFragment;
import com.zh.zhanhuo.ui.fragment.PersonalCenterFragment;
import com.zh.zhanhuo.uptutil.DownloadManager;
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.talking.TalkingUtil;
import com.zh.zhanhuo.widget.BottomNavigationTabView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseImmersiveBinderActivity implements BroadcastModel.callResult ,GoldenEggsModel.callResult{


    @BindView(R.id.bottom_view)
    BottomNavigationTabView bottomNavigationTabView;

    /**
     * Last "flag" extra read in onNewIntent; static, so it is shared by every instance of this
     * activity.
     */
    public static int flag = 0;
    /**
     * Index into fragments of the page taken as current: 0 home, 1 auction, 2 business district, 3
     * boutique, 4 personal. The personal tab can set it to 4 before that page is shown; onRestart
     * settles it.
     */
    public static int fragmentTag = 0;
    public static int lastindex = 0;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long clickTime = 0;
    private FragmentManager fragmentManager;
    /**
     * Order is home, auction, business district, boutique, personal; these positions are the
     * indexes used by fragmentTag, switchFragment and the menu items in the go methods.
     */
    private Fragment[] fragments;
    private HomeFragment homeFragment;
    private AuctionFragment auctionFragment;
    private BoutiqueFragment boutiqueFragment;
    private BusinessDistrictFragment integralFragment;
    private PersonalCenterFragment personalCenterFragment;
    /**
     * Zero means no first tap is pending for doubleClick.
     */
    private long firstClickTime = 0;
    private long secondClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registering delivers any pending sticky PushMessge or String event to the handlers below
        // straight away.
        EventBus.getDefault().register(this);
        ZHApplication.isshplash = false;
        initTitleBar(false, false, "首页");
        getArea();
        bottomNavigationTabView.setTextVisibility(true);
        bottomNavigationTabView.enableAnimation(false);
        bottomNavigationTabView.enableShiftingMode(false);
        // The fragments and the array must exist before initAllView's listener and the onNewIntent
        // call below use them.
        initFragment();
        initAllView();
        initData();
        // Applies the launching intent through the same path as a later intent, so a cold start
        // and a re-delivered intent select the page the same way.
        onNewIntent(getIntent());
        ZHApplication.getInstance().addActivity(this);
        //权限判断
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one boolean for the whole request, true only when every listed
        // permission is granted, so analytics init and the update check run only then.
        rxPermission.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                TalkingUtil.getInstance().initWithKeyAndChannelId(MainActivity.this);
                new DownloadManager(MainActivity.this, false).checkDownload();
            } else {
                ToastUtil.showToast(MainActivity.this, "未获取读写权限，部分功能不能使用，请打开权限");
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {

    }
    /**
     * Only a logged-in user triggers the request; the reply comes back to onSuccessEggsData
     * because this activity is the callback.
     */
    public void initGoldenEggsData(){
        if (UserStatusUtil.isLogin()){
            GoldenEggsModel model = new GoldenEggsModel();
            Map<String, String> map = new HashMap<>();
            map.put("userid", SpUserUtil.getInstance().getUserId());
            model.jindanList(this, Parameter.initParameter(map, "jindanList", 1), this);
        }
    }
    private void initData() {
        BroadcastModel mmodel = new BroadcastModel();
        Map<String, String> map = new HashMap<>();
        mmodel.getBroadcast(this, Parameter.initParameter(map, "getBroadcast", 0), this);
    }

    @Override
    public void onSuccess(MainBean<List<BroadcastBean>> data) {
        // Joins each broadcast's info, each followed by a run of spaces, into one string under
        // "sys_broadcast"; for items "A" and "B" it stores "A" plus spaces, then "B" plus spaces.
        // A null or empty list keeps the earlier stored value.
        if (data.getData() != null && data.getData().size() != 0) {
            String sysbroadcast = "";
            for (BroadcastBean broadcastBean : data.getData()) {
                sysbroadcast += broadcastBean.getInfo() + "             ";
            }
            SpConfigsUtil.getInstance().setString("sys_broadcast", sysbroadcast);
        }
    }
    @Override
    public void onSuccessEggsData(MainBean<List<GoldenEggsBean>> rBean) {
        //存
        List<GoldenEggsBean> data=rBean.getData();
        // A null list leaves the stored eggs data and all timer state unchanged.
        if (data==null){
            return;
        }
        SpConfigsUtil.getInstance().setObject("eggs_data",data);
        Log.d("zhan_huo", "onSuccessEggsData: "+data.toString());
        //比对时间 修改总时间
        String date=SpUserUtil.getInstance().getCurrentDate();
        String mCurrentDate=DateUtil.currentDate();
        Log.d("zhan_huo", "startDownTimer: "+date+"----"+mCurrentDate);
        // On the first run or a new day the stored date differs from today, so the accumulated
        // time goes back to 0 and the limit counts per day.
        if (!mCurrentDate.equals(date)){
            SpUserUtil.getInstance().setCurrentDate(mCurrentDate);
            SpUserUtil.getInstance().setGoldenEggsAllTime(0);
        }
        //判断总时间  是否需要开启倒计时
        boolean needDown=false;
        int mGoldenEggsAllTime=SpUserUtil.getInstance().getGoldenEggsAllTime();
        // Below Constants.GOLDEN_EGGS_TIME a type "2" item starts the countdown; otherwise the
        // else branch decides through isAllTimeFull.
        if (mGoldenEggsAllTime<Constants.GOLDEN_EGGS_TIME){
            // Only the first item of type "2" counts, since the loop breaks there; with no such
            // item, or an empty list, needDown ends false and "NoDownTimer" is posted.
            for (int i=0;i<data.size();i++){
                GoldenEggsBean  mData=data.get(i);
                if ("2".equals(mData.getType())){
                    needDown=true;
                    // With no stored countdown id this item's pid is adopted; a different pid
                    // resets the accumulated time to 0 so a new item starts a fresh count.
                    if (TextUtils.isEmpty(SpUserUtil.getInstance().getGoldenEggsCountDownID())){
                        SpUserUtil.getInstance().setGoldenEggsCountDownID(mData.getPid());
                    }else{
                        if (!mData.getPid().equals(SpUserUtil.getInstance().getGoldenEggsCountDownID())){
                            SpUserUtil.getInstance().setGoldenEggsAllTime(0);
                            SpUserUtil.getInstance().setGoldenEggsCountDownID(mData.getPid());
                        }
                    }
                    // The flag is set on the application before its timer is started.
                    ZHApplication.getInstance().hasDownTimer=true;
                    ZHApplication.getInstance().startDownTimer();
                    break;
                }else{
                    needDown=false;
                }
            }
            if (!needDown){
                EventBus.getDefault().post("NoDownTimer");
            }
        }else{
            // At or above the limit, a type "2" item still records its pid, but when isAllTimeFull
            // is true it clears hasDownTimer and posts "StartDownTimer" instead of starting the
            // timer.
            boolean isAllTimeFull;
            for (int i=0;i<data.size();i++){
                GoldenEggsBean  mData=data.get(i);
                if ("2".equals(mData.getType())){
                    needDown=true;
                    if (mGoldenEggsAllTime<Constants.GOLDEN_EGGS_TIME){
                        isAllTimeFull=false;
                    }else {
                        isAllTimeFull=true;
                    }
                    if (TextUtils.isEmpty(SpUserUtil.getInstance().getGoldenEggsCountDownID())){
                        SpUserUtil.getInstance().setGoldenEggsCountDownID(mData.getPid());
                    }else{
                        if (!mData.getPid().equals(SpUserUtil.getInstance().getGoldenEggsCountDownID())){
                            SpUserUtil.getInstance().setGoldenEggsAllTime(0);
                            SpUserUtil.getInstance().setGoldenEggsCountDownID(mData.getPid());
                        }
                    }
                    if (isAllTimeFull){
                        ZHApplication.getInstance().hasDownTimer=false;
                        EventBus.getDefault().post("StartDownTimer");
                    }else{
                        ZHApplication.getInstance().hasDownTimer=true;
                        ZHApplication.getInstance().startDownTimer();
                    }
                    break;
                }else{
                    needDown=false;
                }
            }
            if (!needDown){
                EventBus.getDefault().post("NoDownTimer");
            }
        }
    }
    private void initAllView() {
        // Shift mode is turned off per item before the listener is attached.
        disableShiftMode(bottomNavigationTabView);
        // Returning true makes the tapped item selected; returning false leaves the bar on the
        // previous item. Each branch switches only when fragmentTag differs, so tapping the
        // current tab again does not switch pages.
        bottomNavigationTabView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_tab1://首页
                        // Posted on every home tap, even when home is already shown.
                        EventBus.getDefault().post("auction_renovate");
                        if (fragmentTag != 0) {
                            switchFragment(fragmentTag, 0);
                            fragmentTag = 0;
                            lastindex = 0;
                            // Leaving the local-life page restores the tab3 and tab4 icons and
                            // titles.
                            refreshMenuItemHome();
                        }
                        return true;
                    case R.id.item_tab2:// 竞拍区
                        if (fragmentTag != 1) {
                            switchFragment(fragmentTag, 1);
                            fragmentTag = 1;
                            lastindex = 1;
                            refreshMenuItemHome();
                        }
                        return true;
                    case R.id.item_tab3://本地生活
                        if (fragmentTag != 2) {
                            switchFragment(fragmentTag, 2);
                            fragmentTag = 2;
                            lastindex = 2;
                            // While page 2 shows, tab3 reads "商圈" and tab4 reads "订单".
                            refreshMenuItemLocalLife();
                        }
                        return true;
                    case R.id.item_tab4://直购区 / 订单
                        MenuItem item1 = bottomNavigationTabView.getMenu().findItem(R.id.item_tab4);
                        // Tab4's action follows its current title, set by the refresh methods:
                        // "直购区" switches to page 3, while "订单" opens the order list, or the login
                        // screen when logged out, and returns false so the bar stays on page 2.
                        if (item1.getTitle().equals("直购区")) {
                            if (fragmentTag != 3) {
                                switchFragment(fragmentTag, 3);
                                fragmentTag = 3;
                                lastindex = 3;
                            }
                        } else if (item1.getTitle().equals("订单")) {
                            if (!Utils.hasLogin()) {
                                startActivity(new Intent(MainActivity.this, LoginOneActivtity.class));
                                overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                                return false;
                            }
                            item1.setIcon(R.mipmap.shangquan_nav1);
                            startActivity(new Intent(MainActivity.this, LocalLifeOrderListActivity.class));
                            return false;
                        }
                        return true;
                    case R.id.item_tab5://个人
                        // The labels reset before the login check, so the login path also restores
                        // the home titles.
                        refreshMenuItemHome();

                        // When logged out this opens login yet still sets fragmentTag to 4 without
                        // switching; onRestart then shows page 4 after a login or sets fragmentTag
                        // back to the visible page.
                        if (!Utils.hasLogin()) {
                            startActivity(new Intent(MainActivity.this, LoginOneActivtity.class));
                            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                            fragmentTag = 4;
                            return false;
                        }
                        if (fragmentTag != 4) {
                            switchFragment(fragmentTag, 4);
                            fragmentTag = 4;
                            lastindex = 4;
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * On first creation all five pages are attached in one transaction with only home visible.
     * Pages restored by the fragment manager are reused. Switching later is just show/hide.
     */
    private void initFragment() {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        // Lookup by tag lets a recreated activity pick up restored fragments instead of adding
        // duplicates; createFragment fills whatever is still null.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("homeFragment");
        auctionFragment = (AuctionFragment) fragmentManager.findFragmentByTag("auctionFragment");
        boutiqueFragment = (BoutiqueFragment) fragmentManager.findFragmentByTag("boutiqueFragment");
        integralFragment = (BusinessDistrictFragment) fragmentManager.findFragmentByTag("integralFragment");
        personalCenterFragment = (PersonalCenterFragment) fragmentManager.findFragmentByTag("personalCenterFragment");
        createFragment();
        // A restored home fragment is taken to mean all five were added, so the add transaction is
        // skipped.
        if (homeFragment.isAdded()) {
            return;
        }

        fragmentManager
                .beginTransaction()
                .add(R.id.mainview, homeFragment, "homeFragment")
                .add(R.id.mainview, auctionFragment, "auctionFragment")
                .add(R.id.mainview, boutiqueFragment, "boutiqueFragment")
                .add(R.id.mainview, integralFragment, "integralFragment")
                .add(R.id.mainview, personalCenterFragment, "personalCenterFragment")
                .show(homeFragment)
                .hide(auctionFragment)
                .hide(boutiqueFragment)
                .hide(integralFragment)
                .hide(personalCenterFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Creates only the missing fragments and rebuilds the array in index order; the go methods
     * call it again, and existing instances are kept.
     */
    private void createFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (boutiqueFragment == null) {
            boutiqueFragment = new BoutiqueFragment();
        }
        if (auctionFragment == null) {
            auctionFragment = new AuctionFragment();
        }
        if (integralFragment == null) {
            integralFragment = new BusinessDistrictFragment();
        }
        if (personalCenterFragment == null) {
            personalCenterFragment = new PersonalCenterFragment();
        }
        fragments = new Fragment[]{homeFragment, auctionFragment, integralFragment, boutiqueFragment, personalCenterFragment};
    }

    /**
     * Expects the bar's first child to be the menu view and each of its children an item view;
     * after turning shifting off it re-applies each item's checked state so the item's look
     * matches its menu data.
     */
    public void disableShiftMode(BottomNavigationTabView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setShifting(false);
            item.setChecked(item.getItemData().isChecked());
        }
    }

    /**
     * A fragment not yet added is added here without a tag; then the target is shown and the
     * source hidden in one commit.
     */
    private void switchFragment(int from, int to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments[to].isAdded())
            transaction.add(R.id.mainview, fragments[to]);
        // commitAllowingStateLoss does not throw if the state was already saved, but that switch
        // can be lost when the activity is restored.
        transaction.show(fragments[to]).hide(fragments[from]).commitAllowingStateLoss();
    }

    //监听回退键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default back handling is bypassed and only
        // exit() decides.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出应用程序
     */
    private void exit() {
        // For example, a press at 10000 ms toasts and stores 10000; a press at 11500 ms gives
        // 1500, not over 2000, and exits, while one at 12500 ms toasts again.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            ToastUtil.showToast(MainActivity.this, "再按一次后退键退出程序");
            clickTime = System.currentTimeMillis();
        } else {
            TalkingUtil.getInstance().exitSdk(this);
            finish();
            // finish() alone would close only this activity; System.exit ends the whole process.
            System.exit(0);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // fragmentTag 4 may come from a personal-tab tap made while logged out. After a login page
        // 4 is shown; otherwise, with that page hidden, fragmentTag takes the index of a visible
        // fragment.
        if (fragmentTag == 4) {
            if (personalCenterFragment != null) {
                personalCenterFragment.refreshData();
                if (UserStatusUtil.isLogin()) {
                    showMine(4);
                } else if (personalCenterFragment.isHidden()) {
                    // The loop does not stop at the first match, so if several fragments are
                    // visible the highest index wins.
                    for (int i = 0; i < fragments.length; i++) {
                        if (!fragments[i].isHidden()) {
                            fragmentTag = i;
                        }
                    }
                }
            }
        }
        // Returning to the auction or boutique page reloads its room data or cart total.
        if (fragmentTag == 1) {
            if (auctionFragment != null) {
                auctionFragment.initRoomData();
            }
        }
        if (fragmentTag == 3) {
            if (boutiqueFragment != null) {
                boutiqueFragment.cartTotal();
            }
        }
        //比对时间 修改总时间
        String date=SpUserUtil.getInstance().getCurrentDate();
        String mCurrentDate=DateUtil.currentDate();
        Log.d("zhan_huo", "startDownTimer: "+date+"----"+mCurrentDate);
        // If the day changed while the activity was stopped, the eggs data is fetched again, and
        // onSuccessEggsData then stores the new date and resets the time.
        if (!mCurrentDate.equals(date)){
            initGoldenEggsData();
        }
    }

    /**
     * 获取地区
     */
    private void getArea() {
        // Stores the area list under "area" when present; errors are ignored.
        AddresModel m = new AddresModel();
        Map<String, String> map = new HashMap<>();
        m.getAreas(this, Parameter.initParameter(map, "getArea", 0), new AddresModel.callAResult() {
            @Override
            public void onSuccess(MainBean<List<AreaListBean>> data) {
                if (data.getData() != null) {
                    SpConfigsUtil.getInstance().setObject("area", data.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the first one.
        setIntent(intent);
        flag = getIntent().getIntExtra("flag", 0);
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTag = flag;
        // Flags outside 0 to 4 fall through to the home page.
        switch (flag) {
            case 0://首页
                goHome(flag);
                break;
            case 1://竞拍
                goAuctionHome(flag);
                break;
            case 2://本地生活
                goLocalLifeHome(flag);
                break;
            case 3://精品
                goBoutiqueHome(flag);
                break;
            case 4://我的
                showMine(flag);
                break;
            default:
                goHome(flag);
                break;
        }

    }

    /**
     * The index is used only for the menu item, so menu item order must match the fragments order.
     */
    public void showMine(int index) {
        createFragment();
        fragmentManager.beginTransaction().hide(fragments[0]).hide(fragments[1]).hide(fragments[2]).hide(fragments[3]).show(fragments[4]).commitAllowingStateLoss();
        bottomNavigationTabView.getMenu().getItem(index).setChecked(true);
    }

    /**
     * Besides showing page 0, this restores the tab3 and tab4 labels.
     */
    public void goHome(int index) {
        createFragment();
        fragmentManager.beginTransaction().show(fragments[0]).hide(fragments[1]).hide(fragments[2]).hide(fragments[3]).hide(fragments[4]).commitAllowingStateLoss();
        bottomNavigationTabView.getMenu().getItem(index).setChecked(true);
        refreshMenuItemHome();
    }

    public void goAuctionHome(int index) {
        createFragment();
        fragmentManager.beginTransaction().hide(fragments[0]).show(fragments[1]).hide(fragments[2]).hide(fragments[3]).hide(fragments[4]).commitAllowingStateLoss();
        bottomNavigationTabView.getMenu().getItem(index).setChecked(true);
    }

    public void goBoutiqueHome(int index) {
        createFragment();
        fragmentManager.beginTransaction().hide(fragments[0]).hide(fragments[1]).hide(fragments[2]).show(fragments[3]).hide(fragments[4]).commitAllowingStateLoss();
        bottomNavigationTabView.getMenu().getItem(index).setChecked(true);
    }

    /**
     * Besides showing page 2, this switches tab3 and tab4 to their local-life labels.
     */
    public void goLocalLifeHome(int index) {
        createFragment();
        fragmentManager.beginTransaction().hide(fragments[0]).hide(fragments[1]).show(fragments[2]).hide(fragments[3]).hide(fragments[4]).commitAllowingStateLoss();
        bottomNavigationTabView.getMenu().getItem(index).setChecked(true);
        refreshMenuItemLocalLife();
    }


    /**
     * 双击事件
     */
    public void doubleClick(View view) {
        // Two taps within 500 ms of uptime count as a double tap: a first tap at 1000 and a second
        // at 1300 give 300, which shows the toast and, on home, posts the refresh event. Either
        // way the second tap clears firstClickTime, so a third tap starts a new pair.
        if (firstClickTime > 0) {
            secondClickTime = SystemClock.uptimeMillis();
            if (secondClickTime - firstClickTime < 500) {
                //双击事件
                Toast.makeText(this, "刷新", Toast.LENGTH_SHORT).show();
                if (fragmentTag == 0) {
                    EventBus.getDefault().post("auction_renovate");
                }

            }
            firstClickTime = 0;
        } else {
            firstClickTime = SystemClock.uptimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onGetMessage(PushMessge pushBean) {
        Log.d("onNotification", "onGetMessage: " + pushBean.getJumpString());
        // Opens the page named by the push's jump string, then removes the sticky copy so a later
        // registration does not deliver it again.
        PageUtil.goNextPage(this, pushBean.getJumpString());
        EventBus.getDefault().removeStickyEvent(pushBean);
        try {
            EventBus.getDefault().cancelEventDelivery(pushBean);
        } catch (EventBusException e) {
            // Delivered at registration rather than from a post, so there is no delivery to cancel.
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMessage(String eventStr) {
        // Cancelling stops this "login_finish" post from reaching subscribers after this one.
        if ("login_finish".equals(eventStr)) {
            EventBus.getDefault().cancelEventDelivery(eventStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an object that is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Labels used on every page except local life.
     */
    private void refreshMenuItemHome() {
        MenuItem item3 = bottomNavigationTabView.getMenu().findItem(R.id.item_tab3);
        item3.setIcon(R.mipmap.home_b_nav_3_cur);
        item3.setTitle("本地生活");
        MenuItem item4 = bottomNavigationTabView.getMenu().findItem(R.id.item_tab4);
        item4.setIcon(R.mipmap.home_b_nav_4_cur);
        item4.setTitle("直购区");
    }

    /**
     * Labels used while the local-life page shows; they change what a tab4 tap does.
     */
    private void refreshMenuItemLocalLife() {
        MenuItem item3 = bottomNavigationTabView.getMenu().findItem(R.id.item_tab3);
        item3.setIcon(R.mipmap.home_b_nav_6);
        item3.setTitle("商圈");
        MenuItem item4 = bottomNavigationTabView.getMenu().findItem(R.id.item_tab4);
        item4.setIcon(R.mipmap.shangquan_nav1);
        item4.setTitle("订单");
    }
}
