/*
 * Builds the shop homepage as a RecyclerView with exactly two rows. Row 0 is a header holding a
 * banner carousel and a two-column auction grid, and row 1 is a two-column grid of recommended
 * goods. Callers feed it through setBanners, setShopGoods and addShopGoods, and each of these
 * stores or extends a list, then asks for only its own row to be rebound. Each bind builds the
 * nested grid adapter afresh from the current list, so the inner grids show whatever the lists
 * hold at that moment.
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
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopHomepageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType. TYPE_THREE is returned only for positions beyond
     * 1, which getItemCount never produces.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;

    private List<String> banners = new ArrayList<>();
    /**
     * Source list for the header's auction grid, and the auction section is shown only while it
     * holds at least one item.
     */
    private List<GoodsBean> hotGoodsBeans = new ArrayList<>();
    private List<GoodsBean> recommendGoodsBeans = new ArrayList<>();
    /**
     * Holds the adapter most recently created for row 1, and it is replaced on every bind of that
     * row.
     */
    private BoutiqueGoodsAdapter tuijianAdapter;

    private Context context;

    public ShopHomepageAdapter(Context context) {
        this.context = context;
        initData();
    }

    public void initData() {
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
        // Only row 0 is rebound, which redraws the banner and the auction grid from the current
        // lists.
        notifyItemChanged(0);
    }

    public void setShopGoods(List<GoodsBean> recommendGoodsBeans) {
        this.recommendGoodsBeans = recommendGoodsBeans;
        notifyItemChanged(1);
    }

    public void addShopGoods(List<GoodsBean> dataList) {
        // Appends into the list last passed to setShopGoods, which this adapter holds by
        // reference, so that list object itself grows. For example, 20 held items plus 10 new ones
        // give 30, and rebinding row 1 builds a new grid adapter over all 30.
        recommendGoodsBeans.addAll(dataList);
        notifyItemChanged(1);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only TYPE_ONE and TYPE_TWO get a holder, matching the two positions getItemCount allows.
        switch (viewType) {
            case TYPE_ONE:
                viewHolder = new BannerHolder(getView(viewGroup, R.layout.shop_homepage_header));
                break;
            case TYPE_TWO:
                viewHolder = new RecommendHolder(getView(viewGroup, R.layout.shop_homepage_goods));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ONE:
                BannerHolder bannerHolder = (BannerHolder) viewHolder;
                // An empty banner list hides the carousel with GONE, freeing its space, instead of
                // showing an empty pager.
                if (banners.size() > 0) {
                    bannerHolder.bannerGuideContent.setVisibility(View.VISIBLE);
                    bannerHolder.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            GlideUtil.getInstance().displayImage(context, itemView, model, R.mipmap.pic_banner);
                        }
                    });
                    bannerHolder.bannerGuideContent.setData(banners, null);
                    bannerHolder.bannerGuideContent.setAutoPlayAble(true);
                    bannerHolder.bannerGuideContent.startAutoPlay();
                    bannerHolder.bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                        }
                    });
                } else {
                    bannerHolder.bannerGuideContent.setVisibility(View.GONE);
                }
                // Visibility is toggled on auctionLayout, the wrapper, so the grid and whatever
                // surrounds it in the header are hidden together.
                if (hotGoodsBeans != null && hotGoodsBeans.size() > 0) {
                    bannerHolder.auctionLayout.setVisibility(View.VISIBLE);
                    bannerHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    ShopAuctionGoodsAdapter mTypeAdapter = new ShopAuctionGoodsAdapter(context, hotGoodsBeans);
                    bannerHolder.mTypeRecyclerView.setAdapter(mTypeAdapter);
                } else {
                    bannerHolder.auctionLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_TWO:
                RecommendHolder recommendHolder = (RecommendHolder) viewHolder;
                // A null or empty recommendation list hides the grid with GONE. Otherwise a new
                // BoutiqueGoodsAdapter replaces whatever adapter the grid had.
                if (recommendGoodsBeans != null && recommendGoodsBeans.size() > 0) {
                    recommendHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    recommendHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    tuijianAdapter = new BoutiqueGoodsAdapter(context, recommendGoodsBeans);
                    recommendHolder.mTypeRecyclerView.setAdapter(tuijianAdapter);
                } else {
                    recommendHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    protected View getView(ViewGroup viewGroup, int layoutId) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
    }

    private void goNextPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("#")) {

        }
    }


    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the lists contain, and empty lists hide sections
        // inside the rows instead of removing rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_THREE;
        }
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        BGABanner bannerGuideContent;
        RecyclerView mTypeRecyclerView;
        LinearLayout auctionLayout;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        RecyclerView mTypeRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
