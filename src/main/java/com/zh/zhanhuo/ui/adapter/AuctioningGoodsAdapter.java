/*
 * Shows AuctionGoodsBean items in a RecyclerView whose rows alternate between two view types by
 * position. Even positions use the goods layout and odd positions use the ad layout. Goods rows
 * take picture, title and old price from the bean at the same position, plus a row of small images
 * that initPraises builds from photoList. Ad rows are inflated but nothing is bound to them. The
 * item count is the size of the whole goods list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.PileLayout;
import com.zh.zhanhuo.widget.PriceTextView;

import java.util.ArrayList;
import java.util.List;

public class AuctioningGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<AuctionGoodsBean> goodshotBeen = new ArrayList<>();
    /**
     * Image URLs for initPraises; initData puts exactly two entries here, so every goods row gets
     * two images.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * getItemViewType returns these constants, and onCreateViewHolder and onBindViewHolder switch
     * on them, so a new type has to be handled in all three.
     */
    public static final int TYPE_ONE= 256;//拍卖商品item
    public static final int TYPE_TWO = 257;//广告


    public AuctioningGoodsAdapter(Context context, List<AuctionGoodsBean> mList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.goodshotBeen = mList;

        initData();
    }

    private void initData(){
        for (int i =0;i<2;i++){
            photoList.add("");
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 2 and 4 give TYPE_ONE, and positions 1, 3 and 5 give TYPE_TWO,
        // whatever bean sits there.
        if (position % 2 ==0){
            return TYPE_ONE;
        }else{
            return TYPE_TWO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // getItemViewType returns only the two constants, so this switch covers every type it
        // produces.
        switch (i){
            case TYPE_ONE:
                return new ItemHolder(mInflater.inflate(R.layout.item_auctioning_goods, parent, false));
            case TYPE_TWO:
                return new AuctioningGoodsAdapter.ADHolder(mInflater.inflate(R.layout.item_auctioning_ad, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // The type is recomputed from the position rather than read from the holder; both follow
        // the same parity, so they match.
        int viewType = getItemViewType(i);
        switch (viewType){
            case TYPE_ONE:
                // Indexes the goods list by adapter position, so goods rows show the beans at even
                // indexes.
                final AuctionGoodsBean tuiJian = goodshotBeen.get(i);
                final ItemHolder itemHolder = (ItemHolder) holder;
                GlideUtil.getInstance().displayImage(mContext, itemHolder.mtuijianImg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
                itemHolder.mtuijianTitleTv.setText(tuiJian.getTitle());
                itemHolder.goodsPriceView.setText(tuiJian.getPriceold());

                // Runs on every bind; initPraises clears the pile first, so a recycled holder does
                // not pile up images.
                initPraises(itemHolder.pileLayout,photoList);

                break;
            case TYPE_TWO:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts every bean, including the positions that show as ad rows.
        return goodshotBeen.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtuijianImg) ImageView mtuijianImg;
        @BindView(R.id.mtuijianTitleTv) TextView mtuijianTitleTv;
        @BindView(R.id.sales_volume_view) TextView salesVolumeView;
        @BindView(R.id.goods_price_view) TextView goodsPriceView;
        @BindView(R.id.auction_price_layout) LinearLayout auctionPriceLayout;
        @BindView(R.id.price_view) PriceTextView priceView;
        @BindView(R.id.pile_layout) PileLayout pileLayout;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ADHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtuijianImg) ImageView mtuijianImg;

        public ADHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clears the pile, then inflates one image per URL into it. Inflating with the pile as parent
     * but attachToRoot false gives each image the pile's layout params, and addView then attaches
     * it. An empty list leaves the pile empty.
     */
    public void initPraises(PileLayout pileLayout, List<String> photoList) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        pileLayout.removeAllViews();
        for (int i = 0; i < photoList.size(); i++) {
            NiceImageView niceImageView = (NiceImageView) mInflater.inflate(R.layout.item_niceimageview_layout, pileLayout, false);
            GlideUtil.getInstance().displayImage(mContext, niceImageView, photoList.get(i) ,R.mipmap.ic_default_head);
            pileLayout.addView(niceImageView);
        }
    }


}
