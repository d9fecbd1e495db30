package com.zh.zhanhuo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fadai.particlesmasher.ParticleSmasher;
import com.fadai.particlesmasher.SmashAnimator;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.GoldenEggsBean;
import com.zh.zhanhuo.bean.HomePageBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.MessageUnreadNumBean;
import com.zh.zhanhuo.bean.SearchRecordBean;
import com.zh.zhanhuo.bean.SearchTagBean;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Conmmon;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.AuctionRoomModel;
import com.zh.zhanhuo.model.GoldenEggsModel;
import com.zh.zhanhuo.model.HomePageModel;
import com.zh.zhanhuo.model.MessageManageModel;
import com.zh.zhanhuo.model.SearchHistoryModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ClassListaOneActivity;
import com.zh.zhanhuo.ui.activity.MessageManageActivity;
import com.zh.zhanhuo.ui.activity.SearchGoodsActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.HomeGoldenEggsTypeAdapter;
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.BorderLinearLayout;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.GoldenEggsGoodsDialog;
import com.zh.zhanhuo.widget.dialog.GoldenEggsIntegralDialog;
import com.zh.zhanhuo.widget.dialog.GoldenEggsTicketDialog;
import com.zh.zhanhuo.widget.dialog.GoldenNotWinningDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab. It hosts the shop page in a WebView plus native banners, ad tiles and three golden-egg
 * cells. Home data and unread counts arrive through the two model callbacks; egg countdown
 * commands arrive as String events over EventBus.
 */
public class HomeFragment extends BaseBinderFragment implements HomePageModel.callResult, MessageManageModel.callUnreadMsgResult {

    @BindView(R.id.search_layout)
    BorderLinearLayout searchLayout;
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.top_banner_layout)
    CardView topBannerLayout;
    @BindView(R.id.class_img_view)
    ImageView classImgView;
    @BindView(R.id.ticket_view)
    ImageView ticketView;
    @BindView(R.id.back_room_view)
    ImageView backRoomView;
    @BindView(R.id.m_type_recyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.ad_image_layout_1)
    CardView adImageLayout1;
    @BindView(R.id.ad_image_layout_2)
    CardView adImageLayout2;

    @BindView(R.id.ad_image_view_1)
    BGABanner adImageView1;    //商圈
    @BindView(R.id.ad_image_view_2)
    ImageView adImageView2;
    @BindView(R.id.left_one)
    ImageView leftOne;
    @BindView(R.id.right_one)
    ImageView rightOne;
    @BindView(R.id.bottom_one)
    ImageView bottomOne;
    @BindView(R.id.top_two)
    ImageView topTwo;     //清仓
    @BindView(R.id.left_two)
    ImageView leftTwo;    //清仓
    @BindView(R.id.right_two)
    ImageView rightTwo;   //清仓
    @BindView(R.id.left_three)
    ImageView leftThree;
    @BindView(R.id.top_three)
    ImageView topThree;
    @BindView(R.id.bottom_three)
    ImageView bottomThree;
    @BindView(R.id.top_four)
    ImageView topFour;  //匠心臻品
    @BindView(R.id.bottom_four)
    ImageView bottomFour;  //匠心臻品
    @BindView(R.id.right_four)
    ImageView rightFour;  //匠心臻品

    @BindView(R.id.one_iv)
    ImageView oneI;
    @BindView(R.id.two_iv)
    ImageView twoI;
    @BindView(R.id.three_iv)
    ImageView threeI;
    @BindView(R.id.four_iv)
    ImageView fourI;

    @BindView(R.id.msg_num_view)
    BorderTextView num_view;
    @BindView(R.id.home_web)
    WebView homeWeb;
    @BindView(R.id.search_text_view)
    TextView searchTextView;
    ZoomButtonsController zoom_controll;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fill_status_bar_view)
    View fillStatusBarView;
    Unbinder unbinder;

    private List<String> banners = new ArrayList<>();
    private List<String> bannersQuan = new ArrayList<>();
    private HomePageModel homePageModel;
    private MessageManageModel messageManageModel;
    private SearchHistoryModel searchHistoryModel;
    /**
     * Start page of the WebView. onPageStarted overwrites it with every page that begins loading.
     */
    private String url = Conmmon.BASEURL + "h5/";
    /**
     * Local countdown for the waiting egg. At most one runs, because every path that starts one
     * cancels the previous one first.
     */
    CountDownTimer timer;
    /**
     * Index of the first cached egg whose type is "2", set on "StartDownTimer". It keeps its old
     * value when no egg has that type.
     */
    int indexView2 = 0;
    String TAG = "zhanhuo_app_home";

    private RoomBean roomBean;

    /**
     * Filled from the adapter in onSuccessHomepage. The egg status methods use indexes 0 to 2, so
     * both lists need three views before any egg event or tap arrives.
     */
    private List<ImageView> eggsImageViews;
    private List<TextView> eggsTextViews;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRootView) {
        initStatusBarView();
        // Registered here and unregistered in onDestroyView. EventBus throws when the same
        // subscriber registers twice, so this pair must stay balanced across view recreation.
        EventBus.getDefault().register(this);
        initWebView();
        initSwipeRefreshLayout();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reruns the whole WebView setup, which reloads url, the page last started
                // rather than the original start page.
                initWebView();
            }
        });
        homePageModel = new HomePageModel();
        messageManageModel = new MessageManageModel();
        searchHistoryModel = new SearchHistoryModel();
        initData();
        initMsgNum();
        initRoomData();
        initSearchRecord();
    }

    /**
     * Loads url and configures the WebView. It runs again on every refresh, so settings, clients
     * and the script bridge are all reapplied each time.
     */
    private void initWebView() {
        homeWeb.loadUrl(url);
        // Applies to the whole activity window. It resizes for the keyboard so page inputs stay
        // visible, and the keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        homeWeb.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = homeWeb.getSettings();
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
        webSettings.setJavaScriptEnabled(true);
        //添加webview页面的user-agent
        String newUserAgent = webSettings.getUserAgentString();
        // Appends a token to the default agent string so pages can tell they run inside this app.
        newUserAgent += " MxZhanHuoAppMessenger/2.1.2";
        webSettings.setUserAgentString(newUserAgent);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page audio and video may start without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        homeWeb.addJavascriptInterface(new JsInterface(getContext()), "AndroidWebView");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop the default blocks all http content on https pages; compatibility mode
            // lets some of it, such as images, load.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            getControlls();
        }
        homeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps url pointing at the page now loading; pull-to-refresh and isPageOrigin
                // both read it.
                HomeFragment.this.url = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following links by itself. Native page
                // changes go through jsToApp instead.
                return true;
            }
        });
        // Stops the spinner as soon as the load is queued, not when the page finishes.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //网页通过 "to" 字段通知原生跳转页面
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Called from page scripts as AndroidWebView.jsToApp(json), on the WebView's bridge thread
         * rather than the UI thread. The text must be a JSON object; its "to" field is handed to
         * PageUtil as the target. From API 17 the annotation is what makes the method visible to
         * scripts.
         */
        @JavascriptInterface
        public void jsToApp(String param) {
            JSONObject object = JSON.parseObject(param);
            String to = object.getString("to");
            PageUtil.goNextPage(getContext(), to);
        }
    }

    /**
     * 调用 WebView 对象的 getZoomControls() 方法可以得到缩放操作的控制 view（即加号和减号图标，ZoomControl）
     * 为了便于我们定制缩放操作（比如修改缩放操作的样式或改变缩放规则），需取得控制对象的控制器（即ZoomButtonsController）。WebView本身没有方法可以直接取得操作ZoomButtonsController的对象
     */
    private void getControlls() {
        try {
            Class<?> classType = Class.forName("android.webkit.WebView");
            zoom_controll = (ZoomButtonsController) classType.getMethod("getZoomButtonsController").invoke(homeWeb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offsets and the trigger distance are in pixels. setProgressViewEndTarget runs after
     * setProgressViewOffset, so the spinner rests at 180 and a 200-pixel pull triggers a refresh.
     */
    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 180);
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        mSwipeRefreshLayout.setDistanceToTriggerSync(200);
        // A null callback makes the layout fall back to its own check of whether the child can
        // scroll up.
        mSwipeRefreshLayout.setOnChildScrollUpCallback(null);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        homePageModel.getHomePage((MainActivity) getContext(), Parameter.initParameter(params, "homeIndex", 0), this);
    }

    /**
     * The unread count is fetched only for logged-in users. For guests the badge keeps whatever
     * state it had.
     */
    private void initMsgNum() {
        if (!UserStatusUtil.isLogin()) return;
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        messageManageModel.unreadMsgStatistics((MainActivity) getActivity(), Parameter.initParameter(params, "unreadMsgStatistics", 1), this);
    }

    /**
     * The return-to-room button appears only for a logged-in user whose room status is "1". Any
     * other status, or a failed request, makes it INVISIBLE, so it keeps its layout space.
     */
    public void initRoomData() {
        if (!UserStatusUtil.isLogin()) return;
        AuctionRoomModel roomModel = new AuctionRoomModel();
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        roomModel.index((MainActivity) getActivity(), Parameter.initParameter(params, "nowRoomInfo", 1), new AuctionRoomModel.callResult() {
            @Override
            public void onSuccess(MainBean<RoomBean> bean) {
                mSwipeRefreshLayout.setRefreshing(false);
                roomBean = bean.getData();
                if ("1".equals(roomBean.getStatus())) {
                    backRoomView.setVisibility(View.VISIBLE);
                } else {
                    backRoomView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                backRoomView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Rebuilds every native block from the response. Blocks without data are hidden with GONE. An
     * ad tile with an empty link loads its image but gets no new click listener.
     */
    @Override
    public void onSuccessHomepage(MainBean<HomePageBean> bean) {
        HomePageBean homePageBean = bean.getData();
        // Stopped before the null check, so the spinner ends even when the response carries no
        // data.
        mSwipeRefreshLayout.setRefreshing(false);
        if (homePageBean == null) {
            return;
        }
        banners.clear();
        if (homePageBean.getBanners() != null) {
            // One picture per banner, in order, so a banner position also indexes getBanners() in
            // the click delegate below.
            for (HomePageBean.BannersBean banner : homePageBean.getBanners()) {
                banners.add(banner.getPicurl());
            }
        }
        if (banners.size() > 0) {
            topBannerLayout.setVisibility(View.VISIBLE);
            bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    GlideUtil.getInstance().displayImage(getContext(), itemView, model, R.mipmap.empty_banner);
                }
            });
            bannerGuideContent.setData(banners, null);
            bannerGuideContent.setAutoPlayAble(true);
            bannerGuideContent.startAutoPlay();
            bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    PageUtil.goNextPage(getContext(), homePageBean.getBanners().get(position).getLinkurl());
                }
            });
        } else {
            topBannerLayout.setVisibility(View.GONE);
        }
        mTypeRecyclerView.setVisibility(View.VISIBLE);
        // Five cells per row.
        mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        List<HomePageBean.ButtonBean> eggsBeans = new ArrayList<>();
        // An absent or empty button list gives the adapter an empty list, never null.
        if (homePageBean.getButton() != null && homePageBean.getButton().size() != 0) {
            eggsBeans = homePageBean.getButton();
        }
        HomeGoldenEggsTypeAdapter homeEggsTypeAdapter = new HomeGoldenEggsTypeAdapter(getContext(), eggsBeans);
        mTypeRecyclerView.setAdapter(homeEggsTypeAdapter);
        eggsImageViews = homeEggsTypeAdapter.getEggsImageViews();
        eggsTextViews = homeEggsTypeAdapter.getEggsTextViewss();
        // Cancels the app-wide egg timer before MainActivity reloads egg data, since that reload
        // may start the timer again.
        ZHApplication.getInstance().cancelDownTimer();
        ((MainActivity) getActivity()).initGoldenEggsData();
        initEggsData(homeEggsTypeAdapter);
        // Only "0" and "1" change the ticket button; any other value leaves its visibility as it
        // was.
        if (!TextUtils.isEmpty(homePageBean.getIsticket())) {
            switch (homePageBean.getIsticket()) {
                case "0":
                    ticketView.setVisibility(View.GONE);
                    break;
                case "1":
                    ticketView.setVisibility(View.VISIBLE);
                    break;
            }
        }
        bannersQuan.clear();
        if (homePageBean.getShangquan() != null) {
            for (HomePageBean.ShangquanBean banner : homePageBean.getShangquan()) {
                bannersQuan.add(banner.getPicurl());
            }
        }
        if (bannersQuan.size() > 0) {
            adImageLayout1.setVisibility(View.VISIBLE);
            adImageView1.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    GlideUtil.getInstance().displayImage(getContext(), itemView, model, R.mipmap.empty_tradearea_banner);
                }
            });
            adImageView1.setData(bannersQuan, null);
            adImageView1.setAutoPlayAble(true);
            adImageView1.startAutoPlay();
            adImageView1.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner bgaBanner, View view, Object o, int i) {
                    PageUtil.goNextPage(getContext(), homePageBean.getShangquan().get(i).getLinkurl());
                }
            });
        } else {
            adImageLayout1.setVisibility(View.GONE);
        }
        final HomePageBean.AdinfoBean adinfoBean = homePageBean.getAdinfo();
        if (adinfoBean != null) {
            if (!TextUtils.isEmpty(adinfoBean.getHometonglan1pic())) {
                adImageLayout2.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().sQImage(getContext(), adImageView2, adinfoBean.getHometonglan1pic(), R.mipmap.empty_tradearea_banner, 994, 289, 60);
                adImageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHometonglan1url());
                    }
                });
            } else {
                adImageLayout2.setVisibility(View.GONE);
            }
            // Each tile below follows one pattern. Its image gets 5 dp rounded corners and its own
            // placeholder, and a click listener is set only when its URL is non-empty.
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomepianyileftpic(), leftOne, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_pyhh_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomepianyilefturl())) {
                leftOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomepianyilefturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomepianyirightpic(), rightOne, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_pyhh_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomepianyirighturl())) {
                rightOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomepianyirighturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomepianyitonglanpic(), bottomOne, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_pyhh_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomepianyitonglanurl())) {
                bottomOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomepianyitonglanurl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomeqingcangtonglanpic(), topTwo, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_qc_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomeqingcangtonglanurl())) {
                topTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomeqingcangtonglanurl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomeqingcangleftpic(), leftTwo, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_qc_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomeqingcanglefturl())) {
                leftTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomeqingcanglefturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomeqingcangrightpic(), rightTwo, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_qc_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomeqingcangrighturl())) {
                rightTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomeqingcangrighturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomezeroleftpic(), leftThree, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomezerolefturl())) {
                leftThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomezerolefturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomezeroright1pic(), topThree, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomezeroright1url())) {
                topThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomezeroright1url());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomezeroright2pic(), bottomThree, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomezeroright2url())) {
                bottomThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomezeroright2url());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomejiangxinleft1pic(), topFour, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomejiangxinleft1url())) {
                topFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomejiangxinleft1url());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomejiangxinleft2pic(), bottomFour, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomejiangxinleft2url())) {
                bottomFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomejiangxinleft2url());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomejiangxinrightpic(), rightFour, Utils.dp2px(getContext(), 5), R.mipmap.empty_home_lyjp_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomejiangxinrighturl())) {
                rightFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomejiangxinrighturl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomepianyititlepic(), oneI, Utils.dp2px(getContext(), 5), R.mipmap.nopic_1);
            if (!TextUtils.isEmpty(adinfoBean.getHomepianyititleurl())) {
                oneI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomepianyititleurl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomeqingcangtitlepic(), twoI, Utils.dp2px(getContext(), 5), R.mipmap.nopic_2);
            if (!TextUtils.isEmpty(adinfoBean.getHomeqingcangtitleurl())) {
                twoI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomeqingcangtitleurl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomezerotitlepic(), threeI, Utils.dp2px(getContext(), 5), R.mipmap.nopic_3);
            if (!TextUtils.isEmpty(adinfoBean.getHomezerotitleurl())) {
                threeI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomezerotitleurl());
                    }
                });
            }
            GlideUtil.getInstance().roundeImage(getContext(), adinfoBean.getHomejiangxintitlepic(), fourI, Utils.dp2px(getContext(), 5), R.mipmap.nopic_4);
            if (!TextUtils.isEmpty(adinfoBean.getHomejiangxintitleurl())) {
                fourI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageUtil.goNextPage(getContext(), adinfoBean.getHomejiangxintitleurl());
                    }
                });
            }
        }
    }

    /**
     * Hides the badge for an empty or "0" total; any other text is shown as given.
     */
    @Override
    public void onSuccessUnreadMsg(MainBean<MessageUnreadNumBean> bean) {
        MessageUnreadNumBean unreadNumBean = bean.getData();
        if (TextUtils.isEmpty(unreadNumBean.getTotal()) || "0".equals(unreadNumBean.getTotal())) {
            num_view.setVisibility(View.GONE);
        } else {
            num_view.setVisibility(View.VISIBLE);
            num_view.setText(unreadNumBean.getTotal());
        }
    }

    /**
     * Shared error path of both model callbacks; only the spinner is reset.
     */
    @Override
    public void onError(Throwable e) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Wires the three egg cells; only positions 0 to 2 react. Egg data comes from the "eggs_data"
     * cache written by initGoldenEggsData, so that cache must hold an entry for each tapped
     * position.
     */
    private void initEggsData(HomeGoldenEggsTypeAdapter adapter) {
        // Stops any local countdown; a new one starts only on the next "StartDownTimer" event.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        adapter.setOnClickGoldenEggListener(new HomeGoldenEggsTypeAdapter.OnClickGoldenEggListener() {
            @Override
            public void onClick(int position, View itemView) {
                // Taps do nothing for guests.
                if (!UserStatusUtil.isLogin()) return;
                List<GoldenEggsBean> list = SpConfigsUtil.getInstance().getObject("eggs_data", new ArrayList<GoldenEggsBean>().getClass());
                int goldenEggsAllTime = SpUserUtil.getInstance().getGoldenEggsAllTime();
                GoldenEggsBean bean = list.get(position);
                switch (position) {
                    case 0:
                        if ("1".equals(bean.getType())) { //如果是中奖弹出领取弹窗，否则判断状态
                            goldenEggsDialog(bean);
                        } else {
                            // Type "2" plus at least 300 accumulated seconds smashes the egg.
                            // Otherwise the toast shows the seconds still needed, e.g. 120 used
                            // gives 180.
                            if ("2".equals(bean.getType()) && goldenEggsAllTime >= Constants.GOLDEN_EGGS_TIME) {
                                smashEggs(bean.getPid(), 0);
                            } else {
                                ToastUtil.showToast(getContext(), "继续使用APP满" + (Constants.GOLDEN_EGGS_TIME - goldenEggsAllTime) + "秒后可砸");
                            }
                        }
                        break;
                    // Eggs 1 and 2 stay locked while the egg before them still has type "2", so
                    // the eggs open strictly in order.
                    case 1:
                        if ("1".equals(bean.getType())) { //如果是中奖弹出领取弹窗，否则判断状态
                            goldenEggsDialog(bean);
                        } else {
                            if ("2".equals(list.get(0).getType())) return; // 判断第一个金蛋状态
                            if ("2".equals(bean.getType()) && goldenEggsAllTime >= Constants.GOLDEN_EGGS_TIME) {
                                smashEggs(bean.getPid(), 1);
                            } else {
                                ToastUtil.showToast(getContext(), "继续使用APP满" + (Constants.GOLDEN_EGGS_TIME - goldenEggsAllTime) + "秒后可砸");
                            }
                        }
                        break;
                    case 2:
                        if ("1".equals(bean.getType())) { //如果是中奖弹出领取弹窗，否则判断状态
                            goldenEggsDialog(bean);
                        } else {
                            if ("2".equals(list.get(1).getType())) return; // 判断第二个金蛋状态
                            if ("2".equals(bean.getType()) && goldenEggsAllTime >= Constants.GOLDEN_EGGS_TIME) {
                                smashEggs(bean.getPid(), 2);
                            } else {
                                ToastUtil.showToast(getContext(), "继续使用APP满" + (Constants.GOLDEN_EGGS_TIME - goldenEggsAllTime) + "秒后可砸");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the smash request for one egg. indexView is that egg's cell, 0 to 2, used for the
     * animation and the status display.
     */
    private void smashEggs(String pid, int indexView) {
        final GoldenEggsModel model = new GoldenEggsModel();
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("pid", pid);
        params.put("pdate", DateUtil.currentDate());
        model.jindanGet((AutoDisposeBaseActivity) getActivity(), Parameter.initParameter(params, "jindanGet", 1), new GoldenEggsModel.callSmashingResult() {
            @Override
            public void onSuccessSmashing(MainBean<GoldenEggsBean> bean) {
                // The accumulated usage time is reset on every successful smash, prize or not, so
                // the next egg needs another full 300 seconds.
                SpUserUtil.getInstance().setGoldenEggsAllTime(0);
                final GoldenEggsBean eggsBean = bean.getData();
                if ("0".equals(eggsBean.getPstatus())) {//0没中奖 1 中奖
                    initGoldenEggsData();
                } else {
                    // The particle animation runs on the egg's image. When it ends, the egg is
                    // shown as smashed, the prize dialog opens and the image is shown again.
                    final ParticleSmasher particleSmasher = new ParticleSmasher(getActivity());
                    particleSmasher.with(eggsImageViews.get(indexView)).addAnimatorListener(new SmashAnimator.OnAnimatorListener() {
                        @Override
                        public void onAnimatorStart() {
                            super.onAnimatorStart();
                        }

                        @Override
                        public void onAnimatorEnd() {
                            super.onAnimatorEnd();
                            //赶紧恢复正常 正在执行
                            initEggsStatusTimerRunning(indexView);
                            //弹dialog
                            goldenEggsDialog(eggsBean);
                            particleSmasher.reShowView(eggsImageViews.get(indexView));
                        }
                    }).start();
                    // Runs right away rather than after the animation, so the egg list may refresh
                    // while the animation still plays.
                    initGoldenEggsData();
                }
            }

            // A failed request leaves egg state and accumulated time unchanged.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Reloads the egg list and caches it as "eggs_data" for tap handling and the "StartDownTimer"
     * event.
     */
    private void initGoldenEggsData() {
        GoldenEggsModel model = new GoldenEggsModel();
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        model.jindanList((AutoDisposeBaseActivity) getActivity(), Parameter.initParameter(params, "jindanList", 1), new GoldenEggsModel.callResult() {
            @Override
            public void onSuccessEggsData(MainBean<List<GoldenEggsBean>> bean) {
                List<GoldenEggsBean> list = bean.getData();
                if (list == null) {
                    return;
                }
                SpConfigsUtil.getInstance().setObject("eggs_data", list);
                Log.d(TAG, "onSuccessEggsData: " + list.toString());
                // Only the first egg of type "2" starts the app-wide timer, with its pid saved as
                // the countdown id. When no egg has type "2", no timer is started.
                for (int i = 0; i < list.size(); i++) {
                    GoldenEggsBean bean1 = list.get(i);
                    if ("2".equals(bean1.getType())) {
                        SpUserUtil.getInstance().setGoldenEggsCountDownID(bean1.getPid());
                        ZHApplication.getInstance().hasDownTimer = true;
                        ZHApplication.getInstance().startDownTimer();
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Fills the search hint. Logged-in users see their latest search, then the top hot keyword,
     * then a default prompt; guests skip the personal list.
     */
    private void initSearchRecord() {
        Map<String, String> params = new HashMap<>();
        if (UserStatusUtil.isLogin()) {
            params.put("tuserid", SpUserUtil.getInstance().getUserId());
        }
        params.put("searchtype", "4");
        searchHistoryModel.getSearchRecord((MainActivity) getActivity(), Parameter.initParameter(params, "getlist", 0), new SearchHistoryModel.callResultSearchRecord() {
            @Override
            public void onSuccessSearchRecord(MainBean<SearchRecordBean> recordBeanMainBean) {
                SearchRecordBean recordBean = recordBeanMainBean.getData();
                List<SearchTagBean> userlist = recordBean != null ? recordBean.getUserlist() : null;
                List<SearchTagBean> hotlist = recordBean != null ? recordBean.getHotlist() : null;
                if (recordBean != null) {
                    if (UserStatusUtil.isLogin()) {
                        if (userlist != null && userlist.size() > 0) {
                            searchTextView.setText("最近搜索：" + userlist.get(0).getKeyword());
                        } else {
                            if (hotlist != null && hotlist.size() > 0) {
                                searchTextView.setText("热门搜索：" + hotlist.get(0).getKeyword());
                            } else {
                                searchTextView.setText("搜一搜你喜欢的吧...");
                            }
                        }
                    } else {
                        if (hotlist != null && hotlist.size() > 0) {
                            searchTextView.setText("热门搜索：" + hotlist.get(0).getKeyword());
                        } else {
                            searchTextView.setText("搜一搜你喜欢的吧...");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Sticky, so a command posted before this view registered is still delivered once initView
     * registers it. POSTING mode is what allows the handler to call cancelEventDelivery, which
     * keeps lower-priority subscribers from receiving the same command.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onGetMessage(String msg) {
        Log.d(TAG, "onGetMessage: " + msg);
        if ("StartDownTimer".equals(msg)) {
            // Seconds left before the waiting egg can be smashed. For example, 120 seconds used
            // gives 180, so the timer below runs 180000 ms with one tick per second.
            int lastTime = Constants.GOLDEN_EGGS_TIME - SpUserUtil.getInstance().getGoldenEggsAllTime();
            List<GoldenEggsBean> list = SpConfigsUtil.getInstance().getObject("eggs_data", new ArrayList<GoldenEggsBean>().getClass());
            for (int i = 0; i < list.size(); i++) {
                if ("2".equals(list.get(i).getType())) {
                    indexView2 = i;
                    break;
                }
            }
            if (eggsTextViews == null || eggsImageViews == null) {
                return;
            }
            // Both branches first show the waiting egg as ready. When time remains, each tick then
            // overwrites that egg's text with the remaining time, and onFinish restores the ready
            // text.
            if (lastTime <= 0) {
                initEggsStatusFinish(indexView2);
            } else {
                initEggsStatusFinish(indexView2);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new CountDownTimer(lastTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.d(TAG, "onGetMessage: onTick----" + (millisUntilFinished / 1000));
                        String time2 = DateUtil.formatDateTime(millisUntilFinished / 1000);
                        // Indexes above 2 write to the last cell.
                        switch (indexView2) {
                            case 0:
                                eggsTextViews.get(0).setText(time2);
                                break;
                            case 1:
                                eggsTextViews.get(1).setText(time2);
                                break;
                            case 2:
                                eggsTextViews.get(2).setText(time2);
                                break;
                            default:
                                eggsTextViews.get(2).setText(time2);
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        initEggsStatusFinish(indexView2);
                    }
                }.start();
            }
            EventBus.getDefault().cancelEventDelivery(msg);
        } else if ("CancelDownTimer".equals(msg)) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            EventBus.getDefault().cancelEventDelivery(msg);
        } else if ("NoDownTimer".equals(msg)) {
            // Shows all three eggs as smashed.
            initEggsStatusTimerRunning(2);
            EventBus.getDefault().cancelEventDelivery(msg);
        } else if ("ResetDownTimer".equals(msg)) {
            // Puts all three eggs back to waiting and stops the countdown.
            eggsTextViews.get(0).setText("再等等");
            eggsTextViews.get(1).setText("再等等");
            eggsTextViews.get(2).setText("再等等");
            eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav4);
            eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav4);
            eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            EventBus.getDefault().cancelEventDelivery(msg);
        }
    }

    /**
     * Shows egg indexView as ready, the eggs before it as smashed and the eggs after it as
     * waiting. Indexes above 2 act as 2.
     */
    private void initEggsStatusFinish(int indexView) {
        switch (indexView) {
            case 0:
                eggsTextViews.get(0).setText("来砸我吧！");
                eggsTextViews.get(1).setText("再等等");
                eggsTextViews.get(2).setText("再等等");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav4);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav4);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
            case 1:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("来砸我吧!");
                eggsTextViews.get(2).setText("再等等");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav4);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
            case 2:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("砸到点啥");
                eggsTextViews.get(2).setText("来砸我吧!");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
            default:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("砸到点啥");
                eggsTextViews.get(2).setText("来砸我吧!");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
        }
    }

    /**
     * Shows eggs 0 to indexView as smashed and the later eggs as waiting. Indexes above 2 act as
     * 2, so the 2 passed on "NoDownTimer" marks all three smashed.
     */
    private void initEggsStatusTimerRunning(int indexView) {
        switch (indexView) {
            case 0:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("再等等");
                eggsTextViews.get(2).setText("再等等");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav4);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
            case 1:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("砸到点啥");
                eggsTextViews.get(2).setText("再等等");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav4);
                break;
            case 2:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("砸到点啥");
                eggsTextViews.get(2).setText("砸到点啥");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav3);
                break;
            default:
                eggsTextViews.get(0).setText("砸到点啥");
                eggsTextViews.get(1).setText("砸到点啥");
                eggsTextViews.get(2).setText("砸到点啥");
                eggsImageViews.get(0).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(1).setImageResource(R.mipmap.home_t_nav3);
                eggsImageViews.get(2).setImageResource(R.mipmap.home_t_nav3);
                break;
        }
    }

    /**
     * Opens the dialog matching the prize type. "1" links to jifenurl, "2" to accurl, "3" to
     * userticket, "4" and "5" open the goods page, and "9" shows the not-winning dialog. An empty
     * or any other type shows nothing. Links are read from the "sys_link" cache at click time.
     */
    private void goldenEggsDialog(final GoldenEggsBean goldenEggsBean) {
        if (TextUtils.isEmpty(goldenEggsBean.getPrizetype())) {
            return;
        }
        switch (goldenEggsBean.getPrizetype()) {
            case "1":
                GoldenEggsIntegralDialog goldenEggsIntegralDialog = new GoldenEggsIntegralDialog(getContext(), goldenEggsBean);
                // Uses the platform fragment manager. Type "1" and types "4" and "5" share this
                // tag.
                goldenEggsIntegralDialog.show(getActivity().getFragmentManager(), "homeGoldenEggsDialog");
                goldenEggsIntegralDialog.setOnClickListener(new GoldenEggsIntegralDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        //积分链接
                        LinkBean link = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                        String jifenurl = link.getJifenurl();
                        PageUtil.goNextPage(getContext(), jifenurl);
                    }
                });
                break;
            case "2":
                final GoldenEggsTicketDialog goldenEggsTicketDialog1 = new GoldenEggsTicketDialog(getContext(), goldenEggsBean);
                goldenEggsTicketDialog1.show(getActivity().getFragmentManager(), "homeGoldenEggsDialog1");
                goldenEggsTicketDialog1.setOnClickListener(new GoldenEggsTicketDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        LinkBean link = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                        String accurl = link.getAccurl();
                        PageUtil.goNextPage(getContext(), accurl);
                    }
                });
                break;
            case "3":
                final GoldenEggsTicketDialog goldenEggsTicketDialog = new GoldenEggsTicketDialog(getContext(), goldenEggsBean);
                goldenEggsTicketDialog.show(getActivity().getFragmentManager(), "homeGoldenEggsDialog2");
                goldenEggsTicketDialog.setOnClickListener(new GoldenEggsTicketDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        LinkBean link = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                        String usercard = link.getUserticket();
                        PageUtil.goNextPage(getContext(), usercard);
                    }
                });
                break;
            case "4":
            case "5":
                final GoldenEggsGoodsDialog goldenEggsDialog = new GoldenEggsGoodsDialog(getContext(), goldenEggsBean);
                goldenEggsDialog.show(getActivity().getFragmentManager(), "homeGoldenEggsDialog");
                goldenEggsDialog.setOnClickListener(new GoldenEggsGoodsDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        // The goods page receives the prize's goodsid under the "spid" extra.
                        startActivity(new Intent(getContext(), BoutiqueMallGoodsDetailsActivity.class).putExtra("spid", goldenEggsBean.getGoodsid()));
                    }
                });
                break;
            case "9":
                final GoldenNotWinningDialog goldenNotWinningDialog = new GoldenNotWinningDialog(getContext());
                goldenNotWinningDialog.show(getActivity().getFragmentManager(), "goldenNotWinningDialog");
                goldenNotWinningDialog.setOnClickListener(new GoldenNotWinningDialog.OnClickListener() {
                    @Override
                    public void OnClick() {
                        goldenNotWinningDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * From Android M the filler view takes the status bar's height; on older versions it keeps its
     * layout size.
     */
    private void initStatusBarView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
            fillStatusBarView.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.class_img_view, R.id.msg_img_view, R.id.ticket_view, R.id.back_room_view, R.id.search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_room_view:
                // Opens the room page only when a room link is known. Parameter.getLoginUrl
                // combines that link with the user id.
                if (roomBean != null && !TextUtils.isEmpty(roomBean.getLink()) && !TextUtils.isEmpty(roomBean.getLink())) {
                    Intent intent = new Intent(getActivity(), X5WebActivity.class);
                    String url = Parameter.getLoginUrl(roomBean.getLink(), SpUserUtil.getInstance().getUserId());
                    intent.putExtra("weburl", url);
                    startActivity(intent);
                }
                break;
            case R.id.class_img_view:
                startActivity(new Intent(getActivity(), ClassListaOneActivity.class));
                break;
            case R.id.msg_img_view:
                //消息
                if (!UserStatusUtil.isLogin()) {
                    // Guests are sent to login instead, with the custom transition.
                    startActivity(new Intent(getContext(), LoginOneActivtity.class));
                    getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                startActivity(new Intent(getActivity(), MessageManageActivity.class));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getContext(), SearchGoodsActivity.class)
                        .putExtra("flag", 4));
                break;
            case R.id.ticket_view:
                // The ticket link is read from the "sys_link" cache at click time.
                LinkBean link = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                String usercard = link.getUserticket();
                PageUtil.goNextPage(getContext(), usercard);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views on the root view returned by the base class. The unbinder must exist
        // before onDestroyView releases it.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * Chrome client used for geolocation prompts; progress and title changes are ignored.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location only when isPageOrigin passes. The false third argument means the
            // answer is not retained, so every request is checked again against the page now
            // loaded.
            callback.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        /**
         * True only for an https origin whose host equals the host of the current url, ignoring
         * case. An http origin, a missing host or any other host fails. So does an empty origin or
         * an empty url.
         */
        private boolean isPageOrigin(String origin) {
            if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(url)) {
                return false;
            }
            Uri originUri = Uri.parse(origin);
            Uri pageUri = Uri.parse(url);
            return "https".equalsIgnoreCase(originUri.getScheme())
                    && originUri.getHost() != null
                    && originUri.getHost().equalsIgnoreCase(pageUri.getHost());
        }
    }

}
