/*
 * Builds the direct-purchase tab from three requests sent in initView: the index data (banners,
 * category grid, hot goods, ads), the first page of recommended goods, and the cart count. Index
 * and cart results come back to this fragment's own callResult methods. Recommend pages go through
 * recommendCallback, so a failed recommend request is the only error that clears the loading flag.
 * Scrolling to the bottom requests page + 1. The loading flag allows only one recommend request at
 * a time and, once an empty page has arrived, stops further paging.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.AdInfoBean;
import com.zh.zhanhuo.bean.BannerBean;
import com.zh.zhanhuo.bean.BoutiqueIndexBean;
import com.zh.zhanhuo.bean.CartTotalBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.BoutiqueModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.ClassListActivity;
import com.zh.zhanhuo.ui.activity.MessageManageActivity;
import com.zh.zhanhuo.ui.activity.SearchGoodsActivity;
import com.zh.zhanhuo.ui.activity.ShoppingCartActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.BoutiqueGoodsAdapter;
import com.zh.zhanhuo.ui.adapter.HomeTypeAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 直购区：轮播、分类、广告、热卖和推荐商品，购物车数量
 */
public class BoutiqueFragment extends BaseBinderFragment implements BoutiqueModel.callResult {

    @BindView(R.id.shop_car_view)
    RelativeLayout shopCarView;
    @BindView(R.id.search_view)
    RelativeLayout searchView;
    @BindView(R.id.cart_num_view)
    BorderTextView cartNumView;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.mTypeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.ad_image_view_1)
    ImageView adImageView1;
    @BindView(R.id.ad_image_view_2)
    ImageView adImageView2;
    @BindView(R.id.ad_layout)
    LinearLayout ad_layout;
    @BindView(R.id.reShopR)
    LinearLayout reShopR;
    @BindView(R.id.mHotRecyclerView)
    RecyclerView mHotRecyclerView;
    @BindView(R.id.tongadR)
    CardView tongadR;
    @BindView(R.id.tongadI)
    ImageView tongadI;
    @BindView(R.id.back_top_view)
    ImageView back_top_view;
    @BindView(R.id.shopR)
    LinearLayout shopR;
    @BindView(R.id.mRecommendRecyclerView)
    RecyclerView mRecommendRecyclerView;
    @BindView(R.id.num_view)
    BorderTextView num_view;

    /**
     * Every request passes activity(), so the host must be an AutoDisposeBaseActivity.
     */
    private final BoutiqueModel model = new BoutiqueModel();
    /**
     * Stays null until the first non-empty recommend page arrives. Whether it is null decides if a
     * page creates the list or is appended to it.
     */
    private BoutiqueGoodsAdapter recommendAdapter;
    /**
     * Number of the last recommend page shown. It starts at 1 because initView loads page 1
     * itself.
     */
    private int page = 1;
    /**
     * True while a recommend request is outstanding, and also after an empty page. The scroll
     * listener asks for more only when it is false.
     */
    private boolean loading;
    // 推荐列表单独回调，只有推荐请求出错时才放开翻页
    private final BoutiqueModel.callResult recommendCallback = new BoutiqueModel.callResult() {
        @Override
        public void onSuccess(MainBean<BoutiqueIndexBean> data) {
            BoutiqueFragment.this.onSuccess(data);
        }

        @Override
        public void onSuccessRecommentList(MainBean<List<GoodsBean>> data) {
            BoutiqueFragment.this.onSuccessRecommentList(data);
        }

        @Override
        public void onSuccessCartTotal(MainBean<CartTotalBean> data) {
            BoutiqueFragment.this.onSuccessCartTotal(data);
        }

        @Override
        public void onError(Throwable error) {
            // The flag is cleared before the error is reported because page was not advanced, so
            // the next scroll to the bottom retries the same page.
            loading = false;
            BoutiqueFragment.this.onError(error);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boutique;
    }

    @Override
    protected void initView(View view) {
        // Makes the placeholder as tall as the status bar so the content begins below it.
        fillStatusBarView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getContext());
        // The category grid has five columns; the hot and recommended goods have two each.
        mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mHotRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 滑到底加载下一页推荐商品
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // The back-to-top button shows as soon as the content is scrolled away from the top.
            back_top_view.setVisibility(y > 0 ? View.VISIBLE : View.GONE);
            // canScrollVertically(1) is false at the bottom edge. Checking loading first turns the
            // many scroll events fired at the bottom into a single request until a response
            // arrives.
            if (!loading && !v.canScrollVertically(1)) {
                loadRecommend(page + 1);
            }
        });
        model.index(activity(), Parameter.initParameter(new HashMap<>(), "index", 0), this);
        loadRecommend(1);
        cartTotal();
    }

    /**
     * The cast is unchecked, so a host of any other type throws ClassCastException here.
     */
    private AutoDisposeBaseActivity activity() {
        return (AutoDisposeBaseActivity) getActivity();
    }

    private void loadRecommend(int pageindex) {
        // Set before sending so that the scroll listener cannot ask again while this request is
        // pending.
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("pageindex", pageindex + "");
        // Ten goods per page.
        map.put("pagesize", "10");
        model.getRecommentList(activity(), Parameter.initParameter(map, "getRecommentList", 0), recommendCallback);
    }

    /** 购物车数量，回到页面时 MainActivity 也会调用 */
    public void cartTotal() {
        // A logged-out user gets no badge and no request is sent.
        if (!UserStatusUtil.isLogin()) {
            cartNumView.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        model.getCartTotal(activity(), Parameter.initParameter(map, "getCartTotal", 1), this);
    }

    @Override
    public void onSuccess(MainBean<BoutiqueIndexBean> data) {
        // data.getData() is used without a null check.
        BoutiqueIndexBean bean = data.getData();
        // Missing banners count as an empty list, which hides the banner view below.
        List<BannerBean> bannerBeans = bean.getBanners() == null ? new ArrayList<>() : bean.getBanners();
        List<String> banners = new ArrayList<>();
        for (BannerBean bannerBean : bannerBeans) {
            banners.add(bannerBean.getPicurl());
        }
        bannerGuideContent.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        // Each banner image is loaded from its picture URL, with pic_banner passed as the
        // placeholder.
        bannerGuideContent.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                GlideUtil.getInstance().displayImage(getContext(), itemView, model, R.mipmap.pic_banner));
        bannerGuideContent.setData(banners, null);
        // The tapped banner is found by position in bannerBeans. That list lines up with banners
        // because both are built in the same order.
        bannerGuideContent.setDelegate((banner, itemView, model, position) ->
                PageUtil.goNextPage(getContext(), bannerBeans.get(position).getLinkurl()));
        if (bean.getClasslist() != null) {
            mTypeRecyclerView.setAdapter(new HomeTypeAdapter(getContext(), bean.getClasslist()));
        }
        List<GoodsBean> hot = bean.getGoodshot();
        // The hot section shows only when it has at least one item; when the field is null the
        // adapter still gets an empty list.
        reShopR.setVisibility(hot == null || hot.isEmpty() ? View.GONE : View.VISIBLE);
        mHotRecyclerView.setAdapter(new BoutiqueGoodsAdapter(getContext(), hot == null ? new ArrayList<>() : hot));
        AdInfoBean ad = bean.getAdinfo();
        // && binds tighter than ||, so the ad row hides when ad is null or when both the left and
        // right pictures are empty; one picture is enough to show it.
        ad_layout.setVisibility(ad == null || TextUtils.isEmpty(ad.getLeftadpic()) && TextUtils.isEmpty(ad.getRightadpic()) ? View.GONE : View.VISIBLE);
        tongadR.setVisibility(ad == null || TextUtils.isEmpty(ad.getTongadpic()) ? View.GONE : View.VISIBLE);
        // All three slots get an image load and a click listener, even a slot whose picture is
        // empty.
        if (ad != null) {
            showAd(adImageView1, ad.getLeftadpic(), ad.getLeftadurl());
            showAd(adImageView2, ad.getRightadpic(), ad.getRightadurl());
            showAd(tongadI, ad.getTongadpic(), ad.getTongadurl());
        }
    }

    private void showAd(ImageView imageView, String pic, String url) {
        GlideUtil.getInstance().displayImage(getContext(), imageView, pic, R.mipmap.ic_nopic_ad_half);
        imageView.setOnClickListener(v -> PageUtil.goNextPage(getContext(), url));
    }

    @Override
    public void onSuccessRecommentList(MainBean<List<GoodsBean>> data) {
        List<GoodsBean> list = data.getData();
        // An empty page never creates the adapter, so if the very first page is empty the section
        // stays hidden.
        if (list == null || list.isEmpty()) {
            // 没有更多：loading 保持为 true，不再翻页
            shopR.setVisibility(recommendAdapter == null ? View.GONE : View.VISIBLE);
            return;
        }
        loading = false;
        // The first non-empty page builds the adapter on a copy of the list. Later pages are
        // appended and advance page. Example: page is 1, a bottom scroll asks for 2, and when page
        // 2 arrives with items page becomes 2, so the next bottom scroll asks for 3.
        if (recommendAdapter == null) {
            recommendAdapter = new BoutiqueGoodsAdapter(getContext(), new ArrayList<>(list));
            mRecommendRecyclerView.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.addData(list);
            page++;
        }
        shopR.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessCartTotal(MainBean<CartTotalBean> data) {
        String total = data.getData().getTotal();
        // Empty or "0" hides the badge, but the text is set either way.
        cartNumView.setVisibility(TextUtils.isEmpty(total) || "0".equals(total) ? View.GONE : View.VISIBLE);
        cartNumView.setText(total);
    }

    @Override
    public void onError(Throwable error) {
        // Failures from the index, cart and recommend requests all end here and show the extracted
        // message as a toast.
        ToastUtil.showToast(getContext(), NetResultExceptionUtil.getResultException(error).getErrMsg());
    }

    @OnClick({R.id.shop_car_view, R.id.search_view, R.id.back_top_view, R.id.msg_img_view, R.id.see_more_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_view:
                startActivity(new Intent(getContext(), SearchGoodsActivity.class));
                break;
            case R.id.back_top_view:
                // Jumps to the top without animation. The scroll listener then sees y as 0 and
                // hides the back-to-top button.
                nestedScrollView.scrollTo(0, 0);
                break;
            case R.id.see_more_view:
                startActivity(new Intent(getContext(), ClassListActivity.class));
                break;
            case R.id.shop_car_view:
            // The cart and message buttons share this branch. Both need a login, a logged-out tap
            // opens login instead, and otherwise the screen to open is picked by the view's id.
            case R.id.msg_img_view:
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(getContext(), LoginOneActivtity.class));
                    return;
                }
                startActivity(new Intent(getContext(), view.getId() == R.id.shop_car_view
                        ? ShoppingCartActivity.class : MessageManageActivity.class));
                break;
        }
    }
}
