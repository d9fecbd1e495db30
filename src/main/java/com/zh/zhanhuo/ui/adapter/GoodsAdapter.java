/*
 * Shows a list of GoodsBean items in a RecyclerView, one card per item inflated from
 * R.layout.item_class_type. onCreateViewHolder builds an ItemHolder whose views are looked up
 * through ButterKnife. onBindViewHolder hands the GoodsBean at that position to the holder's
 * setHome, which fills the image, title, price, sales, rating and ticket views and makes a tap on
 * the image open a detail screen. The backing list is shared state: addAll appends to it and clear
 * swaps it for an empty list, and each is followed by a full refresh.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GoodsBean> goodsList = new ArrayList<>();

    protected LayoutInflater mInflater;

    public GoodsAdapter(Context mContext, List<GoodsBean> goodsList) {
        this.mContext = mContext;
        // The caller's list is kept as the same object, so addAll later appends into that list,
        // and a null list makes getItemCount throw.
        this.goodsList = goodsList;
        mInflater = LayoutInflater.from(mContext);

    }

    public void clear() {
        // A new empty list replaces the reference rather than emptying the old one, so the list
        // given to the constructor keeps its contents.
        goodsList = new ArrayList<>();
        notifyDataSetChanged();
    }

    protected View getView(ViewGroup viewGroup, int view) {
        return LayoutInflater.from(mContext).inflate(view, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_class_type));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).setHome(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public void addAll(List<GoodsBean> list) {
        goodsList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items shift.
        return position;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mtuijianImg)
        RatioImageView mTypeImg;
        @BindView(R.id.mtuiLayout)
        CardView mTypeLayout;
        @BindView(R.id.mtuijianTitleTv)
        TextView mTypeIV;
        @BindView(R.id.goods_price_view)
        TextView mTypeNumTv;
        @BindView(R.id.sales_volume_view)
        TextView mTypeSellTv;
        @BindView(R.id.feedback_rate_view)
        TextView feedbackRateView;
        @BindView(R.id.ticket_view)
        ImageView ticket_view;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setHome(final GoodsBean goodBean) {
            if (goodBean != null) {
                // A null or empty picture url shows the placeholder directly instead of asking
                // GlideUtil to load it.
                if (!TextUtils.isEmpty(goodBean.getPicurl())) {
                    GlideUtil.getInstance().displayImage(mContext, mTypeImg, goodBean.getPicurl(), R.mipmap.pic_thumb);
                } else {
                    mTypeImg.setImageResource(R.mipmap.pic_thumb);
                }
                if (!TextUtils.isEmpty(goodBean.getTitle())) {
                    mTypeIV.setText(goodBean.getTitle());
                } else {
                    // Empty text is set explicitly so a recycled holder does not keep the previous
                    // item's title, and the price below follows the same rule.
                    mTypeIV.setText("");
                }
                if (!TextUtils.isEmpty(goodBean.getPrice())) {
                    mTypeNumTv.setText(goodBean.getPrice());
                } else {
                    mTypeNumTv.setText("");
                }

                // Only the exact string "1" shows the sales line. If sellnum is empty, the view
                // becomes visible but keeps whatever text it held before.
                if ("1".equals(goodBean.getShowsellnum())) {
                    mTypeSellTv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodBean.getSellnum())) {
                        mTypeSellTv.setText("已售" + goodBean.getSellnum() + "件");
                    }
                } else {
                    mTypeSellTv.setVisibility(View.INVISIBLE);
                }


                // getCommentgood is parsed as a double. A null value throws NullPointerException
                // and text like "abc" throws NumberFormatException, and both hide the view. "0" or
                // "0.0" hides it too, while "98.5" shows the label with that text unchanged plus a
                // percent sign.
                try {
                    //判断好评率是否等于0
                    if (Double.valueOf(goodBean.getCommentgood()) == 0) {
                        feedbackRateView.setVisibility(View.INVISIBLE);
                    } else {
                        feedbackRateView.setVisibility(View.VISIBLE);
                        feedbackRateView.setText("好评率" + goodBean.getCommentgood() + "%");
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    feedbackRateView.setVisibility(View.INVISIBLE);
                }

                if ("1".equals(goodBean.getIs_get_ticket())) {
                    ticket_view.setVisibility(View.VISIBLE);
                } else {
                    ticket_view.setVisibility(View.INVISIBLE);
                }

                // The listener is replaced on every bind and captures this item's goodBean, so the
                // detail screen receives its listid under the extra key "spid".
                mTypeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                        intent.putExtra("spid", goodBean.getListid());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }
}
