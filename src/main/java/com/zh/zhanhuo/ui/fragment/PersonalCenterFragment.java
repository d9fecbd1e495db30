/*
 * Shows the signed-in user's personal center page and routes its taps to web links or other
 * screens. The page covers profile, balances, level progress, message and cart badges, a scrolling
 * notice strip, ads and a banner. At creation and on each refresh trigger (pull-to-refresh,
 * becoming visible again, refreshData) it can send three requests: user center profile, current
 * auction room and cart total. Each request is sent only when a user id or login is present, and
 * its callback fills the views. The latest profile, ad and room data stay in fields that click
 * handlers read later. Changing the avatar goes out to a picker activity and returns through
 * onActivityResult, which previews and uploads the image; onSuccessEditFaceSecon then applies the
 * server's answer.
 */
package com.zh.zhanhuo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.AdUserBean;
import com.zh.zhanhuo.bean.BannerBean;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.CartTotalBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.SysFaceBean;
import com.zh.zhanhuo.bean.TanWindowBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.auction.AuctionOrderStatusBean;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.AuctionRoomModel;
import com.zh.zhanhuo.model.PersonalCenterModel;
import com.zh.zhanhuo.model.ShopCartModel;
import com.zh.zhanhuo.model.SysFaceModel;
import com.zh.zhanhuo.model.TanWindowDanModel;
import com.zh.zhanhuo.model.TanWindowModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.MessageListActivity;
import com.zh.zhanhuo.ui.activity.SelectHeadImageActivity;
import com.zh.zhanhuo.ui.activity.SettingActivity;
import com.zh.zhanhuo.ui.activity.ShoppingCartActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.order.OrderCenterActivity;
import com.zh.zhanhuo.ui.adapter.PersonalCenterTagAdapter;
import com.zh.zhanhuo.util.L;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.BubbleProgressView;
import com.zh.zhanhuo.widget.LimitScrollerView;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.dialog.HomeDialog;
import com.zh.zhanhuo.widget.dialog.NewsDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A single fragment acts as the callback for the profile, avatar upload and cart total requests,
 * so each response lands in one of its onSuccess methods or in the shared onError.
 */
public class PersonalCenterFragment extends BaseBinderFragment implements  PersonalCenterModel.callResult , SysFaceModel.updatePhotoCallResult, ShopCartModel.callResult{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner_view)
    BGABanner banner_view;//轮播图
    @BindView(R.id.partner)
    LinearLayout partner;//合伙人
    @BindView(R.id.merchantCenter)
    LinearLayout merchantCenter;//商户中心
    @BindView(R.id.user_photo_view)
    NiceImageView userPhotoView;//用户头像
    @BindView(R.id.grandtotal)
    TextView grandtotal;//等级积分
    @BindView(R.id.zongshouyiR)
    LinearLayout zongshouyiR;//累计收益
    @BindView(R.id.creditScoreR)
    LinearLayout creditScoreR;//信用积分
    @BindView(R.id.jifenYuR)
    LinearLayout jifenYuR;
    @BindView(R.id.yuer)
    TextView yuer;//用户余额
    @BindView(R.id.jifenYu)
    TextView jifenYu;//用户积分
    @BindView(R.id.jindutiao)
    BubbleProgressView jindutiao;//进度条
    @BindView(R.id.zongshouyi)
    TextView zongshouyi;//累计收益
    @BindView(R.id.xiaoxiTv)
    BorderTextView xiaoxiTv;//消息个数
    @BindView(R.id.shopnumTv)
    BorderTextView shopnumTv;//购物车个数
    @BindView(R.id.user_level_view)
    ImageView userLevelView;//用户等级
    @BindView(R.id.shopcartR)
    RelativeLayout shopcartR;
    @BindView(R.id.userName_view)
    TextView userNameView;//用户昵称
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.limitScroll)
    LimitScrollerView limitScroll;//通知栏
    @BindView(R.id.ad_layout)
    LinearLayout ad_layout;
    /**
     * Declared without a BindView annotation, so nothing in this class assigns or reads it.
     */
    TextView adTextView;
    @BindView(R.id.adImageView1)
    ImageView adImageView1;
    @BindView(R.id.adImageView2)
    ImageView adImageView2;
    @BindView(R.id.bottomImageR)
    CardView bottomImageR;

    @BindView(R.id.bottomImage)
    ImageView bottomImage;

    @BindView(R.id.tuandui)
    BorderTextView tuanDui;

    @BindView(R.id.friendNumber)
    TextView friendNumber;
    @BindView(R.id.creditScoreView)
    TextView creditScoreView;

    /**
     * Created in initView; initData checks it for null so that a refresh arriving before initView
     * sends no request.
     */
    private PersonalCenterModel personalCenterModel;

    /**
     * Records whether a cached avatar URL was drawn in initView; this class only writes it.
     */
    private boolean isloadPhoto = false;

    /**
     * Latest profile from the userCenter response; the notice dialog's listener reads this field
     * when clicked, not when the dialog is built.
     */
    private UserBean userBean = null;

    @BindView(R.id.auction_room_view)
    ImageView auctionRoomView;

    /**
     * Set to 1 by refreshData and onHiddenChanged, read and reset to 0 in onSuccess, so the notice
     * dialog shows only for a profile response that follows one of those refreshes and not for the
     * first load from initView.
     */
    private int tag = 0;

    private ShopCartModel shopCartModel;



    /**
     * Ad data taken from the last profile; the bottom image and both ad image listeners read this
     * field at click time, so they follow the newest response.
     */
    private AdUserBean adUserBea = null;

    @BindView(R.id.fill_status_bar_view)
    View fillStatusBarView;

    /**
     * Last cart count string from the server, kept as text because the badge shows it as is.
     */
    private String cartTotal = "";

    /**
     * Latest current-room info; the auction room click handler reads its link, and stays null
     * until the first room response arrives.
     */
    private RoomBean roomBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void initView(View view) {
        // The status bar filler is sized before anything else so the header sits below the status
        // bar.
        initStatusBarView();
        recyclerView.setVisibility(View.VISIBLE);
        // Four columns, so the tag adapter's entries wrap into rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        PersonalCenterTagAdapter tagAdapter = new PersonalCenterTagAdapter(getContext());
        recyclerView.setAdapter(tagAdapter);

        // Draws the avatar saved locally from the last profile straight away, so the header is not
        // blank while the profile request is pending.
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getFacepicurl())) {
            GlideUtil.getInstance().LoadCircleImage(getContext(), SpUserUtil.getInstance().getFacepicurl(), userPhotoView);
            isloadPhoto = true;
        } else {
            isloadPhoto = false;
        }
        // The models must exist before initData and cartTotal run just below, since both send
        // their requests through these instances.
        personalCenterModel = new PersonalCenterModel();
        shopCartModel = new ShopCartModel();
        initData();
        initRoomData();
        cartTotal();
        userLevelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the link set saved under "sys_link" and opens the level page in the web
                // activity only when that URL is non-empty; Parameter.getLoginUrl combines it with
                // the user id.
                String userlevelurl=SpConfigsUtil.getInstance().getObject("sys_link",LinkBean.class).getUserlevelurl();
                if (!TextUtils.isEmpty(userlevelurl)){
                    Intent intent = new Intent(getActivity(), X5WebActivity.class);
                    intent.putExtra("weburl",Parameter.getLoginUrl(userlevelurl,SpUserUtil.getInstance().getUserId()));
                    startActivity(intent);
                }
            }
        });
        // The first load from initView never shows the notice dialog.
        tag = 0;
        initSwipeRefreshLayout();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                initRoomData();
                cartTotal();
                // When isLogin is false, initRoomData and cartTotal send nothing, so no callback
                // would clear the spinner and the listener stops it here.
                if (!UserStatusUtil.isLogin()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    //刷新数据
    public void refreshData() {
        // Besides the three usual requests, this path checks pending auction orders when a user id
        // exists and arms tag, so the next profile response may show the notice dialog.
        initData();
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())) {
            initOrderStatusData();
        }
        tag = 1;
        initRoomData();
        cartTotal();
    }

    /**
     * Asks for the user's current auction room; status "1" shows the room entry, any other status
     * or an error makes it INVISIBLE, which keeps its layout space. Both outcomes stop the
     * pull-to-refresh spinner.
     */
    private void initRoomData() {
        if (UserStatusUtil.isLogin()) {
            AuctionRoomModel model = new AuctionRoomModel();
            Map<String, String> map = new HashMap<>();
            map.put("userid", SpUserUtil.getInstance().getUserId());
            // The cast assumes the host activity is MainActivity; any other host fails here with
            // ClassCastException.
            model.index( (MainActivity) getActivity(),Parameter.initParameter(map, "nowRoomInfo", 1), new AuctionRoomModel.callResult() {
                @Override
                public void onSuccess(MainBean<RoomBean> data) {
                    roomBean = data.getData();
                    mSwipeRefreshLayout.setRefreshing(false);
                    if ("1".equals(roomBean.getStatus())) {
                        auctionRoomView.setVisibility(View.VISIBLE);
                    } else {
                        auctionRoomView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    auctionRoomView.setVisibility(View.INVISIBLE);
                }
            });
        }

    }


    /**
     * Builds the banner from the profile's usercenterindexad list, which onSuccess passes in only
     * when it is non-empty. Each item loads its picurl with pic_banner as placeholder, and a click
     * uses the position to pick the same list's linkurl, so adapter data and click lookup always
     * come from one list.
     */
    private void initBanner(final List<BannerBean> bannerBeans) {
        banner_view.setAdapter(new BGABanner.Adapter<ImageView, BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean model, int position) {
                GlideUtil.getInstance().displayImage(getContext(), itemView, model.getPicurl(), R.mipmap.pic_banner);
            }
        });
        // The second argument passes no tip texts, so the banner shows images only.
        banner_view.setData(bannerBeans, null);
        banner_view.setAutoPlayAble(true);
        banner_view.startAutoPlay();
        banner_view.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                PageUtil.goNextPage(getContext(), bannerBeans.get(position).getLinkurl());
            }
        });
    }

    /**
     * One handler for every bound entry. Most cases read one URL from the LinkBean saved under
     * "sys_link" and open it with PageUtil.goNextPage. The credit score entry uses goH5Page
     * instead. Cart, order center and settings start their activities directly, and the bottom ad
     * and auction room open only when a URL is present.
     */
    @OnClick({R.id.bottomImage, R.id.auction_room_view,R.id.caiwuid, R.id.shopcartR, R.id.jingPaiR, R.id.yiduR, R.id.setting_view, R.id.xiaoXiR, R.id.partner, R.id.user_photo_view, R.id.merchantCenter, R.id.chongzhi, R.id.tixian, R.id.metLocalshops, R.id.zongshouyiR, R.id.lishiPaiR, R.id.meJianR, R.id.creditScoreR, R.id.jifenYuR, R.id.yuer, R.id.friendNumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.caiwuid:
                String userfinance = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserfinance();
                PageUtil.goNextPage(getContext(), userfinance);
                break;
            case R.id.bottomImage:
                if (adUserBea != null && !TextUtils.isEmpty(adUserBea.getUsertongadurl())) {
                    PageUtil.goNextPage(getContext(), adUserBea.getUsertongadurl());
                }
                break;
            case R.id.user_photo_view:
                // The result comes back to onActivityResult under REQUEST_CODE_CHOOSE, where the
                // picked avatar is previewed and uploaded.
                startActivityForResult(new Intent(getActivity(), SelectHeadImageActivity.class), REQUEST_CODE_CHOOSE);
                break;
            case R.id.friendNumber:
                String userlisturl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserlisturl();
                PageUtil.goNextPage(getContext(), userlisturl);
                break;
            case R.id.chongzhi:
                String userrecharge = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserrecharge();
                PageUtil.goNextPage(getContext(), userrecharge);
                break;
            case R.id.jifenYuR:
                String jifenurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getJifenurl();
                PageUtil.goNextPage(getContext(), jifenurl);
                break;
            case R.id.tixian:
                String usertixian = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUsertixian();
                PageUtil.goNextPage(getContext(), usertixian);
                break;
            case R.id.metLocalshops:
                String localshopurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getLocalshopurl();
                PageUtil.goNextPage(getContext(), localshopurl);
                break;
            case R.id.zongshouyiR:
                String incomeurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getIncomeurl();
                PageUtil.goNextPage(getContext(), incomeurl);
                break;
            case R.id.lishiPaiR:
                String auctionhis = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAuctionhis();
                PageUtil.goNextPage(getContext(), auctionhis);
                break;
            case R.id.meJianR:
                String auctionmy = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAuctionmy();
                PageUtil.goNextPage(getContext(), auctionmy);
                break;
            case R.id.yuer:
                String accurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAccurl();
                PageUtil.goNextPage(getContext(), accurl);
                break;
            case R.id.creditScoreR:
                String crediturl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getCrediturl();
                PageUtil.goH5Page(getContext(), crediturl);
                break;
            case R.id.shopcartR:
                startActivity(new Intent(getContext(), ShoppingCartActivity.class));
                break;
            case R.id.jingPaiR:
                startActivity(new Intent(getContext(), OrderCenterActivity.class));
                break;
            case R.id.yiduR:
                String auctioncollect = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAuctioncollect();
                PageUtil.goNextPage(getContext(), auctioncollect);
                break;
            case R.id.setting_view:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.xiaoXiR:
                String noticeurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getNoticeurl();
                PageUtil.goNextPage(getContext(), noticeurl);
                break;
            case R.id.partner:
                String agenturl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAgenturl();
                PageUtil.goNextPage(getContext(), agenturl);
                break;
            case R.id.merchantCenter:
                String shanghuurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getShanghuurl();
                PageUtil.goNextPage(getContext(), shanghuurl);
                break;
            case R.id.auction_room_view:
                // roomBean is null until initRoomData gets a response, so a tap before that does
                // nothing.
                if (roomBean != null && !TextUtils.isEmpty(roomBean.getLink()) && !TextUtils.isEmpty(roomBean.getLink())) {
                    PageUtil.goNextPage(getContext(), roomBean.getLink());
                }
                break;



        }
    }


    /**
     * Fetches the cart item count for the badge only when logged in; the answer arrives in
     * onSuccessCartTotal or onError. Public so the hosting activity can call it.
     */
    public void cartTotal() {
        if (UserStatusUtil.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("userid", SpUserUtil.getInstance().getUserId());

            // The cast needs getContext to be MainActivity, the same host that the other requests
            // cast to.
            shopCartModel.getCartTotal((MainActivity) getContext(), Parameter.initParameter(map, "getCartTotal", 1), this);
        }
    }

    /**
     * Requests the profile for the stored user id; an empty id or a model not yet created in
     * initView sends nothing, and the response is handled by onSuccess.
     */
    private void initData() {
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId()) && personalCenterModel != null) {
            Map<String, String> map = new HashMap<>();
            map.put("userid", SpUserUtil.getInstance().getUserId());

            personalCenterModel.userCenter((MainActivity) getActivity(), Parameter.initParameter(map, "userCenter", 1), this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again. tag is set after the requests are
        // sent, and onSuccess reads it only when the profile response arrives.
        if (!hidden) {
            initData();
            initRoomData();
            cartTotal();
            tag = 1;
        }
    }

    @Override
    public void onSuccess(MainBean<UserBean> userBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        this.userBean = userBean.getData();
        adUserBea = this.userBean.getUserad();
        // Saves the avatar URL so initView can draw it at once next time.
        SpUserUtil.getInstance().setFacepicurl(this.userBean.getFacepicurl());
        // The strip's click gives back the row's tag object, so it navigates only when that object
        // is a BroadcastBean.
        limitScroll.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                if (data instanceof BroadcastBean) {
                    BroadcastBean bb = (BroadcastBean) data;
                    PageUtil.goNextPage(getContext(), bb.getGotourl());
                }
            }
        });
        // Each response builds a new adapter, and setDatas restarts scrolling with the new
        // broadcast list.
        adapter = new MyLimitScrollAdapter();
        limitScroll.setDataAdapter(adapter);
        adapter.setDatas(this.userBean.getBroadcast());
        // Only the exact value "0" means no payment password; any other value, including null, is
        // stored as having one.
        if ("0".equals(this.userBean.getPaypassword())) {
            SpUserUtil.getInstance().setHasPwd(false);
        } else {
            SpUserUtil.getInstance().setHasPwd(true);
        }
        SpUserUtil.getInstance().setPhone(this.userBean.getMobile());

        if (tag == 1) {
            // The dialog needs this refresh to be armed through tag, isshownotice equal to "1" and
            // a non-empty notice list; tag is reset either way, so only one profile response per
            // refresh can show it.
            if (this.userBean!=null && !TextUtils.isEmpty(this.userBean.getIsshownotice()) && this.userBean.getIsshownotice().equals("1") && this.userBean.getNoticelist()!=null && this.userBean.getNoticelist().size()>0) {

                NewsDialog dialog = new NewsDialog(getActivity(),this.userBean.getNoticelist());
                dialog.setNewsListener(new NewsDialog.OnNewsListener() {
                    @Override
                    public void getLock() {
                        // Opens the message list with type 2 only when the profile reports a
                        // non-empty noticemore value.
                        if(!TextUtils.isEmpty(PersonalCenterFragment.this.userBean.getNoticemore())) {
                            startActivity(new Intent(getContext(), MessageListActivity.class).putExtra("type", 2).putExtra("title", "通知消息"));
                        }
                    }
                });
                dialog.show(getActivity().getFragmentManager() ,"dialog");
            }
            tag = 0;
        }

        if (this.userBean!=null&& this.userBean.getUsercenterindexad() != null && this.userBean.getUsercenterindexad().size() > 0) {
            initBanner(this.userBean.getUsercenterindexad());
        }

        GlideUtil.getInstance().LoadCircleImage(getContext(), this.userBean.getFacepicurl(), userPhotoView);
        userNameView.setText(this.userBean.getNickname());
        GlideUtil.getInstance().displayImage(getActivity(), userLevelView, this.userBean.getLevelicon());
        L.d("" + this.userBean.getLevelicon());
        // A non-empty isleader value becomes the team badge's text; an empty value hides the badge
        // with GONE.
        if (!TextUtils.isEmpty(this.userBean.getIsleader())) {
            tuanDui.setVisibility(View.VISIBLE);
            tuanDui.setText(this.userBean.getIsleader());
        } else {
            tuanDui.setVisibility(View.GONE);
        }

        // "0" hides the message count badge and "1" shows noticenew in it; any other value leaves
        // the badge as it was.
        if (!TextUtils.isEmpty(this.userBean.getIsread())) {
            switch (this.userBean.getIsread()) {
                case "0":
                    xiaoxiTv.setVisibility(View.GONE);
                    break;
                case "1":
                    xiaoxiTv.setVisibility(View.VISIBLE);
                    xiaoxiTv.setText(this.userBean.getNoticenew());
                    break;
            }
        }
        if (!TextUtils.isEmpty(this.userBean.getCredit())) {
            creditScoreView.setText(this.userBean.getCredit());
        } else {
            // An empty credit value shows as "0" instead of an empty field.
            creditScoreView.setText("0");
        }
        friendNumber.setText("好友 " + this.userBean.getInviteuser());

        // Shown only when both values are present, e.g. "120" and "500" give "等级积分 120/500";
        // otherwise the text keeps its earlier value.
        if (!TextUtils.isEmpty(this.userBean.getNowleveljifen()) && !TextUtils.isEmpty(this.userBean.getNextleveljifen())) {
            grandtotal.setText("等级积分 " + this.userBean.getNowleveljifen() + "/" + this.userBean.getNextleveljifen());
        }
        if (!TextUtils.isEmpty(this.userBean.getLeveljifenic())) {
            // The server value is scaled by 10000, e.g. "2500" becomes progress 0.25; the value is
            // set directly and then again with animation.
            float progress = Float.parseFloat(this.userBean.getLeveljifenic()) / 10000;
            jindutiao.setProgress(progress);
            jindutiao.setProgressWithAnim(progress);
        }

        yuer.setText("用户余额 ¥ " + this.userBean.getAcc());
        zongshouyi.setText("¥" + this.userBean.getIncome());
        jifenYu.setText(this.userBean.getJifen());
        if (adUserBea != null) {
            // With both side pictures empty the whole ad row is hidden; otherwise the row is shown
            // and each side with a picture is loaded and made clickable.
            if (TextUtils.isEmpty(adUserBea.getUserleftadpic()) && TextUtils.isEmpty(adUserBea.getUserrightadpic())) {
                ad_layout.setVisibility(View.GONE);
            } else {
                ad_layout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(adUserBea.getUserleftadpic())) {
                    GlideUtil.getInstance().displayImage(getContext(), adImageView1, adUserBea.getUserleftadpic(), R.mipmap.ic_nopic_ad_half, R.mipmap.ic_nopic_ad_half);
                    adImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PageUtil.goNextPage(getContext(), adUserBea.getUserleftadurl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(adUserBea.getUserrightadpic())) {
                    GlideUtil.getInstance().displayImage(getContext(), adImageView2, adUserBea.getUserrightadpic(), R.mipmap.ic_nopic_ad_half, R.mipmap.ic_nopic_ad_half);
                    adImageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PageUtil.goNextPage(getContext(), adUserBea.getUserrightadurl());
                        }
                    });
                }
            }
            // The bottom card is shown only when there is a bottom ad picture; its click is
            // handled in onClick under bottomImage.
            if (!TextUtils.isEmpty(adUserBea.getUsertongadpic())) {
                bottomImageR.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayImage(getContext(), bottomImage, adUserBea.getUsertongadpic(), R.mipmap.pic_ad);
            } else {
                bottomImageR.setVisibility(View.GONE);
            }
        } else {
            // Without ad data only the side ad row is hidden; the bottom card keeps its earlier
            // visibility.
            ad_layout.setVisibility(View.GONE);
        }

    }

    private MyLimitScrollAdapter adapter;

    /**
     * Feeds BroadcastBean rows to the LimitScrollerView. A null list counts as zero rows, and each
     * row is inflated fresh with its bean attached as the view tag for the click listener set in
     * onSuccess.
     */
    class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
        private List<BroadcastBean> datas;

        /**
         * Storing the list and starting the scroll happen together, so new data starts moving at
         * once.
         */
        public void setDatas(List<BroadcastBean> datas) {
            this.datas = datas;
            limitScroll.startScroll();
        }

        @Override
        public int getCount() {
            // A null list gives zero rows, so the strip can be asked for rows before any profile
            // response has arrived.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public View getView(int pos) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.limit_scroller_item, null, false);
            TextView title = view.findViewById(R.id.tv_text);
            BroadcastBean map = datas.get(pos);
            // The bean stored as tag is what the item click listener in onSuccess checks with
            // instanceof.
            view.setTag(map);
            title.setText(map.getInfo());
            return view;
        }
    }

    //修改头像
    @Override
    public void onSuccessEditFaceSecon(MainBean userBean) {
        // MainBean is used raw here, so the data has no static type; the code serializes it back
        // to JSON and parses it as a UserBean to read facepicurl.
        UserBean model = JSON.parseObject(JSON.toJSONString(userBean.getData()), UserBean.class);
        GlideUtil.getInstance().LoadCircleImage(getContext(), model.getFacepicurl(), userPhotoView);
        // Saves the new URL so the next initView draws the changed avatar from local storage.
        SpUserUtil.getInstance().setFacepicurl(model.getFacepicurl());
        ToastUtil.showToast(getActivity(), userBean.getMsg());
    }

    @Override
    public void onSuccessCartTotal(MainBean<CartTotalBean> cartTotalModelMainBean) {
        // A total of exactly "0" hides the badge with INVISIBLE, keeping its space; any other
        // string is shown as the badge text.
        cartTotal = cartTotalModelMainBean.getData().getTotal();
        if ("0".equals(cartTotal)) {
            shopnumTv.setVisibility(View.INVISIBLE);
        } else {
            shopnumTv.setVisibility(View.VISIBLE);
            shopnumTv.setText(cartTotal);
        }
    }

    @Override
    public void onError(Throwable errException) {
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtil.showToast(getActivity(), NetResultExceptionUtil.getResultException(errException).getErrMsg());
    }

    /**
     * uriPath and sysFaceBean carry the picker's choice from the switch into the upload step
     * below.
     */
    private String uriPath;
    private SysFaceBean sysFaceBean;

    /**
     * Request code shared by startActivityForResult in onClick and the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 35;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //上传头像
            super.onActivityResult(requestCode, resultCode, data);
            // Only an OK result for the avatar request is handled; any other code or a cancel
            // leaves the avatar unchanged.
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
                // Flag 1 means a preset avatar passed as a SysFaceBean in "model"; flag 2 means a
                // local image path passed in "uri". The chosen image is previewed before it is
                // uploaded.
                int flag = data.getIntExtra("flag", 0);
                switch (flag) {
                    case 1:
                        sysFaceBean = (SysFaceBean) data.getSerializableExtra("model");
                        GlideUtil.LoadCircleImage(getActivity(), sysFaceBean.getPicurl(), userPhotoView);
                        break;
                    case 2:
                        uriPath = data.getStringExtra("uri");
                        GlideUtil.LoadCircleImage(getActivity(), uriPath, userPhotoView);
                        break;

                }
                // FORM type makes the request multipart/form-data, which carries the file part in
                // the type "2" branch.
                MultipartBody.Builder builderUpdatePhoto = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);

                Map<String, String> map = new HashMap<>();
                map.put("userid", SpUserUtil.getInstance().getUserId());

                // Type "1" sends only the preset's listid as avatarid; type "2" attaches the image
                // file as a "facepic" part named after the file.
                if (flag == 1) {
                    map.put("type", "1");
                    map.put("avatarid", sysFaceBean.getListid());
                } else {
                    map.put("type", "2");
                    File file = new File(uriPath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builderUpdatePhoto.addPart(MultipartBody.Part.createFormData("facepic", file.getName(), requestBody));
                }

                // The builder and map go through Parameter.initParameterForm, and the built body's
                // parts are sent; the result arrives in onSuccessEditFaceSecon.
                new SysFaceModel().editFaceSecond((MainActivity) getActivity(), Parameter.initParameterForm(builderUpdatePhoto, map, "editFaceSecond", 1).build().parts(), PersonalCenterFragment.this);
            }
    }

    /**
     * Sets the pull-to-refresh behaviour: the spinner starts between 0 and 100 px and then rests
     * at 180 px, colors cycle through five values and a 200 px drag triggers a refresh. A null
     * scroll callback leaves the layout to its default check of whether the child can scroll up.
     */
    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 180);
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        mSwipeRefreshLayout.setDistanceToTriggerSync(200);
        mSwipeRefreshLayout.setOnChildScrollUpCallback(null);
    }


    //获取订单状态数据
    private void initOrderStatusData() {
        // Called only from refreshData. If the auction order status is not "1" and a user id is
        // still stored, it goes on to ask for the popup; errors are shown as a toast.
        TanWindowDanModel tanDanModel = new TanWindowDanModel();
        Map<String, String> map = new HashMap();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        tanDanModel.getTanDanWindow((MainActivity) getActivity(), Parameter.initParameter(map, "getAuctionOrders", 1), new TanWindowDanModel.callResult() {
            @Override
            public void onSuccess(MainBean<AuctionOrderStatusBean> data) {
                if (!"1".equals(data.getData().getStatus()) && !TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())) {
                    tanWindowsHttp();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(getActivity(), NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    //获取弹窗
    private void tanWindowsHttp() {
        // Asks whether to show the popup; "1" in dis_train_popup shows it with train_pic and
        // train_url, while "0", an empty value or null data shows nothing.
        TanWindowModel tanWindowModel = new TanWindowModel();
        Map<String, String> map = new HashMap();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        tanWindowModel.getTanWindow((MainActivity) getActivity(), Parameter.initParameter(map, "disTrainPopup", 1), new TanWindowModel.callResult() {
            @Override
            public void onSuccess(MainBean<TanWindowBean> bean) {
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDis_train_popup())) {
                    switch (bean.getData().getDis_train_popup()) {
                        case "0":
                            break;
                        case "1":
                            tanWindow(bean.getData().getTrain_url(), bean.getData().getTrain_pic());
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(getActivity(), NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
    /**
     * Shows the popup image, and its ling callback opens the given URL; url is final so the
     * anonymous listener can capture it.
     */
    private void tanWindow(final String url, String picUrl) {
        HomeDialog dialog = new HomeDialog(getActivity(),picUrl);
        dialog.setListener(new HomeDialog.LingListener() {
            @Override
            public void ling() {
                PageUtil.goNextPage(getActivity(),url);
            }
        });
        dialog.show(getActivity().getFragmentManager() ,"dialog");
    }

    private void initStatusBarView() {
        // From Android M up, the filler view is shown and given the status bar's height at full
        // width; on older versions it keeps its layout value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
            fillStatusBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scrolling is tied to the fragment being started, so the strip restarts after the
        // fragment comes back from stop.
        limitScroll.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the strip's scrolling while the fragment is not visible; onStart starts it again.
        limitScroll.cancel();
    }
}
