/*
 * Shows one local-life shop's page. It loads the shop detail from the server, then fills the
 * header, rating stars, opening hours, up to three section tabs and a sectioned list, and keeps
 * the follow state. initView wires the views and models and starts the detail request, whose
 * result comes back through onSuccess or onErrorShopHome. Follow requests return through
 * onSuccessCollect or onErrorCollect. Shop info, share info and followType stay empty until
 * onSuccess fills them, so click handlers check them first. The list adapter's countdowns are
 * cancelled in onStop and onDestroy, and onRestart repeats the detail request.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeShopDetailBean;
import com.zh.zhanhuo.bean.LocalLifeShopInfoBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.FollowModel;
import com.zh.zhanhuo.model.LocalLifeShopHomepageModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.LocalLifeShopHomeAdapter;
import com.zh.zhanhuo.ui.adapter.OpenTimeAdapter;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.TabView;
import com.zh.zhanhuo.widget.dialog.CommomBlueThemeDialog;
import com.zh.zhanhuo.widget.dialog.DiTuPopupwindow;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The activity passes itself as the callback to both models, so every network result lands in one
 * of the four callback methods below on this instance.
 */
public class LocalLifeShopHomeActivity extends BaseImmersiveBinderActivity implements LocalLifeShopHomepageModel.callResult, FollowModel.callResult {


    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.follow_layout)
    RelativeLayout followLayout;
    @BindView(R.id.shop_name_view)
    TextView shopNameView;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.score_view)
    TextView scoreView;
    @BindView(R.id.score_people_view)
    TextView scorePeopleView;
    @BindView(R.id.address_img_view)
    ImageView addressImgView;
    @BindView(R.id.address_view)
    TextView addressView;
    @BindView(R.id.tab_1)
    TabView tab1;
    @BindView(R.id.tab_2)
    TabView tab2;
    @BindView(R.id.tab_3)
    TabView tab3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.follow_view)
    ImageView followView;
    @BindView(R.id.title_lift_layout)
    RelativeLayout titleLiftLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.phone_view)
    ImageView phoneView;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.shop_status_view)
    TextView shopStatusView;
    @BindView(R.id.shop_image_view)
    ImageView shop_image_view;
    @BindView(R.id.opentime_recyclerview)
    RecyclerView opentime_recyclerview;
    /**
     * Created anew on each address tap; itemsOnClick dismisses it after handling any of its
     * buttons.
     */
    DiTuPopupwindow mditupopupwindow;
    private LinearLayoutManager linearLayoutManager;

    /**
     * First visible position of the main list, refreshed on every scroll; -1, which comes back
     * when nothing is laid out, is treated as 0.
     */
    private int pastVisiblesItems;

    private LocalLifeShopHomepageModel localLifeShopHomepageModel;
    /**
     * "0" means not followed and any other value shows as followed; it is empty until onSuccess
     * copies iscollect, and onSuccessCollect flips it after each follow request.
     */
    private String followType = "";
    private FollowModel followModel;
    LocalLifeShopInfoBean localLifeShopInfoBean;
    /**
     * Starts from the "shopID" intent extra and is replaced by the server's listid in onSuccess,
     * so later reloads and follow requests use the server's id.
     */
    private String shopID = "";
    private LocalLifeShopHomeAdapter localLifeShopHomeAdapter;
    /**
     * Null until onSuccess, so a share tap before the detail arrives does nothing.
     */
    private ShareInfoBean shareInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_life_shop_home;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "本地生活店铺");
        toolbar.setContentInsetsAbsolute(0, 0);
        // Read before initShopData runs because the request puts this id in its parameters; the
        // models are also created before that call for the same reason.
        shopID = getIntent().getStringExtra("shopID");
        localLifeShopHomepageModel = new LocalLifeShopHomepageModel();
        followModel = new FollowModel();
        initShopData();
        // Dismissed again by either onSuccess or onErrorShopHome, whichever callback the request
        // ends in.
        showProgressDialog();
        // Default tab texts; onSuccess may rename tab 1 and adds the comment count to tab 3.
        tab1.setTabText("优惠信息");
        tab2.setTabText("拍套餐/单品");
        tab3.setTabText("用户评论");

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);   //布局方式
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager stagger = new LinearLayoutManager(this);
        opentime_recyclerview.setLayoutManager(stagger);   //布局方式

        localLifeShopHomeAdapter = new LocalLifeShopHomeAdapter(this);
        recyclerView.setAdapter(localLifeShopHomeAdapter);
        // Keeps the tabs in step with the list: first visible item 0 selects tab 1, item 1 tab 2,
        // item 2 tab 3. For item 4 it calls initTabView(5), which matches no case, so the earlier
        // selection stays.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                if (pastVisiblesItems == -1) {
                    pastVisiblesItems = 0;
                }
                //根据第一个可见条目选中对应的标签
                initTabView(pastVisiblesItems + 1);


            }
        });


    }

    /**
     * Sends the current user id and shop id as the "shopDetail" request; the reply arrives in
     * onSuccess or onErrorShopHome.
     */
    private void initShopData() {
        Map<String, String> params = new HashMap();
        params.put("tuserid", SpUserUtil.getInstance().getUserId());
        params.put("id", shopID);
        localLifeShopHomepageModel.getLocalLifeShopDetail(this, Parameter.initParameter(params, "shopDetail", 0), this);

    }

    /**
     * followType here is the target state chosen by onViewClicked, not the current one; the reply
     * is not read, and onSuccessCollect only flips the local state.
     */
    private void followShop(String followType) {
        Map<String, String> params = new HashMap();
        params.put("collectid", shopID);
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("type", followType);
        params.put("collecttype", "7");//关注类型：店铺
        followModel.getCollect(this, Parameter.initParameter(params, "collect", 1), this);
    }


    @Override
    public void onSuccess(MainBean<LocalLifeShopDetailBean> mainBean) {
        // The dialog goes away before the views are filled, so an exception further down still
        // leaves it closed.
        dismissProgressDialog();
        LocalLifeShopDetailBean bean = mainBean.getData();
        localLifeShopInfoBean = bean.getShopinfo();
        shareInfoBean = bean.getShareinfo();
        // Overwrites the id taken from the intent; the adapter is given the same value.
        shopID = localLifeShopInfoBean.getListid();
        localLifeShopHomeAdapter.setShopID(localLifeShopInfoBean.getListid());
        shopNameView.setText(localLifeShopInfoBean.getName());
        scoreView.setText(localLifeShopInfoBean.getComlevel() + "分");
        scorePeopleView.setText("(" + localLifeShopInfoBean.getComment() + "评)");
        addressView.setText(localLifeShopInfoBean.getArea());
        //加载图片
        GlideUtil.roundeImage(this, localLifeShopInfoBean.getLogourl(), shop_image_view, Utils.dp2px(this, 3.0F), R.mipmap.pic_thumb);
        //店铺营业状态的提示 0：店铺已经打烊了，1：正在营业
        if ("0".equals(localLifeShopInfoBean.getOperating())) {
            // Only the exact string "0" counts as closed; any other value, including null, gets
            // the open color and text.
            shopStatusView.setTextColor(Color.parseColor("#ff0000"));
        } else {
            shopStatusView.setTextColor(Color.parseColor("#3BC8B2"));
        }
        shopStatusView.setText("0".equals(localLifeShopInfoBean.getOperating()) ? "暂停营业" : "营业中");
        // 店铺营业时间列表
        try {
            // A null list hides the opening-hours view, and so does any exception while building
            // its adapter.
            if (bean.getShopinfo().getOpentime() != null) {
                opentime_recyclerview.setVisibility(View.VISIBLE);
                OpenTimeAdapter adapter = new OpenTimeAdapter(this, bean.getShopinfo().getOpentime());
                opentime_recyclerview.setAdapter(adapter);
            }else{
                opentime_recyclerview.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
            opentime_recyclerview.setVisibility(View.GONE);
        }

        // When isfood is "1", tab 2 is shown and the adapter is told the shop sells food. For any
        // other value tab 2 is hidden and tab 1 is renamed. Tab 3 always shows the comment count.
        if ("1".equals(localLifeShopInfoBean.getIsfood())) {
            tab2.setVisibility(View.VISIBLE);
            localLifeShopHomeAdapter.setIsFood(true);
            tab1.setTabText("优惠信息");
            tab2.setTabText("拍套餐/单品");
        } else {
            tab2.setVisibility(View.GONE);
            localLifeShopHomeAdapter.setIsFood(false);
            tab1.setTabText("商品券");
        }
        tab3.setTabText("用户评论(" + localLifeShopInfoBean.getComment() + ")");


        //设置顶部评分view
        ImageView[] score = new ImageView[]{star1, star2, star3, star4, star5};
        // The same comlevel string shown as the score text is parsed to a float to drive the five
        // star images.
        EvaluateStarsUtil.initLocalLifeScoreView(score, Float.valueOf(localLifeShopInfoBean.getComlevel()));
        //设置列表数据
        localLifeShopHomeAdapter.setDiscountslist(bean.getDiscountslist());
        localLifeShopHomeAdapter.setGoodslist(bean.getGoodslist());
        localLifeShopHomeAdapter.setCommentlist(bean.getCommentlist());

        // Copied from the server so the first follow tap sends the opposite of the stored state.
        followType = localLifeShopInfoBean.getIscollect();
        if ("0".equals(followType)) {
            followView.setImageResource(R.mipmap.icon_shoucang);
        } else {
            followView.setImageResource(R.mipmap.icon_shoucang_2);
        }


    }

    /**
     * One handler serves all eight bound views, dispatching on the view id.
     */
    @OnClick({R.id.share_layout, R.id.follow_layout, R.id.address_view, R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.title_lift_layout, R.id.phone_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_lift_layout:
                this.finish();
                break;
            case R.id.share_layout:
                if (shareInfoBean == null) {
                    return;
                }
                ShareUtil.showShare(this, shareInfoBean.getTitle(), shareInfoBean.getLink(), shareInfoBean.getDesc(), shareInfoBean.getPicurl());
                break;
            case R.id.follow_layout:
                // A logged-out user goes to the login screen with the custom transition and no
                // follow request is sent.
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                // Sends the opposite state: "0" sends "1", and any other value, including the
                // empty string before the detail arrives, sends "0".
                if ("0".equals(followType)) {
                    followShop("1");
                } else {
                    followShop("0");
                }
                break;
            case R.id.phone_view:
                // Shop info is set only by onSuccess, so nothing happens before the detail arrives.
                if (localLifeShopInfoBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(localLifeShopInfoBean.getTel())) {
                    // CALL_PHONE is requested first. The confirm dialog appears only if it is
                    // granted, and ACTION_CALL starts only after the user confirms. A denial shows
                    // a toast instead.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (granted) {
                            new CommomBlueThemeDialog(this, "是否拨打商家电话:\n" + localLifeShopInfoBean.getTel(), (dialog, isConfirm) -> {
                                if (isConfirm) {
                                    String url = localLifeShopInfoBean.getTel();
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + url);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).show();

                        } else {
                            ToastUtil.showToast(this, "未获取拨打电话权限，请打开权限");
                        }
                    });
                } else {
                    ToastUtil.showToast(this, "商家暂未设置联系方式!");
                }

                break;
            case R.id.address_view:
                if (localLifeShopInfoBean == null) {
                    return;
                }
                //设置shape 阴影
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                // Anchored to the ll_yutr view at the bottom center; itemsOnClick receives the
                // taps on its buttons.
                mditupopupwindow = new DiTuPopupwindow(LocalLifeShopHomeActivity.this, itemsOnClick);
                //显示窗口
                mditupopupwindow.showAtLocation((View) LocalLifeShopHomeActivity.this.findViewById(R.id.ll_yutr), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                mditupopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {///为了保证点击外部弹窗取消后阴影也取消
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                });
                break;
            // Each tab click selects its tab, collapses the app bar and puts the matching list
            // item at the very top; scrollToPositionWithOffset with offset 0 aligns the item to
            // the top edge, while scrollToPosition alone only brings it into view.
            case R.id.tab_1:
                initTabView(1);
                app_bar.setExpanded(false);
                recyclerView.scrollToPosition(0);
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                break;
            case R.id.tab_2:
                initTabView(2);
                app_bar.setExpanded(false);
                recyclerView.scrollToPosition(1);
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
                break;
            case R.id.tab_3:
                initTabView(3);
                app_bar.setExpanded(false);
                recyclerView.scrollToPosition(2);
                linearLayoutManager.scrollToPositionWithOffset(2, 0);
                break;
        }


    }

    /**
     * Selects exactly one of the three tabs for ids 1 to 3 and leaves them unchanged for any other
     * id.
     */
    private void initTabView(int tabId) {
        switch (tabId) {
            case 1:
                tab1.select();
                tab2.unSelect();
                tab3.unSelect();
                break;
            case 2:
                tab1.unSelect();
                tab2.select();
                tab3.unSelect();
                break;
            case 3:
                tab1.unSelect();
                tab2.unSelect();
                tab3.select();
                break;
        }


    }


    /**
     * Both coordinate strings are parsed at the start of every tap, including the cancel button,
     * and each handled button ends by dismissing the popup.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            double coordinateX = Double.parseDouble(localLifeShopInfoBean.getZuobiaox());//坐标
            double coordinateY = Double.parseDouble(localLifeShopInfoBean.getZuobiaoy());
            switch (v.getId()) {
                case R.id.baidu:
                    // The install check lists every installed package each time it runs.
                    if (isAvilible(LocalLifeShopHomeActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                        Intent intent = null;
                        try {
                            // Utils.gaoDeToBaidu(coordinateY, coordinateX) is called twice;
                            // element [1] is written first and element [0] second after "latlng:".
                            intent = Intent.getIntent("intent://map/direction?" +
                                    "destination=latlng:" + Utils.gaoDeToBaidu(coordinateY, coordinateX)[1] + "," + Utils.gaoDeToBaidu(coordinateY, coordinateX)[0] + //终点坐标
                                    "|name:&" + //终点
                                    "origin=我的位置" + //起点
                                    "&mode=driving?" + //导航路线方式
                                    "ion=我的位置" + //城市
                                    "&referer=Autohome|GasStation#Intent;" +
                                    "scheme=bdapp;package=com.baidu.BaiduMap;end");

                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    } else {//未安装
                        Toast.makeText(LocalLifeShopHomeActivity.this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                        // When the map app is missing, a toast is shown and its store page is
                        // opened only if some installed app can handle the market link; otherwise
                        // nothing more happens.
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                    mditupopupwindow.dismiss();
                    break;
                case R.id.gaode:
                    if (isAvilible(LocalLifeShopHomeActivity.this, "com.autonavi.minimap")) {
                        //唤起高德地图导航
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + coordinateX + "&lon=" + coordinateY + "&dev=0&style=2"));
                        // The navi link puts coordinateX in lat and coordinateY in lon; setPackage
                        // limits the intent to that one app, and the flags start it in a new task
                        // and clear any activities above it.
                        intent.setPackage("com.autonavi.minimap");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {//未安装
                        Toast.makeText(LocalLifeShopHomeActivity.this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                    mditupopupwindow.dismiss();
                    break;
                case R.id.tv_quxiao:

                    mditupopupwindow.dismiss();

                    break;
                default:
                    break;
            }

        }
    };


    /**
     * The reply body is not read: a followType of "1" becomes "0" with the outlined icon, and any
     * other value becomes "1" with the filled icon.
     */
    @Override
    public void onSuccessCollect(MainBean mainBean) {
        if ("1".equals(followType)) {
            followType = "0";
            followView.setImageResource(R.mipmap.icon_shoucang);
            ToastUtil.showToast(this, "取消收藏成功");
        } else {
            followType = "1";
            followView.setImageResource(R.mipmap.icon_shoucang_2);
            ToastUtil.showToast(this, "收藏成功");
        }

    }

    @Override
    public void onErrorCollect(Throwable throwable) {
        // Only a toast is shown; followType and the icon keep their previous values, so the next
        // tap sends the same request again.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
    }

    @Override
    public void onErrorShopHome(Throwable throwable) {
        // Shop info stays as it was (null on the first load), so the null checks in the click
        // handler keep blocking phone and map actions.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
        dismissProgressDialog();
    }

    //检查是否安装地图
    public static boolean isAvilible(Context context, String packageName) {
        // The answer is true only if the exact package name appears among all installed packages,
        // queried with no extra flags; a null package list gives false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    @Override
    protected void onDestroy() {
        // Countdowns are cancelled before super.onDestroy so they stop before the activity is torn
        // down.
        Log.d("LocalLifeDownTimer", "onDestroy: ");
        if(localLifeShopHomeAdapter!=null){
            localLifeShopHomeAdapter.cancelDownTime();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if(localLifeShopHomeAdapter!=null){
            // Also stopped when the page is no longer visible. onRestart follows this stop and
            // reloads the detail when the user comes back.
            localLifeShopHomeAdapter.cancelDownTime();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // The detail is requested again with the shopID kept from the last load; onSuccess then
        // resets the adapter lists, tab texts and follow state from the fresh reply.
        super.onRestart();
        initShopData();
        showProgressDialog();
    }
}
