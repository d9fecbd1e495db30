/*
 * Shows one merchant's storefront using two requests sent through ShopHomepageModel, with this
 * activity as the callback. One request fills the header: logo, name, score, follow state and
 * count, banner, auction items and share action. The other fills a two-column goods grid one page
 * at a time. initView wires the views and then calls initShopData and initShopGoodsData; the tabs
 * and the search dialog reset the query fields and pageindex before reloading, and reaching the
 * bottom of the NestedScrollView requests the next page. The fields flag, reloadPending, isLoad
 * and pageindex are shared by these triggers and by onSuccessGoodsList and onError, so that one
 * scroll-triggered page is in flight at a time and a tab change made meanwhile is sent afterwards.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.ShopHomepageBean;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ShopHomepageModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.ShopAuctionGoodsAdapter;
import com.zh.zhanhuo.ui.adapter.ShopHomepageGoodsAdapter;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.StoreSearchDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both the header and the goods results come back through this class's own callResult methods,
 * while followShop uses a separate anonymous callback so that its error path can undo the follow
 * state.
 */
public class ShopHomepageActivity extends BaseBinderActivity implements ShopHomepageModel.callResult {

    @BindView(R.id.title_bart_right)
    RelativeLayout title_bart_right;// 分享
    @BindView(R.id.title_bart_tv_right)
    TextView title_bart_tv_right;// 分享文字
    @BindView(R.id.storeImage)
    ImageView storeImage;// 商家头像
    @BindView(R.id.storeDianName)
    TextView storeDianName;// 商家店铺名称
    @BindView(R.id.storeZiYing)
    BorderTextView storeZiYing;// 商家类型：自营还是平台等
    @BindView(R.id.storeScore)
    TextView storeScore;// 店铺评分
    @BindView(R.id.storeShouCangbt)
    BorderTextView storeShouCangbt;// 收藏
    @BindView(R.id.storeShouCang)
    TextView storeShouCang;// 收藏人数
    @BindView(R.id.storeShouCangL)
    LinearLayout storeShouCangL;// 收藏，动态判断图标的处理事件
    @BindView(R.id.tabLayoutStore)
    TabLayout tabLayoutStore;// 店铺首页、所有商品、新品上架切换
    @BindView(R.id.mstoreSearch)
    LinearLayout mstoreSearch;// 商家内部的搜索功能
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;// 商家商品内容
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;//嵌套滚动视图
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;//商家轮播图
    @BindView(R.id.mTypeRecyclerView)
    RecyclerView mTypeRecyclerView;// 商家竞拍的数据
    @BindView(R.id.auction_layout)
    LinearLayout auctionLayout;
    @BindView(R.id.mGengDuo)
    BorderTextView mGengDuo;//更多竞拍
    @BindView(R.id.daphone)
    BorderTextView daphone;//立即咨询
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;

    /**
     * Initial backing list for the auction adapter; it stays empty when the shop response has no
     * auction items, because setData is only called for a non-empty list.
     */
    private List<GoodsBean> auctionGoodsList = new ArrayList<>();
    /**
     * Read once in initView from the "sys_link" config; the daphone click builds the
     * customer-service page from it.
     */
    private String  serviceurl;

    /**
     * Taken from the "shanghuid" intent extra and sent with every request this activity makes.
     */
    private String shanghuid;
    private String type = "1";// 1 未收藏， 2 已收藏
    private ShopHomepageGoodsAdapter shopHomepageGoodsAdapter; // 全部商品
    private ShopAuctionGoodsAdapter auctionWaitingGoodsAdapter; // 竞拍
    private ShopHomepageModel shopHomepageModel;

    /**
     * Together with timeOrder and keywords, this is set by the tab listener and the search dialog
     * and read by initShopGoodsData on every goods request.
     */
    private String ishome = "1";//店铺首页传1，所有商品不传
    private String timeOrder = "";//默认的不传，新品上架传2
    private String keywords = "";  //默认的不传	搜索用的词条
    /**
     * Page sent with the next goods request; tab changes and searches reset it to 1, and every
     * goods response increments it, so page 1 replaces the grid and later pages append to it.
     */
    private int pageindex = 1;
    /**
     * False while a scroll-triggered page request, or the tab reload queued behind it, is in
     * flight; the goods response or an error sets it back to true.
     */
    private boolean flag = true;
    // A tab change made while a scroll-triggered page request was in flight; sent once that one returns.
    private boolean reloadPending = false;
    /**
     * Cleared when a later page comes back empty, which stops scroll paging until a tab change
     * sets it again.
     */
    private boolean isLoad = true;

    /**
     * Stays null until onSuccess runs, so the more-auctions click checks it before use.
     */
    private ShopHomepageBean shopHomepageBean = null;
    private ShopInfoBean shopInfoBean = null;
    /**
     * Follower count parsed from collectnum in onSuccess, then moved up or down by one on each
     * successful follow or unfollow.
     */
    private int cangNumber = 0;

    @Override
    public void initView() {
        initTitleBar(true, true, "商家首页");
        // Registered here and unregistered in onDestroy; messages arrive in onGetMessage.
        EventBus.getDefault().register(this);

        serviceurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getServiceurl();

        title_bart_tv_right.setText("分享");
        shanghuid = getIntent().getStringExtra("shanghuid");

        //全部
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {

            // Vertical scrolling is disabled so the grid lays out all its rows inside the
            // NestedScrollView, which does the scrolling and whose bottom edge drives paging.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setFocusableInTouchMode(true);

        shopHomepageGoodsAdapter = new ShopHomepageGoodsAdapter(this);
        recyclerView.setAdapter(shopHomepageGoodsAdapter);

        //竞拍
        GridLayoutManager typeGridLayoutManager = new GridLayoutManager(this, 2) {
            // Disabled for the same reason as the goods grid: the outer NestedScrollView scrolls
            // both lists.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mTypeRecyclerView.setLayoutManager(typeGridLayoutManager);
        auctionWaitingGoodsAdapter = new ShopAuctionGoodsAdapter(this, auctionGoodsList);
        mTypeRecyclerView.setAdapter(auctionWaitingGoodsAdapter);

        // This tab is selected before the listener is added, so selecting it sends no request; the
        // first goods load is the call at the end of initView.
        tabLayoutStore.addTab(tabLayoutStore.newTab().setText("店铺首页"), true);
        tabLayoutStore.addTab(tabLayoutStore.newTab().setText("所有商品"));
        tabLayoutStore.addTab(tabLayoutStore.newTab().setText("新品上架"));
        tabLayoutStore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // fling(0) stops any fling still running so that the smooth scroll to the top is
                // not overridden.
                nestedScrollView.fling(0);//自动滑动到顶部
                nestedScrollView.smoothScrollTo(0, 0);

                // Every case clears keywords, so a search term is dropped on a tab change; for
                // example, tab 2 sends ishome "" and timeOrder "2".
                switch (tab.getPosition()) {
                    case 0:
                        keywords = "";
                        ishome = "1";
                        timeOrder = "";
                        break;
                    case 1:
                        // 全部商品
                        keywords = "";
                        ishome = "";
                        timeOrder = "";
                        break;
                    case 2:
                        // 新品上架
                        keywords = "";
                        ishome = "";
                        timeOrder = "2";
                        break;
                }
                // While a scroll-triggered page is in flight (flag false), the reload is queued
                // instead, so that the older page's response is discarded in onSuccessGoodsList or
                // onError and this tab's first page is sent then.
                isLoad = true;
                pageindex = 1;
                if (flag) {
                    initShopGoodsData();
                } else {
                    reloadPending = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals the child's height minus the viewport;
                // with a 3000 px child and a 1200 px viewport, that is at scrollY 1800. flag is
                // cleared before the request, so further scroll events at the bottom send nothing
                // until the response arrives.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (isLoad && flag) {
                        flag = false;
                        initShopGoodsData();
                    }
                }
            }
        });

        // The model must exist before the two initial requests below, which both go through it.
        shopHomepageModel = new ShopHomepageModel();
        initShopData();
        initShopGoodsData();
    }

    /**
     * Requests the shop header for the current user and shop; the data is handled by onSuccess.
     */
    private void initShopData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("shanghuid", shanghuid);
        shopHomepageModel.getShopHomepage(this, Parameter.initParameter(map, "view", 0), this);
    }

    /**
     * type is the state before the click: "1" follows and "2" unfollows. onClick flips the field
     * right after calling this, so by the time the response arrives the field already holds the
     * new state.
     */
    private void followShop(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("collectid", shanghuid);
        map.put("type", type);// 1 收藏 2 取消收藏
        map.put("collecttype", "2");//2商家
        // A failed follow puts back the state that onClick flipped before sending.
        shopHomepageModel.followShop(this, Parameter.initParameter(map, "collect", 1), new ShopHomepageModel.callResult() {
            @Override
            public void onSuccess(MainBean<ShopHomepageBean> data) {
            }

            @Override
            public void onSuccessGoodsList(MainBean<List<GoodsBean>> data) {
            }

            @Override
            public void onSuccessFollowShop(MainBean data) {
                // Delegates to the activity's handler, which reads the already-flipped type field
                // to decide whether the count goes up or down.
                ShopHomepageActivity.this.onSuccessFollowShop(data);
            }

            @Override
            public void onError(Throwable error) {
                ToastUtil.showToast(ShopHomepageActivity.this, NetResultExceptionUtil.getResultException(error).getErrMsg());
                // Example: tapping while not following sends "1" and flips type to "2"; on error,
                // type returns to "1" and the button reads 收藏商家 again.
                ShopHomepageActivity.this.type = type;
                storeShouCangbt.setText("1".equals(type) ? "收藏商家" : "已收藏");
            }

            @Override
            public void onErrorShopHome(Throwable error) {
            }
        });
    }

    // 加载列表数据
    private void initShopGoodsData() {
        // Builds the query from the current tab and search fields plus pageindex, 10 items per
        // page; onSuccessGoodsList then decides from pageindex whether to replace or append.
        Map<String, String> map = new HashMap<>();
        map.put("shanghuid", shanghuid);
        map.put("keywords", keywords);
        map.put("tuserid", SpUserUtil.getInstance().getUserId());
        map.put("shanghuid", shanghuid);
        map.put("ishome", ishome);
        map.put("timeOrder", timeOrder);
        map.put("pageindex", pageindex + "");
        map.put("pagesize", "10");
        shopHomepageModel.getShopHomepageGoods(this, Parameter.initParameter(map, "getGoodsList", 0), this);
    }

    @OnClick({R.id.storeShouCangL, R.id.mstoreSearch, R.id.mGengDuo, R.id.daphone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.storeShouCangL:
                //收藏
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(this, LoginOneActivtity.class));
                    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                // The request is sent with the current value and the UI is then flipped at once,
                // before the response; the follow callbacks confirm the flip or undo it.
                if (type.equals("1")) {
                    followShop(type);
                    type = "2";
                    storeShouCangbt.setText("已收藏");
                } else if (type.equals("2")) {
                    followShop(type);
                    type = "1";
                    storeShouCangbt.setText("收藏商家");
                }
                break;
            case R.id.mstoreSearch:
                //搜索
                StoreSearchDialog storeSearchDialog = new StoreSearchDialog();
                storeSearchDialog.storeSearchListener(new StoreSearchDialog.StoreSearchListener() {
                    @Override
                    public void setSearchCi(String ci) {

                        // Only keywords and the page are reset, so the search keeps the selected
                        // tab's ishome and timeOrder filter.
                        pageindex = 1;
                        keywords = ci;
                        initShopGoodsData();
                    }
                });
                storeSearchDialog.show(getFragmentManager(), "dialog");
                break;
            case R.id.mGengDuo:
                //更多竞拍
                if (shopHomepageBean != null && !TextUtils.isEmpty(shopHomepageBean.getAuctionurl())) {
                    Intent intent = new Intent(this, X5WebActivity.class);
                    intent.putExtra("weburl", Parameter.getLoginUrl(shopHomepageBean.getAuctionurl(), SpUserUtil.getInstance().getUserId()));
                    startActivity(intent);
                }
                break;
            case R.id.daphone:

                Intent intent = new Intent(this, KeFuWebActivity.class);
                // A logged-in user gets a login url that adds this shop's id as a query parameter;
                // otherwise the bare service url is opened.
                if (UserStatusUtil.isLogin()) {
                    intent.putExtra("weburl", Parameter.getLoginUrl(serviceurl+"?shanghuid="+shanghuid, SpUserUtil.getInstance().getUserId()));
                } else {
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(serviceurl));
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(MainBean<ShopHomepageBean> mainBean) {

        // Besides filling the header, this sets type from iscollect, so the next follow click
        // sends the right request.
        shopHomepageBean = mainBean.getData();
        shopInfoBean = shopHomepageBean.getInfo();

        // The banner is shown only for a non-empty picture list; otherwise it is hidden.
        if (shopInfoBean.getPic() != null && shopInfoBean.getPic().size() > 0) {
            bannerGuideContent.setVisibility(View.VISIBLE);
            bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    GlideUtil.getInstance().displayImage(ShopHomepageActivity.this, itemView, model, R.mipmap.pic_banner);
                }
            });
            bannerGuideContent.setData(shopInfoBean.getPic(), null);
            bannerGuideContent.setAutoPlayAble(true);
            bannerGuideContent.startAutoPlay();
            bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                }
            });
        } else {
            bannerGuideContent.setVisibility(View.GONE);
        }

        // With no auction items, the adapter keeps whatever list it already had.
        if (shopHomepageBean.getShopauction() != null && shopHomepageBean.getShopauction().size() > 0) {

            auctionWaitingGoodsAdapter.setData(shopHomepageBean.getShopauction());
        }

        GlideUtil.getInstance().displayImage(this, storeImage, shopInfoBean.getLogourl(), R.mipmap.pic_thumb);
        if (!TextUtils.isEmpty(shopInfoBean.getSname())) {
            storeDianName.setText(shopInfoBean.getSname());
        }
        // ShopTypeUtil decides the badge content from the shop type.
        storeZiYing.setVisibility(View.VISIBLE);
        ShopTypeUtil.shopType(shopInfoBean.getType(), storeZiYing);
        if (!TextUtils.isEmpty(shopInfoBean.getComlevel())) {
            storeScore.setText("店铺评分 : " + shopInfoBean.getComlevel());
        }

        // iscollect "0" maps to type "1" (not following) and "1" maps to type "2"; any other value
        // leaves type as it was.
        if (!TextUtils.isEmpty(shopInfoBean.getIscollect())) {
            if (shopInfoBean.getIscollect().equals("0")) {
                storeShouCangbt.setText("收藏商家");
                type = "1";
            } else if (shopInfoBean.getIscollect().equals("1")) {
                storeShouCangbt.setText("已收藏");
                type = "2";
            }
        }

        if (!TextUtils.isEmpty(shopInfoBean.getCollectnum())) {
            storeShouCang.setText(shopInfoBean.getCollectnum() + "人已收藏");
            // The parsed count is kept so that follow results can move it by one without a reload.
            cangNumber = Integer.valueOf(shopInfoBean.getCollectnum());
        }

        final ShareInfoBean share = shopHomepageBean.getShareinfo();
        // The share action is attached only when share info is present; otherwise tapping the
        // title's right side does nothing here.
        if (share != null) {
            title_bart_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.showShare(ShopHomepageActivity.this, share.getTitle(), share.getLink(), share.getDesc(), share.getPicurl());
                }
            });
        }

    }

    @Override
    public void onSuccessGoodsList(MainBean<List<GoodsBean>> mainBean) {
        // A tab change was queued behind this response: the page is discarded and the new tab's
        // first page is sent, with flag staying false until that one returns.
        if (reloadPending) {
            reloadPending = false;
            initShopGoodsData();
            return;
        }
        flag = true;
        // Trace: page 1 replaces the grid and pageindex becomes 2; a scroll sends 2, and if 10
        // items return they are appended and pageindex becomes 3; an empty page clears isLoad.
        if (pageindex == 1) {
            shopHomepageGoodsAdapter.setData(mainBean.getData());
            isLoad = true;
        } else {
            if (mainBean.getData() != null && mainBean.getData().size() != 0) {

                shopHomepageGoodsAdapter.addData(mainBean.getData());
                isLoad = true;
            } else {
                isLoad = false;
            }

        }
        // Incremented after every handled response, including an empty later page.
        pageindex++;


    }

    @Override
    public void onSuccessFollowShop(MainBean mainBean) {
        ToastUtil.showToast(ShopHomepageActivity.this, mainBean.getMsg());

        // type is already flipped here, so "1" means an unfollow just succeeded; example: 12
        // followers, a follow succeeds, type is "2", and the count shows 13.
        if ("1".equals(type)) {
            storeShouCangbt.setText("收藏商家");
            // The count is adjusted only when it was first shown from collectnum.
            if (shopInfoBean != null && !TextUtils.isEmpty(shopInfoBean.getCollectnum())) {
                cangNumber = cangNumber - 1;
                storeShouCang.setText(cangNumber + "人已收藏");
            }

        } else {
            storeShouCangbt.setText("已收藏");
            if (shopInfoBean != null && !TextUtils.isEmpty(shopInfoBean.getCollectnum())) {
                cangNumber = cangNumber + 1;
                storeShouCang.setText(cangNumber + "人已收藏");
            }
        }
    }

    @Override
    public void onErrorShopHome(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
        // A failed header load swaps the whole page to the empty layout.
        empty_layout.setVisibility(View.VISIBLE);
        data_layout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
        // As in onSuccessGoodsList, a queued tab reload takes priority over re-enabling paging.
        if (reloadPending) {
            reloadPending = false;
            initShopGoodsData();
            return;
        }
        // pageindex is not incremented on error, so the next scroll to the bottom retries the same
        // page.
        flag = true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(final String messageEvent) {
        switch (messageEvent) {
            case "zh_share_tag":
                // 获取分享信息

                ShareUtil.shareLoadMsg(ShopHomepageActivity.this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_homepage;
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
