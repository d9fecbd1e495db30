/*
 * Lists shop goods as RecyclerView rows showing a thumbnail, title, price, an optional sold count
 * and an optional ticket badge. Data arrives through setData, which replaces the list, or addData,
 * which appends and notifies only the inserted range so existing rows are not rebound. Tapping the
 * card or the image opens BoutiqueMallGoodsDetailsActivity for the item, passing its list id under
 * the extra key spid.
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

public class ShopHomepageGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so that getItemCount returns 0 and addData works before any setData
     * call. After setData it is the caller's list object.
     */
    private List<GoodsBean> goodshotBeen = new ArrayList<>();
    private LayoutInflater mInflater;

    public ShopHomepageGoodsAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void addData(List<GoodsBean> dataList) {
        int beforeSize = goodshotBeen.size();
        goodshotBeen.addAll(dataList);
        // The insert range starts at the old size: for example, 20 existing items plus 10 new ones
        // notify positions 20 through 29.
        notifyItemRangeInserted(beforeSize, dataList.size());
    }

    public void setData(List<GoodsBean> dataList) {
        goodshotBeen.clear();
        notifyDataSetChanged();
        // From here on the adapter holds the caller's list object, so later addData calls append
        // into that same list.
        this.goodshotBeen = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_boutique_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsBean tuiJian = goodshotBeen.get(position);
        ItemHolder mViewHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, mViewHolder.mtuijianImg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
        mViewHolder.mtuijianTitleTv.setText(tuiJian.getTitle());

        mViewHolder.goodsPriceView.setText(tuiJian.getPrice());
        // A value of "1" shows the sold count. Any other value, empty included, hides it with
        // INVISIBLE, which keeps its space in the layout.
        if (!TextUtils.isEmpty(tuiJian.getShowsellnum())) {
            if ("1".equals(tuiJian.getShowsellnum())) {
                mViewHolder.salesVolumeView.setVisibility(View.VISIBLE);
                // The count text is set only in this visible branch. When the value is non-empty
                // but not "1", the hidden view keeps its earlier text, which cannot be seen while
                // it is INVISIBLE.
                mViewHolder.salesVolumeView.setText("已售" + tuiJian.getSellnum() + "件");
            } else {
                mViewHolder.salesVolumeView.setVisibility(View.INVISIBLE);
            }
        } else {
            mViewHolder.salesVolumeView.setVisibility(View.INVISIBLE);
            mViewHolder.salesVolumeView.setText("");
        }
        // The ticket badge uses INVISIBLE rather than GONE, so rows with and without it keep the
        // same layout.
        if ("1".equals(tuiJian.getIs_get_ticket())) {
            mViewHolder.ticket_view.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ticket_view.setVisibility(View.INVISIBLE);
        }

        mViewHolder.mtuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null list id skips navigation, so a tap does nothing for such items.
                if (!TextUtils.isEmpty(tuiJian.getListid())) {
                    Intent intent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                    intent.putExtra("spid", tuiJian.getListid());
                    mContext.startActivity(intent);
                }
            }
        });
        // The image repeats the card's handler, so a tap on either one opens the same details
        // page.
        mViewHolder.mtuijianImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tuiJian.getListid())) {
                    Intent intent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                    intent.putExtra("spid", tuiJian.getListid());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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
