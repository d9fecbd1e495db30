/*
 * Drives an auction home list whose first two rows are fixed. Row 0 shows the banner carousel,
 * category grid, advert image and scrolling broadcasts; row 1 pages hot goods two per fragment;
 * every later row shows one recommended goods bean as either a goods card or an advert image.
 * setData replaces the header data and redraws everything, while addBottomData and clearBottomData
 * change only the recommended rows, which sit at list position index + 2. Each bind rebuilds child
 * adapters and click listeners, and clicks route URLs through PageUtil or open X5WebActivity.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.auction.AuctionAdInfoBean;
import com.zh.zhanhuo.bean.auction.AuctionBannerBean;
import com.zh.zhanhuo.bean.auction.AuctionButtonBean;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.fragment.AuctionWaitingFragment;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.CircleIndicatorView;
import com.zh.zhanhuo.widget.CustomViewpager;
import com.zh.zhanhuo.widget.LimitScrollerView;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.PileLayout;
import com.zh.zhanhuo.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class AuctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Carousel image URLs, rebuilt by setData from bannerBeans in the same order, so carousel
     * index i maps back to bannerBeans index i when a page is clicked.
     */
    private List<String> banners = new ArrayList<>();
    private List<AuctionBannerBean> bannerBeans = new ArrayList<>();
    private List<AuctionButtonBean> classListBeans = new ArrayList<>();
    /**
     * Goods for row 1; each pager page takes two consecutive entries.
     */
    private List<AuctionGoodsBean> hotGoodsBeans = new ArrayList<>();
    /**
     * Recommended goods appended by addBottomData; entry k is shown at adapter position k + 2,
     * which is why every lookup subtracts 2.
     */
    private List<AuctionGoodsBean> recommendGoodsBeans = new ArrayList<>();
    private AuctionAdInfoBean adInfoBean;
    private List<BroadcastBean> broadcastBeans = new ArrayList<>();
    /**
     * Every broadcast's nickname and info joined, each followed by three spaces; empty when there
     * are no broadcasts.
     */
    private String adString = "";
    private Context context;
    /**
     * Host fragment whose child fragment manager owns the hot-goods pages, so it must be attached
     * when row 1 binds.
     */
    private Fragment fragment;
    public AuctionAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }
    /**
     * View types: 0 header, 1 hot-goods pager, 2 goods card, 3 advert image; 2 and 3 are chosen
     * from a recommended bean's type.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    public static final int TYPE_FOUR = 3;
    /**
     * Keeps the given lists themselves rather than copies, derives banners and adString from them,
     * and redraws all rows. bannerData and broadcastBeansData may be null here; the other lists
     * are null-checked at bind time. Example: broadcasts (A, won) and (B, bid) give adString "Awon
     * Bbid   ".
     */
    public void setData(List<AuctionBannerBean> bannerData,
                        List<AuctionButtonBean> classListData,
                        List<AuctionGoodsBean> hotGoodsData,
                        AuctionAdInfoBean adInfoData,
                        List<BroadcastBean> broadcastBeansData) {
        this.bannerBeans = bannerData;
        this.classListBeans = classListData;
        this.hotGoodsBeans = hotGoodsData;
        this.adInfoBean = adInfoData;
        this.broadcastBeans = broadcastBeansData;
        // Cleared first so repeated calls don't pile up URLs from earlier data.
        banners.clear();
        if (bannerData != null) {
            for (AuctionBannerBean auctionBannerBean : bannerData) {
                banners.add(auctionBannerBean.getPicurl());
            }
        }
        // Reset before rebuilding for the same reason; a null broadcast list leaves it empty.
        adString = "";
        if (broadcastBeansData != null) {
            for (BroadcastBean broadcastBean : broadcastBeansData) {
                adString = adString +broadcastBean.getNickname()+broadcastBean.getInfo()+"   ";
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies after the two fixed rows: with 4 items present and 3 added,
     * positions 6, 7 and 8 are inserted. recommendData must not be null, since its size is read.
     */
    public void addBottomData(List<AuctionGoodsBean> recommendData) {
        int oldSize = recommendGoodsBeans.size();
        recommendGoodsBeans.addAll(recommendData);
        notifyItemRangeInserted(oldSize + 2, recommendData.size());
    }

    /**
     * Removes every recommended row starting at position 2, keeping the header and hot rows; with
     * oldSize 0 the notified range is empty.
     */
    public void clearBottomData() {
        int oldSize = recommendGoodsBeans.size();
        recommendGoodsBeans.clear();
        notifyItemRangeRemoved(2, oldSize);
    }
    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the fixed rows whatever the data holds.
        if (position == 0) {
            return TYPE_ONE;
        }
        if (position == 1) {
            return TYPE_TWO;
        }

        // Later positions read bean position - 2; type "1" gives a goods card and any other value,
        // null included, an advert image, since the constant is the receiver of equals.
        final AuctionGoodsBean tuiJian = recommendGoodsBeans.get(position - 2);
        if ("1".equals(tuiJian.getType())) {
            return TYPE_THREE;
        } else {
            return TYPE_FOUR;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout for the type and wraps it in the matching holder, whose constructor
        // binds its fields through ButterKnife.
        View view;
        switch (viewType) {
            case TYPE_ONE:
                view = getView(parent, R.layout.auction_recycler_header);
                return new BannerHolder(view);
            case TYPE_TWO:
                view = getView(parent, R.layout.auction_recycler_waiting);
                return new HotHolder(view);
            case TYPE_THREE:
                view = getView(parent, R.layout.item_auctioning_goods);
                return new ItemHolder(view);
            case TYPE_FOUR:
                view = getView(parent, R.layout.item_auctioning_ad);
                return new ADHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position instead of read from the holder, so the casts below
        // depend on getItemViewType and onCreateViewHolder agreeing for the same position.
        switch (getItemViewType(position)) {
            case TYPE_ONE://轮播图及按钮部分
                BannerHolder bannerHolder = (BannerHolder) holder;
                // The carousel is hidden when there are no URLs; otherwise a new image adapter,
                // autoplay and click delegate are set on every bind.
                if (banners != null && banners.size() > 0) {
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
                            // The clicked index is looked up in bannerBeans because banners was
                            // built from it in the same order.
                            PageUtil.goNextPage(context,bannerBeans.get(position).getLinkurl());
                        }
                    });
                } else {
                    bannerHolder.bannerGuideContent.setVisibility(View.GONE);
                }
                if (classListBeans != null && classListBeans.size() > 0) {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.VISIBLE);
                    // Categories are shown as a five-column grid with a fresh AuctionTypeAdapter
                    // over classListBeans.
                    bannerHolder.mTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                    AuctionTypeAdapter typeAdapter = new AuctionTypeAdapter(context, classListBeans);
                    bannerHolder.mTypeRecyclerView.setAdapter(typeAdapter);
                } else {
                    bannerHolder.mTypeRecyclerView.setVisibility(View.GONE);
                }
                //广告图
                if (adInfoBean!=null && !TextUtils.isEmpty(adInfoBean.getAuctiontongpic())) {
                    // The advert image appears only when the info bean exists and carries a
                    // non-empty picture URL.
                    bannerHolder.adImageView1.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().displayImage(context, bannerHolder.adImageView1, adInfoBean.getAuctiontongpic());
                } else {
                    bannerHolder.adImageView1.setVisibility(View.GONE);
                }
                // The listener is attached whether or not the image is visible and reads the link
                // from adInfoBean at click time.
                bannerHolder.adImageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageUtil.goNextPage(context,adInfoBean.getAuctiontongurl());
                    }
                });
                //广告文字
                if (!TextUtils.isEmpty(adString)) {
                    // adString already holds every broadcast joined by setData, so one setText
                    // shows them all.
                    bannerHolder.ad_layout.setVisibility(View.VISIBLE);
                    bannerHolder.adTextView.setText(adString);
                } else {
                    bannerHolder.ad_layout.setVisibility(View.VISIBLE);
                }

                //广告无线循环滚动
                bannerHolder.limitScroll.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object bean) {
                        // Only BroadcastBean items navigate, using their goto URL; any other
                        // object is ignored.
                        if (bean instanceof BroadcastBean) {
                            BroadcastBean data = (BroadcastBean) bean;
                            PageUtil.goNextPage(context,data.getGotourl());
                        }
                    }
                });
                // A new scroll adapter per bind; setDatas stores broadcastBeans and starts
                // scrolling, so it is called after the adapter is attached to the view.
                MyLimitScrollAdapter myLimitScrollAdapter = new MyLimitScrollAdapter();
                bannerHolder.limitScroll.setDataAdapter(myLimitScrollAdapter);
                myLimitScrollAdapter.setDatas(broadcastBeans,bannerHolder.limitScroll);
                break;

            case TYPE_TWO: //“即将拍卖/拍卖中”
                HotHolder hotHolder = (HotHolder) holder;
                // Pages are rebuilt on each bind; with no hot goods the list stays empty and an
                // empty pager adapter is still attached.
                List<Fragment> fragmentList = new ArrayList<>();
                if (hotGoodsBeans!=null && hotGoodsBeans.size()>0) {
                    hotHolder.daipai.setVisibility(View.VISIBLE);
                    // The loop advances two per pass, the extra i++ plus the loop's own, so five
                    // goods give pages [0,1], [2,3] and [4], the last holding one because of the
                    // bounds check.
                    for (int i = 0; i < hotGoodsBeans.size(); i++) {
                        List<AuctionGoodsBean> waitFragmentList = new ArrayList<>();
                        waitFragmentList.add(hotGoodsBeans.get(i));
                        if ((i+1)<hotGoodsBeans.size()){
                            waitFragmentList.add(hotGoodsBeans.get(i+1));
                        }
                        i++;
                        AuctionWaitingFragment auctionWaitingFragment = new AuctionWaitingFragment();
                        auctionWaitingFragment.setData(context,waitFragmentList);
                        fragmentList.add(auctionWaitingFragment);
                    }
                } else {
                    hotHolder.daipai.setVisibility(View.GONE);
                }
                // Pages belong to the host fragment's child fragment manager, and the indicator is
                // hooked to the pager only after its adapter is set.
                AuctionWaitingFragmentAdapter fragmentAdapter = new AuctionWaitingFragmentAdapter(fragment.getChildFragmentManager(), fragmentList);
                hotHolder.ViewPagerLayout.setAdapter(fragmentAdapter);
                hotHolder.indicatorView.setUpWithViewPager(hotHolder.ViewPagerLayout);

                hotHolder.daipai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target URL comes from the stored "sys_link" config; an empty URL
                        // makes the click do nothing.
                        String url = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAuctionwaiturl();
                        if (TextUtils.isEmpty(url)){
                            return;
                        }
                        // A non-empty user id selects the logged-in form of the URL built by
                        // Parameter; otherwise the not-logged-in form is opened in X5WebActivity.
                        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())){
                            Intent  hdIntent = new Intent(context, X5WebActivity.class);
                            hdIntent.putExtra("weburl", Parameter.getLoginUrl(url, SpUserUtil.getInstance().getUserId()));
                            context.startActivity(hdIntent);
                        }else {
                            Intent hdIntent = new Intent(context, X5WebActivity.class);
                            hdIntent.putExtra("weburl", Parameter.getNotLoginUrl(url));
                            context.startActivity(hdIntent);
                        }

                    }
                });

                // Refreshes the new pager adapter after the pages and indicator are in place.
                fragmentAdapter.notifyDataSetChanged();
                break;
            case TYPE_THREE:
                // Goods card: all fields come from recommended bean position - 2.
                final AuctionGoodsBean tuiJian = recommendGoodsBeans.get(position - 2);
                ItemHolder itemHolder = (ItemHolder) holder;
                GlideUtil.getInstance().displayImage(context,itemHolder.mtuijianImg,tuiJian.getPicurl(), R.mipmap.pic_thumb);

                itemHolder.mtuijianTitleTv.setText(tuiJian.getTitle());
                itemHolder.goodsPriceView.setText(tuiJian.getStartprice());
                // The market price is shown with a label and currency prefix, and the sale count
                // is wrapped in a sold-count phrase.
                itemHolder.priceView.setText("市场价: ¥"+tuiJian.getPriceold());

                itemHolder.salesVolumeView.setText("已拍出"+tuiJian.getSellnum()+"件");

                //判断是否需要优惠卷
                if (!TextUtils.isEmpty(tuiJian.getIsticket())) {
                    // The coupon badge shows only for isticket "1"; empty, null or other values
                    // hide it, so a reused holder never keeps an earlier badge.
                    if (tuiJian.getIsticket().equals("1")) {
                        itemHolder.quanImg.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.quanImg.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.quanImg.setVisibility(View.GONE);
                }
                //判断是否需要抽奖
                if (!TextUtils.isEmpty(tuiJian.getIschoujiang())) {
                    // Lottery badge: "1" and "2" pick one of two images, while "0", any other
                    // value or an empty string hide it.
                    switch (tuiJian.getIschoujiang()){
                        case "0":
                            itemHolder.chouImg.setVisibility(View.GONE);
                            break;
                        case "1":
                            itemHolder.chouImg.setVisibility(View.VISIBLE);
                            itemHolder.chouImg.setImageResource(R.mipmap.choujiang);
                            break;
                        case "2":
                            itemHolder.chouImg.setVisibility(View.VISIBLE);
                            itemHolder.chouImg.setImageResource(R.mipmap.sjchoujiang);
                            break;
                        default:
                            itemHolder.chouImg.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    itemHolder.chouImg.setVisibility(View.GONE);
                }

                //出价记录
                itemHolder.pileLayout.removeAllViews();
                // Avatars come from the bean's room list; a null list leaves the container
                // INVISIBLE, keeping its space, while an empty list shows it with no avatars.
                if (tuiJian.getRoomlist()!=null) {
                    itemHolder.hot_photo_layout.setVisibility(View.VISIBLE);
                    initPraises(itemHolder.pileLayout,tuiJian.getRoomlist());
                } else {
                    itemHolder.hot_photo_layout.setVisibility(View.INVISIBLE);
                }

                // The listener captures this bean, so when the holder is reused the next bind
                // replaces it with the new position's link.
                itemHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageUtil.goNextPage(context,tuiJian.getLink());
                    }
                });
                break;
            case TYPE_FOUR:
                // Advert row: only the image and its link are bound.
                final AuctionGoodsBean tuiJian2 = recommendGoodsBeans.get(position - 2);
                ADHolder adHolder = (ADHolder) holder;
                GlideUtil.getInstance().displayImage(context,adHolder.mtuijianImg,tuiJian2.getPicurl(), R.mipmap.pic_ad);
                adHolder.mtuijianImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageUtil.goNextPage(context,tuiJian2.getLink());
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always two more than the recommended count, so the header and hot rows appear even
        // before any data arrives.
        return recommendGoodsBeans.size() + 2;
    }

    /**
     * Inflates without attaching, so RecyclerView adds the view itself while layout params still
     * come from parent.
     */
    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Header row views; ButterKnife fills the annotated fields in the constructor, before any bind
     * reads them.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_guide_content)
        BGABanner bannerGuideContent;
        @BindView(R.id.mTypeRecyclerView)
        RecyclerView mTypeRecyclerView;
        @BindView(R.id.ad_text_view)
        TextView adTextView;
        @BindView(R.id.ad_text_views)
        LimitScrollerView limitScroll;
        @BindView(R.id.ad_image_view_1)
        RoundAngleImageView adImageView1;
        @BindView(R.id.ad_layout)
        LinearLayout ad_layout;
        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeRecyclerView)
        RecyclerView mTypeRecyclerView;

        public RecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hot-goods row: pager, page indicator and the clickable header that opens the waiting-auction
     * page.
     */
    class HotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ViewPagerLayout)
        CustomViewpager ViewPagerLayout;
        @BindView(R.id.indicator_view)
        CircleIndicatorView indicatorView;
        @BindView(R.id.daiPai)
        RelativeLayout daipai;
        public HotHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods-card views, reused across positions; every bind resets the badges and avatar stack so
     * no earlier item shows through.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtuijianImg)
        ImageView mtuijianImg;
        @BindView(R.id.mtuijianTitleTv)
        TextView mtuijianTitleTv;
        @BindView(R.id.sales_volume_view)
        TextView salesVolumeView;
        @BindView(R.id.goods_price_view)
        TextView goodsPriceView;
        @BindView(R.id.auction_price_layout)
        LinearLayout auctionPriceLayout;
        @BindView(R.id.price_view)
        TextView priceView;
        @BindView(R.id.pile_layout)
        PileLayout pileLayout;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.hot_photo_layout)
        LinearLayout hot_photo_layout;
        @BindView(R.id.quanImg)
        ImageView quanImg;
        @BindView(R.id.chouImg)
        ImageView chouImg;
        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Advert row: a single clickable image.
     */
    class ADHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtuijianImg)
        ImageView mtuijianImg;
        public ADHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void goNextPage(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("#")) {
        }
    }

    /**
     * Rebuilds the avatar stack: clears it, then inflates one NiceImageView per RoomBean and loads
     * its face picture, passing ic_default_head as the default image. praiseList must not be null;
     * the caller in onBindViewHolder checks that.
     */
    public void initPraises(PileLayout praiseLayout, List<RoomBean> praiseList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        praiseLayout.removeAllViews();
        for (int i = 0; i < praiseList.size(); i++) {
            NiceImageView imageView = (NiceImageView) inflater.inflate(R.layout.item_niceimageview_layout, praiseLayout, false);
            GlideUtil.getInstance().displayImage(context,imageView,praiseList.get(i).getFacepicurl(),R.mipmap.ic_default_head);
            praiseLayout.addView(imageView);
        }
    }

    /**
     * Supplies broadcast rows to a LimitScrollerView; the scroller asks for a count and then for a
     * view per index.
     */
    public class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter{
        private List<BroadcastBean> datas;
        public void setDatas(List<BroadcastBean> datas, LimitScrollerView limitScrollerView){
            this.datas = datas;
            limitScrollerView.startScroll();
        }
        @Override
        public int getCount() {
            // Zero while setDatas has not run or received null, so the scroller then requests no
            // rows.
            return datas == null? 0 : datas.size();
        }

        @Override
        public View getView(int index) {
                // Each request inflates a fresh row with no parent, showing nickname followed by
                // info.
                View view = LayoutInflater.from(context).inflate(R.layout.limit_scroller_item,null,false);
                TextView textView = view.findViewById(R.id.tv_text);
                BroadcastBean bean = datas.get(index);
                // The bean is stored as the view's tag next to its text.
                view.setTag(bean);
                textView.setText(bean.getNickname()+bean.getInfo());
            return view;
        }
    }

    /**
     * Callbacks stored through the setters below; each interface method receives a
     * LimitScrollerView.
     */
    private BobaoStart listenerStart;
    private BobaoStop listenerStop;

    public void setListenerStart(BobaoStart listenerStart) {
        this.listenerStart = listenerStart;
    }

    public void setListenerStop(BobaoStop listenerStop) {
        this.listenerStop = listenerStop;
    }

    public interface BobaoStart {
        void bobaoStart(LimitScrollerView listViewStart);
    }

    public interface BobaoStop {
        void bobaoStop(LimitScrollerView listViewStop);
    }
}
