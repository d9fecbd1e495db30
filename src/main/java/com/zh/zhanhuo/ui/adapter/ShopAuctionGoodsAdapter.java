/*
 * Shows the goods of an auction session as RecyclerView rows, each with a thumbnail, title, start
 * price, market price and a countdown whose behaviour depends on the item's status. The list is
 * held by reference, from either the constructor or setData, and both the row count and binding
 * read it directly. ShopHomepageAdapter builds one of these for the two-column auction grid in its
 * header row. Tapping the card or the image hands the item's url to PageUtil.goNextPage.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.CountDownTextView;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 拍卖专场商品
 */
public class ShopAuctionGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Replaced wholesale by the constructor and by setData, and the caller's list object is kept
     * as is, so changes the caller makes to it later reach the screen only after a notify call.
     */
    private List<GoodsBean> goodstBeans = new ArrayList<>();

    public ShopAuctionGoodsAdapter(Context mContext, List<GoodsBean> goodstBeans) {
        super();
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.goodstBeans = goodstBeans;
    }

    public void setData(List<GoodsBean> dataList) {
        this.goodstBeans = dataList;
        // notifyDataSetChanged rebinds every visible row, since no finer change information is
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_auction_waiting_goods, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // tuiJian is final so the click listeners below can capture it, and each listener keeps
        // the item that was at this position when it was set.
        final GoodsBean tuiJian = goodstBeans.get(position);
        ItemHolder mViewHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, mViewHolder.mtuijianImg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
        mViewHolder.mtuijianTitleTv.setText(tuiJian.getTitle());

        mViewHolder.goodsPriceView.setText(tuiJian.getStartprice());
        mViewHolder.priceView.setText("市场价：¥ " + tuiJian.getPriceold());

        // auction_status
        switch (tuiJian.getStatus()) {
            case "3":// 未开始，倒计时到开始
                // The compared difference is divided by 1000 and passed as seconds, so it is read
                // as milliseconds: for example 90500 becomes 90 seconds, with the integer division
                // dropping the 500.
                long countdownWaitingTime = DateUtil.getTimeCompareSize(DateUtil.currentTime(),
                        tuiJian.getStartdate());
                mViewHolder.countdownView
                        .setNormalText("已开始")
                        .setCountDownText("距开始 ", "")
                        .setCloseKeepCountDown(false)
                        .setCountDownClickable(false)
                        .setShowFormatTime(true)
                        .setIntervalUnit(TimeUnit.SECONDS)
                        .startCountDown(countdownWaitingTime / 1000, TimeUnit.SECONDS);
                break;
            case "4":// 进行中，倒计时到结束
                long countdownTime = DateUtil.getTimeCompareSize(DateUtil.currentTime(),
                        tuiJian.getEnddate());
                mViewHolder.countdownView
                        .setNormalText("已结束")
                        .setCountDownText("距结束 ", "")
                        .setCloseKeepCountDown(false)
                        .setCountDownClickable(false)
                        .setShowFormatTime(true)
                        .setIntervalUnit(TimeUnit.SECONDS)
                        .startCountDown(countdownTime / 1000, TimeUnit.SECONDS);
                break;
            // Finished and sold-out items get only a fixed label, and no countdown is started for
            // them.
            case "5": //已结束
                mViewHolder.countdownView
                        .setNormalText("已结束");
                break;
            case "9": //已售罄
                mViewHolder.countdownView
                        .setNormalText("已售罄");
                break;
        }

        // The card and the image get the same handler, so a tap on either opens the item's url.
        mViewHolder.mtuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageUtil.goNextPage(mContext, tuiJian.getUrl());
            }
        });
        mViewHolder.mtuijianImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageUtil.goNextPage(mContext, tuiJian.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodstBeans.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        CardView mtuiLayout;
        RatioImageView mtuijianImg;
        TextView mtuijianTitleTv;
        TextView goodsPriceView;
        CountDownTextView countdownView;
        LinearLayout auctionPriceLayout;
        TextView priceView;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
