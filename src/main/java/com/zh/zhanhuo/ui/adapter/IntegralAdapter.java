/*
 * Shows a fixed page of three rows. Position 0 is a header with an image banner and a five-column
 * category grid, position 1 is a two-column grid of hot goods, and position 2 is a two-column grid
 * of recommended goods. getItemViewType maps each position to a row type, onCreateViewHolder
 * inflates the matching layout into its holder, and onBindViewHolder fills that holder from one of
 * four lists. The constructor fills those lists through initData. Each nested grid gets a new
 * child adapter, built from its list, on every bind.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ClassListBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Row types returned by getItemViewType; their values pick the layout in onCreateViewHolder
     * and the branch in onBindViewHolder.
     */
    public static final int TYPE_ONE = 0; //头部
    public static final int TYPE_TWO = 1; //人气推荐
    public static final int TYPE_THREE = 2;//猜你喜欢

    /**
     * One list per kind of content. They start empty and only initData fills them; this adapter
     * has no notify calls, so later changes do not refresh rows already shown.
     */
    private List<String> banners = new ArrayList<>();
    private List<ClassListBean> classListBeans = new ArrayList<>();
    private List<GoodsBean> hotGoodsBeans = new ArrayList<>();
    private List<GoodsBean> recommendGoodsBeans = new ArrayList<>();

    public IntegralAdapter(Context context) {
        this.context = context;
        this.initData();
    }

    /**
     * Appends four hot goods, four banner entries, four recommended goods and ten categories, each
     * with fixed values. The lists are never cleared, so calling it again appends a second set.
     */
    public void initData() {
        for (int i = 0; i < 4; i++) {
            GoodsBean good = new GoodsBean();
            good.setPrice("100.0");
            good.setTitle("测试商品");
            hotGoodsBeans.add(good);
            banners.add("");
        }

        for (int i = 0; i < 4; i++) {
            GoodsBean good = new GoodsBean();
            good.setPrice("100.0");
            good.setTitle("测试商品");
            recommendGoodsBeans.add(good);
        }

        for (int i = 0; i < 10; i++) {
            ClassListBean bean = new ClassListBean();
            bean.setName("分类");
            classListBeans.add(bean);
        }

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        // type comes from getItemViewType, which returns only these three constants, so holder is
        // never left null for this adapter's positions.
        switch (type) {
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position rather than read from the holder; this
        // matches because both methods use the same getItemViewType mapping.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ONE:
                BannerHolder bannerHolder = (BannerHolder) holder;
                // The banner is shown only when it has at least one entry. With the four entries
                // from initData, all four go to BGABanner and auto-play starts.
                if (banners.size() > 0) {
                    bannerHolder.bannerGuideContent.setVisibility(View.VISIBLE);
                    // A new banner adapter is set on every bind; it loads each entry's string into
                    // its ImageView through GlideUtil, passing R.mipmap.pic_banner.
                    bannerHolder.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            GlideUtil.getInstance().displayImage(context,itemView, model,R.mipmap.pic_banner);
                        }
                    });
                    bannerHolder.bannerGuideContent.setData(banners, null);
                    bannerHolder.bannerGuideContent.setAutoPlayAble(true);
                    bannerHolder.bannerGuideContent.startAutoPlay();

                    // Clicks on a banner item are received and ignored.
                    bannerHolder.bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                        }
                    });
                } else {
                    bannerHolder.bannerGuideContent.setVisibility(View.GONE);
                }
                // The ten categories from initData fill two rows of the five-column grid (10 / 5);
                // an empty list hides the grid.
                if (classListBeans != null && classListBeans.size() > 0) {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    bannerHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                    HomeTypeAdapter adapter = new HomeTypeAdapter(context, classListBeans);
                    bannerHolder.mTypeRecyclerView.setAdapter(adapter);
                } else {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                break;
            case TYPE_TWO:
                HotHolder hotHolder = (HotHolder) holder;
                // Four hot goods in a two-column grid give two rows. A new BoutiqueGoodsAdapter is
                // created on each bind.
                if (hotGoodsBeans != null && hotGoodsBeans.size() > 0) {
                    hotHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    BoutiqueGoodsAdapter adapter = new BoutiqueGoodsAdapter(context, hotGoodsBeans);
                    hotHolder.mTypeRecyclerView.setAdapter(adapter);
                } else {
                    hotHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                break;
            case TYPE_THREE:
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                if (recommendGoodsBeans != null && recommendGoodsBeans.size() > 0) {
                    recommendHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    BoutiqueGoodsAdapter adapter = new BoutiqueGoodsAdapter(context, recommendGoodsBeans);
                    recommendHolder.mTypeRecyclerView.setAdapter(adapter);
                } else {
                    recommendHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Passes the parent so its layout params apply, but does not attach, because RecyclerView adds
     * the view itself.
     */
    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // Always three rows, one per type, whatever the list sizes.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position after 1 maps to TYPE_THREE; with getItemCount at 3, only position 2
        // reaches that branch.
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_THREE;
        }
    }

    /**
     * Header holder. ButterKnife fills the annotated fields in the constructor, so they can be
     * used as soon as the holder is built.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_guide_content)
        BGABanner bannerGuideContent;
        @BindView(R.id.mTypeRecyclerView)
        RecyclerView mTypeRecyclerView;
        @BindView(R.id.ad_image_view_1)
        ImageView adImageView1;
        @BindView(R.id.ad_image_view_2)
        ImageView adImageView2;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class HotHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTypeRecyclerView)
        RecyclerView mTypeRecyclerView;
        @BindView(R.id.ad_image_view_1)
        ImageView adImageView1;

        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeRecyclerView)
        RecyclerView mTypeRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void goNextPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("#")) {
            }
        }
    }
}
