/*
 * Lists one shop's ticket or goods entries, each with an image, title, price, description and an
 * optional countdown. The type given at construction picks which list is read: 1 reads goodslist,
 * and any other value reads discountslist. Each entry's timelist status decides the countdown,
 * which is either hidden, counting to the end, or counting to the start and then on to the end.
 * Each countdown that is started is also recorded in countDownViewList so that cancelDownTime can
 * stop them together. Tapping an entry opens FoodDetailsActivity with its listid.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsBean;
import com.zh.zhanhuo.ui.activity.locallife.FoodDetailsActivity;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.DateUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.CountDownView;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeShopTicketAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * 1 selects goodslist. Every other value, including the default 0 and the 2 that the shop home
     * adapter passes, selects discountslist.
     */
    private int type = 0;

    private List<LocalLifeDiscountOrGoodsBean> discountslist;
    private List<LocalLifeDiscountOrGoodsBean> goodslist;
    /**
     * Views are added on each bind with status "1" or "2". Because holders are recycled, the same
     * view can appear several times, and cancelDownTime cancels each entry.
     */
    private List<CountDownView> countDownViewList = new ArrayList<CountDownView>();

    public LocalLifeShopTicketAdapter(Context mContext, int type) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Replaces the whole list and redraws every entry; it is only read when type is not 1.
     */
    public void setDiscountslist(List<LocalLifeDiscountOrGoodsBean> discountslist) {
        this.discountslist = discountslist;
        notifyDataSetChanged();
    }

    public void setGoodslist(List<LocalLifeDiscountOrGoodsBean> goodslist) {
        this.goodslist = goodslist;
        notifyDataSetChanged();
    }

    @Override
    public int getCusItemCount() {
        if (type == 1) {
            return goodslist == null ? 0 : goodslist.size();
        } else
            return discountslist == null ? 0 : discountslist.size();
    }


    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCusCreateViewHolder only ever creates HomeViewHolder.
        final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        final LocalLifeDiscountOrGoodsBean goodsBean;
        if (type == 1) {
            goodsBean = goodslist.get(position);
        } else {
            goodsBean = discountslist.get(position);
        }

        // A switch on a String compares with equals, so a null status throws NullPointerException
        // here. Holders are recycled, so every branch sets the countdown area's visibility, and
        // the hidden branches cancel any countdown left over from a previous entry.
        switch (goodsBean.getTimelist().getStatus()) {
            case "0":
                homeViewHolder.down_time_layout.setVisibility(View.INVISIBLE);
                homeViewHolder.countdownView.cancel();
                break;
            case "1":
                countDownViewList.add(homeViewHolder.countdownView);
                homeViewHolder.down_time_layout.setVisibility(View.VISIBLE);
                homeViewHolder.countdownView.setVisibility(View.VISIBLE);
                homeViewHolder.countdownView.setTheme(CountDownView.BULE);
                homeViewHolder.countdown_tag_view.setText("距结束");
                // The span from the server time sent with the entry to its end time is passed to
                // setCountDownInterval with 1000, and then the countdown starts.
                long l1 = DateUtil.getTimeCompareSize(goodsBean.getSystime(), goodsBean.getTimelist().getEnd());
                homeViewHolder.countdownView.setCountDownInterval(l1, 1000);
                homeViewHolder.countdownView.start();
                homeViewHolder.countdownView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                    @Override
                    public void onFinished() {
                        homeViewHolder.countdown_tag_view.setText("已结束");
                        homeViewHolder.countdownView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case "2":
                // Status "2" first counts down to the start, with the YELLOW theme and the
                // pre-start tag.
                countDownViewList.add(homeViewHolder.countdownView);
                homeViewHolder.down_time_layout.setVisibility(View.VISIBLE);
                homeViewHolder.countdownView.setVisibility(View.VISIBLE);
                homeViewHolder.countdownView.setTheme(CountDownView.YELLOW);
                homeViewHolder.countdown_tag_view.setText("距开拍");
                long l = DateUtil.getTimeCompareSize(goodsBean.getSystime(), goodsBean.getTimelist().getStart());
                homeViewHolder.countdownView.setCountDownInterval(l, 1000);
                homeViewHolder.countdownView.start();
                // When the start is reached, the same view runs a second phase: the theme returns
                // to BULE and the span from start to end is loaded. That span is measured from
                // start, not from the server time, because the first phase already covered the
                // gap. Example: server time 10:00, start 10:05 and end 10:30 give five minutes,
                // then twenty-five. The inner listener then marks the entry ended and hides the
                // timer.
                homeViewHolder.countdownView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                    @Override
                    public void onFinished() {
                        homeViewHolder.countdown_tag_view.setText("距结束");
                        homeViewHolder.countdownView.setTheme(CountDownView.BULE);
                        long l1 = DateUtil.getTimeCompareSize(goodsBean.getTimelist().getStart(), goodsBean.getTimelist().getEnd());
                        homeViewHolder.countdownView.setCountDownInterval(l1, 1000);
                        homeViewHolder.countdownView.start();
                        homeViewHolder.countdownView.setOnFinishListener(new CountDownView.OnFinishedListener() {
                            @Override
                            public void onFinished() {
                                homeViewHolder.countdown_tag_view.setText("已结束");
                                homeViewHolder.countdownView.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                });
                break;
            // Any status not listed hides the area and cancels the timer, the same as "0".
            default:
                homeViewHolder.down_time_layout.setVisibility(View.INVISIBLE);
                homeViewHolder.countdownView.cancel();
                break;
        }

        GlideUtil.getInstance().displayImage(mContext, homeViewHolder.goodsImageView, goodsBean.getPicurl());
        homeViewHolder.goodsNameView.setText(goodsBean.getTitle());
        // The price text comes from getStartprice unchanged; no formatting is applied here.
        homeViewHolder.priceView.setText(goodsBean.getStartprice());
        homeViewHolder.dec_view.setText(goodsBean.getWebdes());

        // itemView here is the holder's LinearLayout field. The listener captures goodsBean, so a
        // tap opens the entry bound at that time.
        homeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, FoodDetailsActivity.class)
                        .putExtra("goodsID", goodsBean.getListid()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(mInflater.inflate(R.layout.item_local_life_shop_ticket, parent, false));
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image_view)
        ImageView goodsImageView;
        @BindView(R.id.goods_name_view)
        TextView goodsNameView;
        @BindView(R.id.price_view)
        TextView priceView;
        @BindView(R.id.dec_view)
        TextView dec_view;
        @BindView(R.id.countdown_tag_view)
        TextView countdown_tag_view;
        @BindView(R.id.countdown_view)
        CountDownView countdownView;
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.down_time_layout)
        LinearLayout down_time_layout;

        public HomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Cancels every countdown recorded since this adapter was created. The list is not emptied, so
     * a second call cancels the same views again.
     */
    public void cancelDownTime() {
        for (CountDownView countDownView : countDownViewList) {
            if (countDownView != null) {
                countDownView.cancel();
            }
        }
    }
}
