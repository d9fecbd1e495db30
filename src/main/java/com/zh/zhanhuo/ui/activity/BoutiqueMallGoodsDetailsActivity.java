/*
 * Shows one boutique-mall product: initView wires the views and listeners, then requests the
 * product details and the first page of comments through BoutiqueMallGoodsDetailsModel, whose
 * results come back through the callResult callbacks on this activity. onSuccess fills the page
 * from GoodsDetailBean and only then requests the specification data, which feeds GoodsSpecDialog;
 * the dialog's confirm callback turns the chosen SKU and count into an add-to-cart or buy-now
 * request. Fields such as type, isAdd, pageindex, flag and shareTag carry state between click
 * handlers, scroll listeners, network callbacks and the EventBus share message. EventBus
 * registration in initView is undone in onDestroy.
 */
package com.zh.zhanhuo.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONArray;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseImmersiveActivity;
import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.CommentBean;
import com.zh.zhanhuo.bean.GoodsDetailBean;
import com.zh.zhanhuo.bean.GoodsInfoBean;
import com.zh.zhanhuo.bean.GoodsSpecificationsBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.ServingBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.SkuBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.BoutiqueMallGoodsDetailsModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.order.CommitOrderActivity;
import com.zh.zhanhuo.ui.activity.order.OrderManagementActivity;
import com.zh.zhanhuo.ui.adapter.CommentsAdapter;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.CollapsingToolbarLayoutState;
import com.zh.zhanhuo.widget.PriceTextView;
import com.zh.zhanhuo.widget.dialog.GoodsSpecDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精品街商品详情页面
 */

public class BoutiqueMallGoodsDetailsActivity extends BaseImmersiveBinderActivity implements BoutiqueMallGoodsDetailsModel.callResult, BaseImmersiveActivity.ReloadInterface {

    @BindView(R.id.titleBartTv_middle)
    TextView titleBartTvMiddle;
    @BindView(R.id.sharegoods_view)
    ImageView sharegoods_view;
    @BindView(R.id.share_id)
    ImageView shareId;
    @BindView(R.id.spXuan)
    RelativeLayout spXuan;
    /**
     * Not bound by ButterKnife, so initView must assign it with findViewById before any tab is
     * added or a listener is attached.
     */
    TabLayout tabLayout;
    @BindView(R.id.comment_view)
    RecyclerView commentView;
    @BindView(R.id.call_phone)
    LinearLayout callPhone;
    @BindView(R.id.add_car_layout)
    LinearLayout addCarLayout;
    @BindView(R.id.spGou)
    TextView spGou;
    @BindView(R.id.spHome)
    LinearLayout spHome;
    @BindView(R.id.spOrderLayout)
    LinearLayout spOrderLayout;
    @BindView(R.id.addCar_view)
    TextView addCarView;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.nested_scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.bgaBanner)
    BGABanner bgaBanner;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.page_r)
    CoordinatorLayout pageR;
    @BindView(R.id.sp_name)
    TextView spName;
    @BindView(R.id.sellNum_view)
    TextView sellNumView;
    @BindView(R.id.sp_jinEr)
    TextView spJinEr;
    @BindView(R.id.old_price_view)
    PriceTextView oldPriceView;
    @BindView(R.id.price_tag_view)
    TextView price_tag_view;
    @BindView(R.id.sp_baoyou)
    TextView spBaoyou;
    @BindView(R.id.sp_webview)
    WebView spWebview;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_score)
    TextView shopScore;
    @BindView(R.id.star_1)
    ImageView star1;
    @BindView(R.id.star_2)
    ImageView star2;
    @BindView(R.id.star_3)
    ImageView star3;
    @BindView(R.id.star_4)
    ImageView star4;
    @BindView(R.id.star_5)
    ImageView star5;
    @BindView(R.id.shop_class)
    BorderTextView shopClass;
    @BindView(R.id.shop_layout)
    LinearLayout shop_layout;
    @BindView(R.id.go_shop)
    LinearLayout goShop;
    @BindView(R.id.follow_view)
    ImageView followView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.kefuId)
    LinearLayout kefuId;

    /**
     * Copy of the banner picture URLs of the loaded product, refreshed in initGoodsView; its first
     * entry becomes the spec dialog image when the specification has no property list.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * The same list object is handed to CommentsAdapter when the adapter is built in initView.
     */
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Kept as a field so initGoodsView can relabel this tab with the comment count after the
     * details arrive.
     */
    private TabLayout.Tab commentTab;
    /**
     * The click handler flips this value before the collect request returns, so onSuccessCollect
     * reads the new state when it picks the icon; initGoodsView sets it from the server's
     * iscollect value.
     */
    private String type = "1";//1, 未加入收藏 2, 已加入收藏
    private CommentsAdapter commentsAdapter;
    /**
     * Next comment page to request; starts at 1 and is increased only in onSuccessCommentList when
     * a response takes the non-empty branch.
     */
    private int pageindex = 1;
    /**
     * Cleared by the scroll listener just before a page request and set back to true when a page
     * arrives, so one bottom-reaching scroll sends at most one request; an empty first page while
     * the comment tab is shown leaves it false, which stops further scroll requests.
     */
    private boolean flag = true;   //设置变量，控制滑动一次控制网络访问
    /**
     * True while the comment tab is selected; both the scroll paging and the comment-list
     * visibility changes depend on it.
     */
    private boolean isselectComment = false;

    /**
     * Null until the first AppBar offset callback, so that first callback always enters one of the
     * state-changing branches.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Filled from the intent extra "spid" in initView and sent as goodsid in every request; also
     * built into the customer-service links.
     */
    private String goodsID = "";    //商品id
    /**
     * Base64 text of the ServingBean JSON, appended as the product query parameter of the
     * customer-service URL.
     */
    private String product;
    /**
     * Customer-service base URL read from the "sys_link" configuration entry in initView.
     */
    private String serviceurl;

    //服务器返回的最初 GoodsDetailBean
    private GoodsDetailBean goodsDetailBean;

    //商品规格属性Bean
    private GoodsSpecificationsBean goodsSpecificationsBean;
    /**
     * Created once in initView; onSuccessGoodsSpec fills it, and the buy, add-to-cart and
     * choose-spec buttons show it.
     */
    private GoodsSpecDialog goodsSpecDialog;

    /**
     * true 加入购物车
     * false 立刻购买
     */
    private boolean isAdd = false;


    //请求商品详情封装Bean
    private GoodsInfoBean goodsinfo = null;
    /**
     * 接收分享传回的 ShareInfoBean
     */
    private ShareInfoBean share;

    /**
     * 0 商品分享
     * 1 券分享
     */
    private int shareTag = 0;

    /**
     * true 只有第一次接收依次EventBus ， 是分享过来的消息，响应EventBus接口
     */
    private boolean isShareFirstCallBack = true;

    /**
     * 是否是抽奖商品
     * 是, true
     * 否, false
     */
    private boolean isprize = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_boutique_mall_goods_details;
    }

    @Override
    public void initView() {
        // The progress dialog stays up until initGoodsView finds goodsinfo or onError dismisses
        // it.
        showProgressDialog();
        initTitleBar(false, false, "商品详情");
        // Paired with the unregister in onDestroy; onGetMessage only receives share messages while
        // registered.
        EventBus.getDefault().register(this);
        setReloadInterface(this);

        // The "sys_link" entry must already be stored, because getServiceurl is called directly on
        // the returned object.
        serviceurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getServiceurl();

        goodsID = getIntent().getStringExtra("spid");
        boutiqueMallGoodsDetailsModel = new BoutiqueMallGoodsDetailsModel();
        tabLayout = findViewById(R.id.main_tab);
        // Created separately from the first tab so the field keeps a handle to the comment tab for
        // relabelling.
        commentTab = tabLayout.newTab();
        tabLayout.addTab(tabLayout.newTab().setText("商品详情"));
        tabLayout.addTab(commentTab.setText("评价"));
        LinearLayoutManager manager = new LinearLayoutManager(BoutiqueMallGoodsDetailsActivity.this);
        commentView.setLayoutManager(manager);
        // With nested scrolling off, the list scrolls as part of the NestedScrollView, which is
        // why the bottom check below watches the NestedScrollView and not the RecyclerView.
        commentView.setNestedScrollingEnabled(false);

        // Built before the requests are sent, so the specification callback always has a dialog to
        // fill.
        goodsSpecDialog = new GoodsSpecDialog(this);

        //请求商品详情
        getGoodsInfo();
        //请求首页商品评价
        getComments(pageindex);

        commentsAdapter = new CommentsAdapter(this, comments);
        commentView.setAdapter(commentsAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tabs are told apart by text; only the first tab still reads "商品详情", because
                // the comment tab is relabelled with its count, so every other tab takes the
                // comment branch.
                if ("商品详情".equals(tab.getText())) {
                    spWebview.setVisibility(View.VISIBLE);
                    commentView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.GONE);
                    isselectComment = false;
                } else {
                    spWebview.setVisibility(View.GONE);
                    commentView.setVisibility(View.VISIBLE);

                    isselectComment = true;
                    // On the comment tab the empty view appears whenever the adapter has no items
                    // yet, for example before the first page has arrived.
                    if (commentsAdapter.getItemCount() == 0) {
                        noDataView.setVisibility(View.VISIBLE);
                    } else {
                        noDataView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //v.getChildAt(0):获得内容高度，v.getMeasuredHeight():本身高度，sch, 距离顶部的高度
                //如果滑动到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && isselectComment) {
                    // Skips the request while a previous page is still outstanding; pageindex
                    // already points at the next page.
                    if (flag) {
                        flag = false;
                        //请求下一页数据
                        getComments(pageindex);
                    }
                }
            }
        });

        //设置商品规格对话框监听
        goodsSpecDialog.setOnConfirmListener(new GoodsSpecDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog, int type, int buyCount, SkuBean skuBean) {
                // Type 0 depends on which button opened the dialog (isAdd), while types 1 and 2
                // always add to cart or buy, whatever isAdd holds; the SKU's listid and the count
                // as text go into the request.
                switch (type) {
                    case 0:
                        if (isAdd) {
                            //加入购物车
                            addCart(skuBean.getListid(), buyCount + "");
                        } else {
                            //立刻购买
                            buyGoods(skuBean.getListid(), buyCount + "");
                        }
                        break;
                    case 1:
                        //加入购物车
                        addCart(skuBean.getListid(), buyCount + "");
                        break;
                    case 2:
                        //立刻购买
                        buyGoods(skuBean.getListid(), buyCount + "");
                        break;
                }
            }
        });

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and negative while collapsing; with a
                // total scroll range of 400, an offset of -400 counts as collapsed and -150 as
                // intermediate.
                if (verticalOffset == 0) {
                    /**
                     * 状态为已展开
                     */
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        // Toolbar and status bar share one color so the expanded header looks
                        // continuous; the collapsed branch switches both to white.
                        toolbar.setBackgroundColor(getResources().getColor(R.color.color_ming));
                        Utils.setStatusBarColor(BoutiqueMallGoodsDetailsActivity.this, R.color.color_ming);

                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    /**
                     * 状态为已折叠
                     */
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        // The middle title is shown only once the bar is fully collapsed.
                        titleBartTvMiddle.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标志为折叠
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                        Utils.setStatusBarColor(BoutiqueMallGoodsDetailsActivity.this, R.color.colorWhite);
                    }
                } else {
                    /**
                     * 状态为中间值
                     */
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        // The title is hidden only on the way from collapsed to intermediate;
                        // coming down from expanded it keeps whatever visibility it had.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            titleBartTvMiddle.setVisibility(View.INVISIBLE);
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间值
                    }
                }

            }
        });
    }


    /**
     * Created in initView before getGoodsInfo and getComments, so every request method below can
     * rely on it being set.
     */
    private BoutiqueMallGoodsDetailsModel boutiqueMallGoodsDetailsModel;

    /**
     * 获取商品信息
     */

    private void getGoodsInfo() {
        // Builds the details request; the model returns the result through onSuccess or onError on
        // this activity.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goodsid", goodsID);
        if (UserStatusUtil.isLogin()) {
            // The user id is added only for a logged-in user; logged-out users request the details
            // without it.
            parameter.put("tuserid", SpUserUtil.getInstance().getUserId());
        }
        boutiqueMallGoodsDetailsModel.getBoutiqueMallGoodsDetails(this, Parameter.initParameter(parameter, "getGoodsDetail", 0), this);
    }

    /**
     * 获取规格属性信息
     */
    private void getGoodsSpec() {
        // Called only from onSuccess, so the specification is requested after the details have
        // arrived and goodsSpecificationsBean stays null until then.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goodsid", goodsID);
        boutiqueMallGoodsDetailsModel.getGoodsSpec(this, Parameter.initParameter(parameter, "getGoodsSpec", 0), this);
    }


    /**
     * 收藏接口
     *
     * @param type 1 收藏
     *             2 取消收藏
     */
    private void collect(String type) {
        // The type argument comes from the click handler: "1" to collect and "2" to remove;
        // collecttype "1" marks the collected item as a product.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("collectid", goodsID);
        parameter.put("userid", SpUserUtil.getInstance().getUserId());
        parameter.put("type", type);
        parameter.put("collecttype", "1");
        boutiqueMallGoodsDetailsModel.getCollect(this, Parameter.initParameter(parameter, "collect", 1), this);
    }


    /**
     * 获取商品评价
     */

    private void getComments(int pageIndex) {
        // Requests one comment page; onSuccessCommentList decides from pageindex and the result
        // whether it was the empty first page.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goodsid", goodsID);
        parameter.put("pageindex", pageIndex + "");
        boutiqueMallGoodsDetailsModel.getBoutiqueMallGoodsComments(this, Parameter.initParameter(parameter, "getGoodsComments", 0), this);


    }


    /**
     * 加入购物车
     */
    private void addCart(String skuid, String num) {
        // Called from the spec dialog's confirm listener with the selected SKU's listid and the
        // quantity as text.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goodsid", goodsID);
        parameter.put("userid", SpUserUtil.getInstance().getUserId());
        parameter.put("skuid", skuid);
        parameter.put("num", num);
        boutiqueMallGoodsDetailsModel.addCart(this, Parameter.initParameter(parameter, "addCart", 1), this);
    }

    /**
     * 立刻购买
     */
    private void buyGoods(String skuid, String num) {
        // Sends the "buyCart" action; on success onSuccessBuyCart opens the order confirmation
        // screen.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goodsid", goodsID);
        parameter.put("userid", SpUserUtil.getInstance().getUserId());
        parameter.put("skuid", skuid);
        parameter.put("num", num);
        boutiqueMallGoodsDetailsModel.buyNow(this, Parameter.initParameter(parameter, "buyCart", 1), this);
    }


    /**
     * 初始化商品信息视图
     *
     * @param goodsDetailBean 商品详情，含分享信息
     */
    private void initGoodsView(GoodsDetailBean goodsDetailBean) {
        // The field goodsinfo is overwritten here, and the customer-service click handler reads it
        // later.
        goodsinfo = goodsDetailBean.getGoodsinfo();
        if (goodsinfo != null) {
            pageR.setVisibility(View.VISIBLE);
            // The progress dialog closes only in the branch where product info exists.
            dismissProgressDialog();
            //初始化轮播图数据
            initBanner(goodsinfo.getBannerpic());
            // The banner view is given the server list directly; banners gets its own copy for the
            // spec dialog's default image.
            banners.clear();
            banners.addAll(goodsinfo.getBannerpic());
            // Is_have_ticket "1" appends the coupon marker to the title through initGoodsName.
            if ("1".equals(goodsinfo.getIs_have_ticket())) {
                spName.setText(initGoodsName(goodsinfo.getTitle(), true));
            } else {
                spName.setText(initGoodsName(goodsinfo.getTitle(), false));
            }

            // Prize goods hide the add-to-cart button, and isprize is passed to the spec dialog
            // each time it opens.
            if ("1".equals(goodsinfo.getIsprize())) {
                isprize = true;
                addCarLayout.setVisibility(View.GONE);
            } else {
                isprize = false;
                addCarLayout.setVisibility(View.VISIBLE);
            }

            // With showsellnum not "1" the count is INVISIBLE, not GONE, so the row keeps its
            // height.
            if ("1".equals(goodsinfo.getShowsellnum())) {
                sellNumView.setVisibility(View.VISIBLE);
                sellNumView.setText("已售" + goodsinfo.getSellnum() + " 件");
            } else {
                sellNumView.setVisibility(View.INVISIBLE);
            }
            spJinEr.setText(goodsinfo.getPrice());
            // Old price gets a "¥" prefix here; the current price is shown as the server sends it.
            oldPriceView.setText("¥" + goodsinfo.getPriceold());
            // A commentnum of 12 relabels the tab to "评价(12)", which is why the tab listener
            // cannot compare against "评价".
            commentTab.setText("评价(" + goodsinfo.getCommentnum() + ")");
            price_tag_view.setText(goodsinfo.getPricetype());

            // Ticketid "0" hides the coupon share image; any other value shows it with the
            // sharegoodspic picture.
            if ("0".equals(goodsinfo.getTicketid())) {
                sharegoods_view.setVisibility(View.GONE);
            } else {
                sharegoods_view.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayImage(this, sharegoods_view, goodsinfo.getSharegoodspic(), R.mipmap.pic_ad);
            }

            // Both "0" and "0.00" are treated as free shipping; "12.5" would show as "快递: ¥ 12.5".
            String freightPrice = goodsinfo.getExprprice();
            if (freightPrice.equals("0") || freightPrice.equals("0.00")) {
                spBaoyou.setText("快递: 包邮");
            } else {
                spBaoyou.setText("快递: ¥ " + freightPrice);
            }

            // The shop block is filled from shanghuinfo in the same pass as the product.
            ShopInfoBean shanghuinfo = goodsDetailBean.getShanghuinfo();

            GlideUtil.getInstance().displayImage(this, shopImg, shanghuinfo.getLogourl());
            shopName.setText(shanghuinfo.getSname());
            shopScore.setText("商铺评分：" + shanghuinfo.getComlevel());
            // comlevel is parsed with Float.valueOf, so it must be numeric text; the parsed score
            // drives the five star images.
            EvaluateStarsUtil.initScoreView(new ImageView[]{star1, star2, star3, star4, star5}, Float.valueOf(shanghuinfo.getComlevel()));
            ShopTypeUtil.shopType(shanghuinfo.getType(), shopClass);
            //根据key值判断是否已收藏
            if (!TextUtils.isEmpty(goodsinfo.getIscollect())) {
                // Iscollect "0" maps to the not-collected icon and type "1", "1" to the collected
                // icon and type "2"; any other value leaves both as they were.
                if (goodsinfo.getIscollect().equals("0")) {
                    followView.setImageResource(R.mipmap.shop_con_shoucang1);
                    type = "1";
                } else if (goodsinfo.getIscollect().equals("1")) {
                    followView.setImageResource(R.mipmap.shop_con_shoucang2);
                    type = "2";
                }
            }
            // JavaScript and DOM storage are turned on so the product description page, loaded as
            // a URL, can run its scripts.
            spWebview.getSettings().setJavaScriptEnabled(true);
            spWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            spWebview.getSettings().setDomStorageEnabled(true);
            spWebview.getSettings().setJavaScriptEnabled(true);

            spWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });

            spWebview.setWebViewClient(new WebViewClient() {

                // Returning true after loadUrl keeps every followed link inside this WebView.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //证书无效时拒绝加载
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showProgress();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    dismissProgress();
                }

                private void showProgress() {
                }

                private void dismissProgress() {
                }
            });

            // The content field is loaded as a URL, not as HTML text.
            spWebview.loadUrl(goodsinfo.getContent());


        } else {
            // Without product info the page stays hidden; the progress dialog opened in initView
            // is not dismissed here.
            pageR.setVisibility(View.GONE);
        }
        // Share data is read even when goodsinfo is null; the share button gets a listener only
        // when shareinfo exists.
        share = goodsDetailBean.getShareinfo();
        if (share != null) {
            shareId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resetting the flag lets the next "zh_share_tag" event run one follow-up
                    // call, and shareTag 0 selects the product variant.
                    isShareFirstCallBack = true;
                    shareTag = 0;
                    ShareUtil.showShare(BoutiqueMallGoodsDetailsActivity.this, share.getTitle(), share.getLink(), share.getDesc(), share.getPicurl());
                }
            });
        }
    }

    /**
     * 初始化bga轮播图
     */
    private void initBanner(List<String> data) {
        // Each banner item is an ImageView loaded from its URL string through GlideUtil, with
        // pic_banner as placeholder.
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtil.getInstance().displayImage(BoutiqueMallGoodsDetailsActivity.this, itemView, model, R.mipmap.pic_banner);
            }
        });
        /**
         * 需要数据适配视图
         */
        bgaBanner.setData(data, null);
        // Auto play starts as soon as data is set; calling initBanner again on reload replaces the
        // adapter and data.
        bgaBanner.setAutoPlayAble(true);
        bgaBanner.startAutoPlay();


    }


    /**
     * 改变商品摘要
     *
     * @param goodsName
     * @return
     */
    private SpannableString initGoodsName(String goodsName, boolean isShow) {
        // Builds the title text; with isShow, goodsName "Tea" (length 3) gives "Tea【可用券】" (length
        // 8), the first color spanning 0 to 3 and the second 3 to 8.
        SpannableString content;
        if (isShow) {
            String conponTtile = "【可用券】";
            content = new SpannableString(goodsName + conponTtile);
            // 设置字体颜色
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
            content.setSpan(foregroundColorSpan1, 0, goodsName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF752A"));
            content.setSpan(foregroundColorSpan2, goodsName.length(), (goodsName + conponTtile).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return content;
        } else {
            content = new SpannableString(goodsName);
            // 设置字体颜色
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
            content.setSpan(foregroundColorSpan1, 0, goodsName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return content;
        }
    }


    @Override
    public void onSuccess(MainBean<GoodsDetailBean> mainBean) {
        // The bean is kept in a field because the shop and customer-service click handlers read
        // its shanghuinfo later.
        goodsDetailBean = mainBean.getData();
        initGoodsView(mainBean.getData());
        // The specification request is chained here so it always follows a successful details
        // response.
        getGoodsSpec();
    }

    @Override
    public void onSuccessCommentList(MainBean<List<CommentBean>> mainBean) {
        //表示没有获取到数据
        if (pageindex == 1 && (mainBean.getData() == null || mainBean.getData().size() == 0)) {
            // Only page 1 coming back empty counts as no data, and the views switch only when the
            // comment tab is showing; for later pages an empty result still takes the else branch.
            if (isselectComment) {
                commentView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                flag = false;
            }
        } else {
            // Any response other than an empty first page hides the empty view, advances pageindex
            // and re-enables scroll paging.
            noDataView.setVisibility(View.GONE);

            if (isselectComment) {
                commentView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }
            pageindex++;
            // The page's items go to the adapter through setData.
            commentsAdapter.setData(mainBean.getData());
            flag = true;
        }

    }

    @Override
    public void onSuccessGoodsSpec(MainBean<GoodsSpecificationsBean> data) {
        // Stored so the click handlers can tell whether the specification has loaded before
        // showing the dialog.
        goodsSpecificationsBean = data.getData();
        goodsSpecDialog.setData(data.getData());
        if (data.getData().getProperty() == null || data.getData().getProperty().size() == 0) {
            // With no property list, the first banner picture becomes the dialog's image when
            // banners holds at least one picture.
            if (!banners.isEmpty()) {
                goodsSpecDialog.setDefaultImage(banners.get(0));
            }
        }
    }

    @Override
    public void onSuccessCollect(MainBean mainBean) {
        // type was already flipped in the click handler, so "1" here means the item is now not
        // collected and "2" that it is.
        ToastUtil.showToast(this, mainBean.getMsg());
        if ("1".equals(type)) {
            followView.setImageResource(R.mipmap.shop_con_shoucang1);
        } else {
            followView.setImageResource(R.mipmap.shop_con_shoucang2);
        }
    }

    /**
     * 加入购物车
     *
     * @param data
     */
    @Override
    public void onSuccessAddCart(MainBean data) {
        ToastUtil.showToast(this, "加入成功!");
    }


    /**
     * 立刻购买
     *
     * @param data
     */
    @Override
    public void onSuccessBuyCart(MainBean data) {
        // The order screen is opened with no extras after the server accepts the buy-now request.
        startActivity(new Intent(this, CommitOrderActivity.class));
    }


    /**
     * 加载失败回调
     *
     * @param throwable
     */
    @Override
    public void onError(Throwable throwable) {
        // Any failed request closes the progress dialog and shows the message derived from the
        // throwable.
        dismissProgressDialog();
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(throwable).getErrMsg());
    }

    @OnClick({R.id.back_view, R.id.spXuan, R.id.call_phone, R.id.sharegoods_view, R.id.add_car_layout, R.id.spGou,
            R.id.spHome, R.id.spOrderLayout, R.id.follow_view, R.id.go_shop, R.id.shop_layout, R.id.kefuId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //加入购物车
            case R.id.add_car_layout:
                // Logged-out users are sent to the login screen with a custom transition, and the
                // rest of the case is skipped.
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                // Before the specification has arrived this button does nothing; afterwards it
                // opens the dialog in add-to-cart mode.
                if (goodsSpecDialog != null && goodsSpecificationsBean != null) {
                    if (goodsSpecificationsBean.getProperty() == null || goodsSpecificationsBean.getProperty().size() == 0) {
                        goodsSpecDialog.setDefaultImage(banners.get(0));
                    }
                    //是抽奖商品，直接弹框卡券
                    goodsSpecDialog.isPrize(isprize);
                    goodsSpecDialog.show();
                    // The confirm button is shown, and isAdd = true makes a type 0 confirm add to
                    // cart.
                    goodsSpecDialog.setVisibleConfirmBt();
                    isAdd = true;
                }
                break;
            case R.id.back_view:
                finish();
                break;
            case R.id.spXuan://选规格
                // Same login gate as the other purchase buttons.
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                if (goodsSpecDialog != null && goodsSpecificationsBean != null) {
                    if (goodsSpecificationsBean.getProperty() == null || goodsSpecificationsBean.getProperty().size() == 0) {
                        goodsSpecDialog.setDefaultImage(banners.get(0));
                    }
                    //是抽奖商品，直接弹框卡券
                    goodsSpecDialog.isPrize(isprize);
                    goodsSpecDialog.show();
                    // Opens the dialog with the confirm button hidden and leaves isAdd at its
                    // previous value.
                    goodsSpecDialog.setGoneConfirmBt();
                }
                break;

            //点击打电话
            case R.id.call_phone:
            case R.id.kefuId:
                //跳转客服
                Intent intent = new Intent(BoutiqueMallGoodsDetailsActivity.this, KeFuWebActivity.class);
                // Logged-in users get a URL carrying the shop id and the encoded product; if
                // goodsinfo is still null, the intent carries no weburl extra.
                if (UserStatusUtil.isLogin()) {
                    if (goodsinfo != null) {
                        // ServingBean gathers listid, title, picture, description, price with "¥",
                        // an app link and a web path, both built from goodsID.
                        ServingBean servingBean = new ServingBean(goodsinfo.getListid(), goodsinfo.getTitle(), goodsinfo.getPicurl(), goodsinfo.getWebdes(), "¥" + goodsinfo.getPrice(), "app://GoodsDetails=" + goodsID, "/index.php/UserM/ShopGoods/view/id/" + goodsID);
                        // The bean is turned into JSON with fastjson and Base64-encoded so it can
                        // travel as one query value.
                        product = Utils.stringToBase64(JSONArray.toJSON(servingBean).toString());
                        intent.putExtra("weburl", Parameter.getLoginUrl(serviceurl + "?shanghuid=" + goodsDetailBean.getShanghuinfo().getListid() + "&product=" + product, SpUserUtil.getInstance().getUserId()));
                    }
                } else {
                    // Logged-out users get the plain service URL through getNotLoginUrl.
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(serviceurl));
                }
                startActivity(intent);
                break;
            //分享
            case R.id.sharegoods_view:
                isShareFirstCallBack = true;
                // shareTag 1 makes the follow-up after sharing call shareLoadTicket with goodsID.
                shareTag = 1;
                if (share != null) {
                    ShareUtil.showShare(this, share.getTitle(), share.getLink(), share.getDesc(), share.getPicurl());
                }
                break;
            case R.id.spGou:
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                if (goodsSpecDialog != null && goodsSpecificationsBean != null) {
                    if (goodsSpecificationsBean.getProperty() == null || goodsSpecificationsBean.getProperty().size() == 0) {
                        goodsSpecDialog.setDefaultImage(banners.get(0));
                    }
                    //是抽奖商品，直接弹框卡券
                    goodsSpecDialog.isPrize(isprize);
                    goodsSpecDialog.show();
                    goodsSpecDialog.setVisibleConfirmBt();
                    // isAdd = false makes a type 0 confirm buy the product.
                    isAdd = false;
                }
                break;
            case R.id.spHome:
                PageUtil.goBoutiqueHome(this);
                break;
            case R.id.spOrderLayout:
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                startActivity(new Intent(this, OrderManagementActivity.class));
                break;
            case R.id.follow_view://加入收藏
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }

                // Sends the current state as the request type and flips type at once; a second tap
                // before the response sends the opposite request.
                if (type.equals("1")) {
                    //没收藏
                    collect("1");
                    type = "2";
                } else if (type.equals("2")) {
                    //已收藏
                    collect("2");
                    type = "1";
                }
                break;

            case R.id.go_shop://进店逛一逛

            case R.id.shop_layout:
                // The go_shop case falls through to here; both open the shop page with the shop's
                // listid.
                Intent intentshop = new Intent(this, ShopHomepageActivity.class);
                intentshop.putExtra("shanghuid", goodsDetailBean.getShanghuinfo().getListid());
                startActivity(intentshop);
                break;
        }
    }

    @Override
    public void reloadClickListener() {
        // Repeats the initial requests; pageindex is not reset, so the comment request asks for
        // the current next page.
        getGoodsInfo();
        getComments(pageindex);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(String msg) {
        // Only "zh_share_tag" is handled; ThreadMode.POSTING runs this on the thread that posted
        // the event.
        switch (msg) {
            case "zh_share_tag":
                if (!UserStatusUtil.isLogin()) {
                    return;
                }
                // The follow-up runs once per share click; later copies of the message are ignored
                // until a share button resets the flag, and logged-out users return before the
                // flag is used.
                if (isShareFirstCallBack) {
                    isShareFirstCallBack = false;
                    if (shareTag == 0) {
                        ShareUtil.shareLoadMsg(this);
                    } else {
                        ShareUtil.shareLoadTicket(this, goodsID);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
