/*
 * Shows up to two AuctionGoodsBean items. Each row has a picture, title, start price and old
 * price, two badge images chosen from string flags, and a countdown from now to the item's start
 * date. onBindViewHolder sets the visibility of both badges in every branch, so a recycled holder
 * keeps no badge state from its previous item. Tapping the card or the picture opens the bean's
 * link through PageUtil.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.CountDownTextView;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AuctionWaitingGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Replaced by the constructor's list reference; getItemCount limits how much of it is shown.
     */
    private List<AuctionGoodsBean> goodshotBeen = new ArrayList<>();

    public AuctionWaitingGoodsAdapter(Context context, List<AuctionGoodsBean> mList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.goodshotBeen = mList;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Uses the inflater built once from the constructor's context; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new ItemHolder(mInflater.inflate(R.layout.item_auction_waiting_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final AuctionGoodsBean tuiJian = goodshotBeen.get(i);
        final ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, itemHolder.mtuijianImg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.mtuijianTitleTv.setText(tuiJian.getTitle());
        // The old price follows a fixed label and currency sign; string concatenation prints a
        // null price as the text null.
        itemHolder.priceView.setText("市场价: ¥"+tuiJian.getPriceold());

        itemHolder.goodsPriceView.setText(tuiJian.getStartprice());
        // This value is later divided by 1000 and passed as seconds. A value of 90500 starts a
        // 90-second countdown, because integer division drops the 500.
        long startdate = DateUtil.getTimeCompareSize(DateUtil.currentTime(),tuiJian.getStartdate());

        // quanImg is visible only when the flag is exactly "1"; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(tuiJian.getIsticket())){
            if (tuiJian.getIsticket().equals("1")){
                itemHolder.quanImg.setVisibility(View.VISIBLE);
            }else{
                itemHolder.quanImg.setVisibility(View.GONE);
            }
        }else{
            itemHolder.quanImg.setVisibility(View.GONE);
        }

        // Any non-empty value other than "1" or "2" hides chouImg.
        if (!TextUtils.isEmpty(tuiJian.getIschoujiang())){
            // "1" and "2" show the same view with different images. Each visible case sets its own
            // image, so a recycled holder never keeps the other one.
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
        }else{
            itemHolder.chouImg.setVisibility(View.GONE);
        }

        // All the chained setters run before startCountDown, so the texts, interval unit and time
        // format are set before counting begins.
        itemHolder.countdownView.setNormalText("已开始")
                .setCountDownText("距开始 ", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(true)
                .setIntervalUnit(TimeUnit.SECONDS)
                .startCountDown(startdate /1000,TimeUnit.SECONDS);
        // Both listeners capture tuiJian, so a row opens the link of the item it was last bound
        // to.
        itemHolder.mtuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageUtil.goNextPage(mContext,tuiJian.getLink());
            }
        });
        itemHolder.mtuijianImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageUtil.goNextPage(mContext,tuiJian.getLink());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Limits the row count to two. A list of 5 shows items 0 and 1, a list of 1 shows one row,
        // and an empty list shows none.
        return goodshotBeen.size() <=2 ? goodshotBeen.size() : 2;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mtuiLayout) CardView mtuiLayout;
        @BindView(R.id.mtuijianImg) RatioImageView mtuijianImg;
        @BindView(R.id.mtuijianTitleTv) TextView mtuijianTitleTv;
        @BindView(R.id.goods_price_view) TextView goodsPriceView;
        @BindView(R.id.countdown_view) CountDownTextView countdownView;
        @BindView(R.id.auction_price_layout) LinearLayout auctionPriceLayout;
        @BindView(R.id.price_view) TextView priceView;
        @BindView(R.id.quanImg) ImageView quanImg;
        @BindView(R.id.chouImg) ImageView chouImg;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
