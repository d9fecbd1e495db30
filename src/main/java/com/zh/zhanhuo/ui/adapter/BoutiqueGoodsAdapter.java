/*
 * Shows a grid of goods cards, one per GoodsBean in the list; it is used for both the hot and
 * recommend sections. Binding fills the picture, title and price, then shows or hides the rating,
 * sales and coupon hints from string fields. Tapping the card or the picture opens the details
 * screen with the item's listid. The list passed in is used directly, so addData also appends to
 * the caller's list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GoodsBean> goodshotBeen = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * goodshotBeen must be non-null, because getItemCount, onBindViewHolder and addData all read
     * it without a check.
     */
    public BoutiqueGoodsAdapter(Context mContext, List<GoodsBean> goodshotBeen) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.goodshotBeen = goodshotBeen;
    }

    public void addData(List<GoodsBean> list) {
        // Only the new range is notified. With 4 items and 2 added, rows 4 and 5 are announced as
        // inserted and existing rows stay in place.
        int startPos = goodshotBeen.size();
        goodshotBeen.addAll(list);
        notifyItemRangeInserted(startPos, list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_boutique_goods, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsBean tuiJian = goodshotBeen.get(position);
        final ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, itemHolder.mtuijianImg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.mtuijianTitleTv.setText(tuiJian.getTitle());
        itemHolder.goodsPriceView.setText(tuiJian.getPrice());
        try {
            // commentgood is a numeric string. "98.5" shows 好评率98.5%, "0" hides the text, and a
            // null or non-numeric value lands in the catch and hides it too. The text shows the
            // raw string, not the parsed number.
            double rate = Double.valueOf(tuiJian.getCommentgood());
            if (rate == 0) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                itemHolder.feedbackRateView.setVisibility(View.INVISIBLE);
            } else {
                //好评率
                itemHolder.feedbackRateView.setVisibility(View.VISIBLE);
                itemHolder.feedbackRateView.setText("好评率" + tuiJian.getCommentgood() + "%");
            }
        } catch (NumberFormatException | NullPointerException e) {
            //解析失败
            itemHolder.feedbackRateView.setVisibility(View.INVISIBLE);
        }
        // The flag is compared as the string "1", and the literal-first equals accepts null. Any
        // other value hides the sales count.
        if ("1".equals(tuiJian.getShowsellnum())) {
            //销量
            itemHolder.salesVolumeView.setVisibility(View.VISIBLE);
            itemHolder.salesVolumeView.setText("已售" + tuiJian.getSellnum() + "件");
        } else {
            itemHolder.salesVolumeView.setVisibility(View.INVISIBLE);
        }
        // The coupon icon follows the same "1" string rule.
        if ("1".equals(tuiJian.getIs_get_ticket())) {
            //领券
            itemHolder.ticket_view.setVisibility(View.VISIBLE);
        } else {
            itemHolder.ticket_view.setVisibility(View.INVISIBLE);
        }
        // The card and the picture get identical listeners. With an empty or null listid, a tap
        // does nothing.
        itemHolder.mtuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tuiJian.getListid())) {
                    Intent dIntent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                    dIntent.putExtra("spid", tuiJian.getListid());
                    mContext.startActivity(dIntent);
                }
            }
        });
        itemHolder.mtuijianImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tuiJian.getListid())) {
                    Intent dIntent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                    dIntent.putExtra("spid", tuiJian.getListid());
                    mContext.startActivity(dIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the list must already hold any appended items
        // before a change is notified.
        return goodshotBeen.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        CardView mtuiLayout;
        RatioImageView mtuijianImg;
        TextView mtuijianTitleTv;
        TextView goodsPriceView;
        TextView feedbackRateView;
        TextView salesVolumeView;
        ImageView ticket_view;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
