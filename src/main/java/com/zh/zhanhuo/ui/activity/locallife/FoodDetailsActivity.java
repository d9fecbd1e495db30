/*
 * Shows the details of one local-life item: its pictures, prices, text, shop, comments and an
 * auction countdown. initView sends a detail request keyed by the "goodsID" intent extra. The
 * model calls back onSuccess, which fills every section and chooses the countdown and bottom
 * buttons from the time-list status, or onError, which shows a toast. The same request runs again
 * on pull-to-refresh and in onRestart. The join button asks for a room id, and onSuccessRoom opens
 * a web page for it. The map popup's buttons read the shop coordinates that the last onSuccess
 * stored in shopInfoBean.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsBean;
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsDetailBean;
import com.zh.zhanhuo.bean.LocalLifeRoomBean;
import com.zh.zhanhuo.bean.LocalLifeShopInfoBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeDiscountOrGoodsDetailModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.LocalLifeCommentAdapter;
import com.zh.zhanhuo.ui.adapter.LocalLifeContentPicAdapter;
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.CountDownView;
import com.zh.zhanhuo.widget.dialog.CommomBlueThemeDialog;
import com.zh.zhanhuo.widget.dialog.DiTuPopupwindow;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodDetailsActivity extends BaseBinderActivity implements LocalLifeDiscountOrGoodsDetailModel.callResult {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.back_view)
    RelativeLayout backView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_food_details;
    }

    /**
     * Created in initView. It sends both the detail request and the room request, and returns
     * their results through this activity's callResult methods.
     */
    private LocalLifeDiscountOrGoodsDetailModel discountOrGoodsDetailModel;

    @BindView(R.id.back_share)
    RelativeLayout backShare;
    @BindView(R.id.back_collect)
    RelativeLayout backCollect;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    //banner
    @BindView(R.id.adImageView)
    BGABanner adImageView;

    @BindView(R.id.goodsNameView)
    TextView goodsNameView;
    @BindView(R.id.goodsPriceView)
    TextView goodsPriceView;
    @BindView(R.id.old_price_view)
    TextView old_price_view;
    @BindView(R.id.goodsSellNumView)
    TextView goodsSellNumView;

    //拍的布局
    @BindView(R.id.paiprice)
    TextView paiprice;
    @BindView(R.id.qipai)
    TextView qipai;
    @BindView(R.id.paiTitleTv)
    TextView paiTitleTv;

    //介绍
    @BindView(R.id.contentView)
    TextView contentView;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;

    //商家
    @BindView(R.id.shopNameView)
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
    @BindView(R.id.score_text_view)
    TextView score_text_view;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address_view)
    TextView address_view;

    //评论
    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.comment_RecyclerView)
    RecyclerView comment_RecyclerView;
    @BindView(R.id.commentMall)
    TextView commentMall;
    @BindView(R.id.footImage)
    ImageView footdImage;
    @BindView(R.id.footName)
    TextView footdName;
    @BindView(R.id.footTitle)
    TextView footTitle;
    @BindView(R.id.footdPhone)
    ImageView footdPhone;

    //底部的view
    @BindView(R.id.bottomView)
    RelativeLayout bottomView;
    @BindView(R.id.canyuPai)
    TextView canyuPai;
    @BindView(R.id.canyuWPai)
    LinearLayout canyuWPai;
    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;

    @BindView(R.id.paiTitle)
    TextView publicTitle;
    @BindView(R.id.downTimeLayout)
    LinearLayout downTimeLayout;//拍卖倒计时
    @BindView(R.id.downTimeTagView)
    TextView downTimeTagView;
    @BindView(R.id.downTimeView)
    CountDownView downTimeView;


    //刷新布局
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Comes from the launching intent and is sent with every detail and room request. It is also
     * passed on to the order, comment and shop screens.
     */
    private String goodsID=null;
    /**
     * Taken from the goods info in onSuccess. It stays null until the first load succeeds, so the
     * shop-layout click sends null before then.
     */
    private String shopID;

    //分享
    private ShareInfoBean shareInfoBean;
    /**
     * Filled in onSuccess. The phone click reads it to decide between the call flow and the "no
     * contact" toast.
     */
    String shopPhone=null;
    DiTuPopupwindow mditupopupwindow;
    /**
     * Holds the shop data from the latest onSuccess. The map popup listener later reads its
     * coordinates from here.
     */
    LocalLifeShopInfoBean shopInfoBean;
    @BindView(R.id.distanceL)
    LinearLayout distanceL;
    @BindView(R.id.canyu)
    LinearLayout canyu;
    @BindView(R.id.commentMallL)
    LinearLayout commentMallL;
    @BindView(R.id.pingLunR)
    RelativeLayout pingLunR;



    @Override
    public void initView() {
        initTitleBar(false,false,"商品详情");
        // Read before any request is built, because initData puts this id into the request map
        // under "id".
        goodsID=getIntent().getStringExtra("goodsID");

        discountOrGoodsDetailModel=new LocalLifeDiscountOrGoodsDetailModel();

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        comment_RecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(this);
        contentRecyclerView.setLayoutManager(linearLayoutManager2);

        // The collect button is always hidden on this screen; only back and share stay in the
        // title bar.
        backCollect.setVisibility(View.GONE);

        // Sends the request with the cached longitude and latitude. An empty value is left out of
        // the request instead of being sent blank.
        initData(SpUserUtil.getInstance().getLng(),SpUserUtil.getInstance().getLat());
        // The dialog stays up until onSuccess or onError dismisses it.
        showProgressDialog();
        initSwipeRefreshLayout();

    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.GRAY, Color.YELLOW);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner on until the reload's onSuccess or onError turns it off.
                swipeRefreshLayout.setRefreshing(true);
                initData(SpUserUtil.getInstance().getLng(),SpUserUtil.getInstance().getLat());
            }
        });
    }

    /**
     * Builds the detail request from the user id, goodsID and any non-empty location. The model
     * reports back through onSuccess or onError on this activity.
     */
    private void initData(String lng,String lat) {
        Map<String, String> map = new HashMap<>();
        map.put("tuserid", SpUserUtil.getInstance().getUserId());

        map.put("id", goodsID);

        if(!TextUtils.isEmpty(lng)){
            map.put("lng", lng);
        }
        if(!TextUtils.isEmpty(lat)){
            map.put("lat", lat);
        }
        discountOrGoodsDetailModel.getLocalLifeDiscountOrGoodsDetail(this, Parameter.initParameter(map, "detail", 0), this);

    }

    /**
     * Asks for the live room of this item for the current user. Only the join-auction click calls
     * this, and only once the user is logged in; the answer arrives in onSuccessRoom.
     */
    private void getRoomData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("goodsid", goodsID);
        discountOrGoodsDetailModel.getRoomId(this, Parameter.initParameter(map, "getRoomId",1), this);
    }


    /**
     * Runs after each detail load, including refreshes and onRestart reloads, so every view is set
     * again from the new data rather than added to.
     */
    @Override
    public void onSuccess(MainBean<LocalLifeDiscountOrGoodsDetailBean> discountOrGoodsDetailBean) {
        dismissProgressDialog();
        // Only a pull-to-refresh leaves the spinner running, so the first load and onRestart skip
        // this.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }


        LocalLifeDiscountOrGoodsDetailBean detailBean = discountOrGoodsDetailBean.getData();
        LocalLifeDiscountOrGoodsBean discountOrGoodsBean = detailBean.getGoodsinfo();
        shopInfoBean = detailBean.getShopinfo();

        shareInfoBean = detailBean.getShareinfo();
        shopID = discountOrGoodsBean.getShopid();
        goodsNameView.setText(discountOrGoodsBean.getTitle());
        // Both price views show the start price. The other price goes in brackets, so a price of
        // "30" shows as "(¥30)".
        goodsPriceView.setText("¥" + discountOrGoodsBean.getStartprice());
        paiprice.setText("¥" + discountOrGoodsBean.getStartprice());
        old_price_view.setText("(¥" + discountOrGoodsBean.getPrice() + ")");
        goodsSellNumView.setText("已售:" + discountOrGoodsBean.getSellnum() + "件");
        // Each "#@@#" in the server text becomes a line break, both here and in the introduction
        // text below.
        paiTitleTv.setText(discountOrGoodsBean.getWarn().replace("#@@#","\n"));



        //介绍
        contentView.setText(discountOrGoodsBean.getContent().replace("#@@#","\n"));
        LocalLifeContentPicAdapter contentPicAdapter = new LocalLifeContentPicAdapter(this, discountOrGoodsBean.getContentpiclist());
        contentRecyclerView.setAdapter(contentPicAdapter);

        //banner
        final List<String> imagePathList = discountOrGoodsBean.getBannerpiclist();
        // A null or empty picture list hides the banner instead of showing a blank slot.
        if (imagePathList != null && imagePathList.size() != 0) {
            adImageView.setVisibility(View.VISIBLE);
            adImageView.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    // FIT_CENTER shows each banner picture whole, scaled down to fit, with no
                    // cropping.
                    itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    GlideUtil.getInstance().displayImage(FoodDetailsActivity.this, itemView, model, R.mipmap.empty_banner);
                }
            });
            adImageView.setData(imagePathList, null);
            adImageView.setAutoPlayAble(true);
            adImageView.startAutoPlay();

        } else {
            adImageView.setVisibility(View.GONE);
        }

        //商家信息
        String shopN = shopInfoBean.getName()+"  <font color='#999999'>></font>";
        shopNameView.setText(Html.fromHtml(shopN));
        footTitle.setText(shopInfoBean.getName());
        score_text_view.setText(shopInfoBean.getComlevel() + "分");
        distance.setText(shopInfoBean.getDistance() + " | ");
        address_view.setText(shopInfoBean.getArea());
        shopPhone=shopInfoBean.getTel();

        //头像
        GlideUtil.roundeImage(this, shopInfoBean.getLogourl(), footdImage, Utils.dp2px(this, 5), R.mipmap.pic_thumb);

        ImageView[] starViews = new ImageView[]{star1, star2, star3, star4, star5};
        // The five star views are filled from the shop score. Float.valueOf throws
        // NumberFormatException if comlevel is not numeric text.
        EvaluateStarsUtil.initLocalLifeScoreView(starViews, Float.valueOf(shopInfoBean.getComlevel()));

        // Status "1" counts down to the end and shows the join button. Status "2" counts down to
        // the start and shows the other bottom layout. "0" and any unknown value hide the
        // countdown but keep its space, since the layout is INVISIBLE rather than GONE.
        switch (discountOrGoodsBean.getTimelist().getStatus()){
            case "0":
            default:
                downTimeLayout.setVisibility(View.INVISIBLE);
                canyuPai.setVisibility(View.GONE);
                canyuWPai.setVisibility(View.VISIBLE);
                break;
            case "1":
                downTimeLayout.setVisibility(View.VISIBLE);
                //倒计时
                downTimeView.setTheme(CountDownView.BULE);
                //活动截止时间
                downTimeTagView.setText("距结束");
                // The interval runs from server time to the end time, so the countdown does not
                // depend on the device clock.
                long distance2End = DateUtil.getTimeCompareSize(discountOrGoodsBean.getSystime(), discountOrGoodsBean.getTimelist().getEnd());
                downTimeView.setCountDownInterval(distance2End, 1000);
                downTimeView.start();
                //设置结束监听
                downTimeView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                    @Override
                    public void onFinished() {
                        downTimeTagView.setText("已结束");
                        downTimeView.setVisibility(View.INVISIBLE);
                        downTimeTagView.setVisibility(View.INVISIBLE);
                        canyuPai.setVisibility(View.GONE);
                        canyuWPai.setVisibility(View.VISIBLE);
                    }
                });
                canyuPai.setVisibility(View.VISIBLE);
                canyuWPai.setVisibility(View.GONE);
                break;
            case "2":
                downTimeLayout.setVisibility(View.VISIBLE);
                //倒计时
                downTimeView.setTheme(CountDownView.YELLOW);
                //活动开始时间
                downTimeTagView.setText("距开拍");
                // The interval runs from server time to the start time, with a 1000 tick like the
                // end countdown.
                long distance2Start = DateUtil.getTimeCompareSize(discountOrGoodsBean.getSystime(), discountOrGoodsBean.getTimelist().getStart());
                downTimeView.setCountDownInterval(distance2Start, 1000);
                downTimeView.start();
                //设置结束监听
                downTimeView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                    @Override
                    public void onFinished() {
                        //切换titletag  距结束
                        downTimeTagView.setText("距结束");
                        downTimeView.setTheme(CountDownView.BULE);

                        //活动截止时间
                        long distance2End = DateUtil.getTimeCompareSize(discountOrGoodsBean.getTimelist().getStart(), discountOrGoodsBean.getTimelist().getEnd());
                        downTimeView.setCountDownInterval(distance2End, 1000);
                        downTimeView.start();
                        //设置结束监听
                        downTimeView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                            @Override
                            public void onFinished() {
                                downTimeTagView.setText("已结束");
                                downTimeView.setVisibility(View.INVISIBLE);
                                downTimeTagView.setVisibility(View.INVISIBLE);
                                canyuPai.setVisibility(View.GONE);
                                canyuWPai.setVisibility(View.VISIBLE);
                            }
                        });
                        canyuPai.setVisibility(View.VISIBLE);
                        canyuWPai.setVisibility(View.GONE);
                    }
                });
                // The join button stays hidden until the start countdown finishes and the listener
                // above shows it.
                canyuPai.setVisibility(View.GONE);
                canyuWPai.setVisibility(View.VISIBLE);
                break;
        }

        //评论
        if(detailBean.getCommentlist()!=null&&detailBean.getCommentlist().size()!=0){
            comment_layout.setVisibility(View.VISIBLE);
            LocalLifeCommentAdapter commentAdapter = new LocalLifeCommentAdapter(this, detailBean.getCommentlist());
            comment_RecyclerView.setAdapter(commentAdapter);
        }else{
            comment_layout.setVisibility(View.GONE);
        }
        commentTv.setText("全部评论("+discountOrGoodsBean.getCommentnum()+")");
        commentMall.setText("查看"+discountOrGoodsBean.getCommentnum()+"条评论");
    }
    /**
     * Opens the room page only when the server returns a room id. With an empty id the click ends
     * after the dialog closes, with no message.
     */
    @Override
    public void onSuccessRoom(MainBean<LocalLifeRoomBean> bean) {
        dismissProgressDialog();
        LocalLifeRoomBean roomBean=bean.getData();
        if(!TextUtils.isEmpty(roomBean.getRoomid())){
            Intent intent=new Intent(this, X5WebActivity.class);
            // The room URL is the "localroom" link from the stored sys_link config with "?roomid="
            // added. Parameter.getLoginUrl then wraps it with the current user id.
            intent.putExtra("weburl", Parameter.getLoginUrl(SpConfigsUtil.getInstance().getObject("sys_link",LinkBean.class).getLocalroom()+"?roomid="+roomBean.getRoomid(), SpUserUtil.getInstance().getUserId()));
            startActivity(intent);
        }
    }

    /**
     * A failed detail or room request clears the dialog and any refresh spinner. It then shows the
     * error message from NetResultExceptionUtil.
     */
    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }


    @OnClick({R.id.back_view, R.id.back_share, R.id.buy_layout, R.id.distanceL, R.id.commentTv, R.id.footdPhone
            , R.id.commentMallL, R.id.shop_layout, R.id.canyuPai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.back_share:
                // The share data arrives only with a successful load, so a tap before that does
                // nothing.
                if(shareInfoBean==null){
                    return;
                }
                //分享
                ShareUtil.showShare(this, shareInfoBean.getTitle(), shareInfoBean.getLink(), shareInfoBean.getDesc(), shareInfoBean.getPicurl());
                break;
            case R.id.buy_layout:
                // A logged-out user is sent to the login screen and this click ends there. The
                // order screen opens only when the user is logged in.
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                } else {
                    startActivity(new Intent(FoodDetailsActivity.this, LocalLifeBuyNowSubmitOrderActivity.class)
                            .putExtra("goodsID", goodsID));
                }
                break;
            case R.id.distanceL:
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the window to 40% while the map popup is open. The dismiss listener below
                // sets it back to fully opaque.
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                mditupopupwindow = new DiTuPopupwindow(this, itemsOnClick);
                // The popup is anchored at the bottom centre of the ll_yutr view.
                mditupopupwindow.showAtLocation((View) findViewById(R.id.ll_yutr),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mditupopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });

                break;

            // Both comment entries open the full comment list for the same goodsID.
            case R.id.commentTv:
            case R.id.commentMallL:
                startActivity(new Intent(this,AllcommentsActivity.class).putExtra("goodsID",goodsID));
                break;
            case R.id.shop_layout:
                startActivity(new Intent(this, LocalLifeShopHomeActivity.class)
                        .putExtra("shopID", shopID));
                break;
            case R.id.footdPhone:
                // An empty or null phone skips the permission request entirely and only shows a
                // toast.
                if (!TextUtils.isEmpty(shopPhone)) {
                    // ACTION_CALL dials without further system prompts, so the CALL_PHONE
                    // permission is requested first. The user must then confirm in the dialog
                    // before the number is dialled.
                    new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe((aBoolean) -> {
                        if (aBoolean) {
                            new CommomBlueThemeDialog(this, "是否拨打商家电话:" + "\n" + shopPhone, new CommomBlueThemeDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        String phone = shopPhone;
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    }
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
            case R.id.canyuPai:
                // Joining needs a logged-in user. Otherwise the dialog is shown and the room
                // lookup starts, with the reply handled in onSuccessRoom or onError.
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                } else {
                    showProgressDialog();
                    getRoomData();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handler of this activity to its layout's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its finish listener cannot run against a destroyed screen.
        if(downTimeView!=null){
            downTimeView.cancel();
        }
        super.onDestroy();
    }

    /**
     * Handles the buttons of the map popup. It reads the coordinates of the last loaded shop, so
     * it depends on onSuccess having set shopInfoBean.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // zuobiaox is read as latitude and zuobiaoy as longitude. Both are parsed on every
            // click, the cancel button included, so non-numeric text throws NumberFormatException.
            double lat=Double.parseDouble(shopInfoBean.getZuobiaox());
            double lng= Double.parseDouble(shopInfoBean.getZuobiaoy());


            switch (v.getId()) {
                case R.id.baidu:
                    // When the target map app is installed, an intent URI is built from the
                    // converted coordinates. When it is not, a toast is shown and an app-store
                    // page for it opens, but only if some activity can handle that link.
                    if (isAvilible(FoodDetailsActivity.this, "com.baidu.BaiduMap"))//传入指定应用包名
                    {
                        Intent intent = null;
                        try {
                            //百度坐标系
                            intent = Intent.getIntent("intent://map/direction?" +
                                    "destination=latlng:"
                                    +Utils.gaoDeToBaidu(lng,lat)[1]+","
                                    +Utils.gaoDeToBaidu(lng,lat)[0]+"" +
                                    "|name:" +        //终点
                                    "&origin=我的位置" +
                                    "&mode=driving?" +
                                    "ion=我的位置" +
                                    "&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent); //启动调用
                    } else {
                        Toast.makeText(FoodDetailsActivity.this, "您尚未安装百度地图",
                                Toast.LENGTH_LONG).show();
                        Uri uri = Uri
                                .parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // resolveActivity returns null when no installed app handles market links.
                        // The store intent is then skipped instead of letting startActivity throw.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }

                    }

                    mditupopupwindow.dismiss();
                    break;
                case R.id.gaode:
                    if (isAvilible(FoodDetailsActivity.this, "com.autonavi.minimap"))//传入指定应用包名
                    {
                        //开始导航
                        //火星坐标,高德地图
                        Intent intent = new Intent("android.intent.action.VIEW",android.net.Uri.parse("androidamap://navi?sourceApplication=amap"+"&lat="+lat+"&lon="+lng+"&dev=0&style=2"));
                        intent.setPackage("com.autonavi.minimap");
                        // NEW_TASK together with CLEAR_TOP starts the map app in its own task and
                        // clears any activities above its target there.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);//启动调用
                    } else {
                        Toast.makeText(FoodDetailsActivity.this, "您尚未安装高德地图",
                                Toast.LENGTH_LONG).show();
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

            }

        }
    };

    /**
     * Returns true only when packageName is exactly one of the installed package names. A null
     * package list leaves the name list empty, so the result is false.
     */
    public static boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(packageInfos != null){
            // Copies every package name into a list, so that contains() can check for an exact
            // match.
            for(int i = 0; i < packageInfos.size(); i++){
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer stays cancelled until the reload in onRestart, whose onSuccess starts it again
        // for status "1" or "2". onRestart follows this stop when the page returns, so the
        // countdown resumes then.
        if(downTimeView!=null){
            downTimeView.cancel();
        }
    }

    /**
     * Runs when the stopped page comes back. It reloads the detail for the current location so
     * that onSuccess sets the views and countdown again from fresh server time.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Cancels any timer still running before the reload starts a new one.
        if(downTimeView!=null){
            downTimeView.cancel();
        }

        initData(SpUserUtil.getInstance().getLng(),SpUserUtil.getInstance().getLat());
        showProgressDialog();
    }
}
