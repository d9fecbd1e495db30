/*
 * Drives the three-row boutique home list. Row 0 shows a banner carousel, a category grid and a
 * two-picture ad strip; row 1 shows a hot-goods grid with a promo card; row 2 shows a
 * recommend-goods grid. setData stores the five data sources, derives the banner picture URLs and
 * triggers a full redraw, and onBindViewHolder then reads those fields to fill or hide each
 * section. getItemViewType ties each position to a row type, and onCreateViewHolder inflates the
 * matching layout, whose holders get their views through ButterKnife. Taps on slides and ads go to
 * PageUtil.goNextPage with the item's link.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.AdInfoBean;
import com.zh.zhanhuo.bean.BannerBean;
import com.zh.zhanhuo.bean.ClassListBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows, loading images through GlideUtil and opening pages on click.
     */
    private Context context;
    /**
     * Picture URLs taken from bannerBeans in the same order, so index i here and index i in
     * bannerBeans describe the same slide. It is rebuilt on every setData call.
     */
    private List<String> banners = new ArrayList<>();
    private List<BannerBean> bannerBeans = new ArrayList<>();//banner的内容里面含有跳转连接地址
    private List<ClassListBean> classListBeans = new ArrayList<>();
    private List<GoodsBean> hotGoodsBeans = new ArrayList<>();
    private List<GoodsBean> recommendGoodsBeans = new ArrayList<>();
    /**
     * May be null; the header ad strip is then hidden, and the hot row leaves its promo card
     * untouched.
     */
    private AdInfoBean adInfoBean;

    public BoutiqueAdapter(Context context) {

        this.context = context;
    }


    /**
     * Keeps the caller's lists themselves rather than copies, derives the banner URL list, then
     * redraws all three rows. Any argument may be null, and binding treats a null list like an
     * empty one. Example: two banners with pictures a and b give banners [a, b].
     */
    public void setData(List<BannerBean> bannerBeans,
                        List<ClassListBean> classListBeans,
                        List<GoodsBean> hotGoodsBeans,
                        List<GoodsBean> recommendGoodsBeans,
                        AdInfoBean adInfoBean) {
        this.bannerBeans = bannerBeans;
        this.classListBeans = classListBeans;
        this.hotGoodsBeans = hotGoodsBeans;
        this.recommendGoodsBeans = recommendGoodsBeans;
        this.adInfoBean = adInfoBean;
        // Cleared before refilling so old slides never remain. It stays empty when bannerBeans is
        // null, which hides the carousel.
        banners.clear();
        if (bannerBeans != null) {
            for (BannerBean bannerBean : bannerBeans) {
                banners.add(bannerBean.getPicurl());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Maps each of the three view types to its own layout; any other type would return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                holder = new BannerHolder(getView(parent, R.layout.boutique_recycler_header));
                break;
            case TYPE_TWO:
                holder = new HotHolder(getView(parent, R.layout.boutique_recycler_hot));
                break;
            case TYPE_THREE:
                holder = new RecommendHolder(getView(parent, R.layout.boutique_recycler_recommend));
                break;
        }

        return holder;
    }


    public static final int TYPE_ONE = 0;// 头部布局
    public static final int TYPE_TWO = 1;// item布局
    public static final int TYPE_THREE = 2;// footer布局

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //这里判断item布局中视图都需要进行数据绑定
        int type = getItemViewType(position);
        // Each branch casts to the holder that onCreateViewHolder built for the same type. Every
        // section either fills its views or sets them to GONE when its data is empty.
        switch (type) {
            case TYPE_ONE:
                BannerHolder bannerHolder = (BannerHolder) holder;
                if (banners.size() > 0) {
                    bannerHolder.bannerGuideContent.setVisibility(View.VISIBLE);
                    // 直接在代码中设置setAdapter()方法
                    bannerHolder.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            GlideUtil.getInstance().displayImage(context, itemView, model, R.mipmap.pic_banner);
                        }
                    });
                    bannerHolder.bannerGuideContent.setData(banners, null);
                    bannerHolder.bannerGuideContent.setAutoPlayAble(true);
                    bannerHolder.bannerGuideContent.startAutoPlay();

                    //点击轮播图跳转到对应的链接
                    bannerHolder.bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                            // position is the slide index, and it matches bannerBeans because
                            // banners was built from that list in order. For example, tapping the
                            // second slide opens the link of bannerBeans.get(1).
                            PageUtil.goNextPage(context, bannerBeans.get(position).getLinkurl());
                        }
                    });

                } else {
                    bannerHolder.bannerGuideContent.setVisibility(View.GONE);
                }

                if (classListBeans != null && classListBeans.size() > 0) {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    // Five columns, so ten categories lay out as two rows of five.
                    bannerHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                    HomeTypeAdapter homeTypeAdapter = new HomeTypeAdapter(context, classListBeans);
                    bannerHolder.mTypeRecyclerView.setAdapter(homeTypeAdapter);
                } else {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                if (adInfoBean != null) {
                    // The strip is hidden only when both pictures are empty; with one picture
                    // present it stays visible.
                    if (TextUtils.isEmpty(adInfoBean.getLeftadpic()) && TextUtils.isEmpty(adInfoBean.getRightadpic())) {
                        bannerHolder.ad_layout.setVisibility(View.GONE);
                    } else {
                        bannerHolder.ad_layout.setVisibility(View.VISIBLE);

                        // Each half is loaded and made clickable only when its own link URL is
                        // non-empty; this check looks at the link, not at the picture field.
                        if (!TextUtils.isEmpty(adInfoBean.getLeftadurl())) {
                            GlideUtil.getInstance().displayImage(context, bannerHolder.adImageView1, adInfoBean.getLeftadpic(), R.mipmap.ic_nopic_ad_half, R.mipmap.ic_nopic_ad_half);
                            bannerHolder.adImageView1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PageUtil.goNextPage(context, adInfoBean.getLeftadurl());
                                }
                            });
                        }
                        if (!TextUtils.isEmpty(adInfoBean.getRightadurl())) {
                            GlideUtil.getInstance().displayImage(context, bannerHolder.adImageView2, adInfoBean.getRightadpic(), R.mipmap.ic_nopic_ad_half, R.mipmap.ic_nopic_ad_half);
                            bannerHolder.adImageView2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PageUtil.goNextPage(context, adInfoBean.getRightadurl());
                                }
                            });
                        }
                    }
                } else {
                    bannerHolder.ad_layout.setVisibility(View.GONE);
                }


                break;
            case TYPE_TWO:
                HotHolder hotHolder = (HotHolder) holder;
                if (hotGoodsBeans != null && hotGoodsBeans.size() > 0) {
                    hotHolder.reShopR.setVisibility(View.VISIBLE);
                    hotHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    // Two-column grid, with a new BoutiqueGoodsAdapter built over the hot list on
                    // each bind.
                    hotHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    BoutiqueGoodsAdapter mtuijiandapter = new BoutiqueGoodsAdapter(context, hotGoodsBeans);
                    hotHolder.mTypeRecyclerView.setAdapter(mtuijiandapter);
                } else {
                    hotHolder.reShopR.setVisibility(View.GONE);
                    hotHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }

                if (adInfoBean != null) {
                    // The promo card's visibility follows the picture only; the click handler
                    // below depends separately on the link URL.
                    if (!TextUtils.isEmpty(adInfoBean.getTongadpic())) {
                        hotHolder.tongadR.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().displayImage(context, hotHolder.tongadI, adInfoBean.getTongadpic());
                    } else {
                        hotHolder.tongadR.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(adInfoBean.getTongadurl())) {
                        hotHolder.tongadR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageUtil.goNextPage(context, adInfoBean.getTongadurl());
                            }
                        });
                    }
                }

                break;
            case TYPE_THREE:
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                // Same show-or-hide rule as the hot row, applied to the recommend list.
                if (recommendGoodsBeans != null && recommendGoodsBeans.size() > 0) {
                    recommendHolder.shopR.setVisibility(View.VISIBLE);
                    recommendHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    recommendHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    BoutiqueGoodsAdapter mtuijiandapter = new BoutiqueGoodsAdapter(context, recommendGoodsBeans);
                    recommendHolder.mTypeRecyclerView.setAdapter(mtuijiandapter);
                } else {
                    recommendHolder.shopR.setVisibility(View.GONE);
                    recommendHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * With attachToRoot false, the row is returned unattached so RecyclerView can add it itself,
     * while parent still supplies the layout params.
     */
    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    private void goNextPage(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("#")) {
        }
    }


    @Override
    public int getItemCount() {
        // Always three rows (header, hot, recommend), even with no data; empty sections hide their
        // own views instead of the row being removed.
        return 3;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 gives TYPE_ONE, position 1 gives TYPE_TWO, and any other position, which here
        // can only be 2, gives TYPE_THREE.
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_THREE;
        }
    }

    /**
     * 广告栏
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        BGABanner bannerGuideContent;

        RecyclerView mTypeRecyclerView;

        ImageView adImageView1;

        ImageView adImageView2;

        LinearLayout ad_layout;

        public BannerHolder(View itemView) {
            super(itemView);
            // Fills the fields above through BoutiqueAdapter$BannerHolder_ViewBinding; they stay
            // null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 热搜榜
     */
    class HotHolder extends RecyclerView.ViewHolder {

        LinearLayout reShopR;

        RecyclerView mTypeRecyclerView;

        CardView tongadR;

        ImageView tongadI;

        public HotHolder(View itemView) {
            super(itemView);
            // Binds reShopR, the grid and the promo card views from the hot layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 推荐商品
     */
    class RecommendHolder extends RecyclerView.ViewHolder {

        LinearLayout shopR;


        RecyclerView mTypeRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            // Binds shopR and the grid from the recommend layout.
            ButterKnife.bind(this, itemView);
        }
    }


}
