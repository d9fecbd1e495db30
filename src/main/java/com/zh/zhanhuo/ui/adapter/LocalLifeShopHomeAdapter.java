/*
 * Shows a shop's home page as a fixed list of three rows, each a titled card holding its own
 * nested vertical RecyclerView. Row 0 holds discount tickets, row 1 goods tickets and row 2 user
 * comments. Callers push data through the setters, and each setter stores its list and rebinds
 * only the row that shows it. onBindViewHolder then builds a fresh child adapter for that row and
 * hands it the current field. The two ticket adapters are also kept in fields so cancelDownTime
 * can stop their countdowns.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.LocalLifeCommentBean;
import com.zh.zhanhuo.bean.LocalLifeDiscountOrGoodsBean;
import com.zh.zhanhuo.ui.activity.locallife.AllcommentsActivity;

import java.util.List;

public class LocalLifeShopHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * These stay null until the matching setter runs; the ticket adapter counts a null list as
     * zero items.
     */
    private List<LocalLifeDiscountOrGoodsBean> discountslist;
    private List<LocalLifeDiscountOrGoodsBean> goodslist;
    private List<LocalLifeCommentBean> commentlist;
    private boolean isFood;
    private String shopID;

    /**
     * Reassigned on every bind of row 0 (and of row 1 for the second field), so these hold the
     * most recently created ticket adapters, or null before the first bind, and cancelDownTime
     * reaches only those.
     */
    private LocalLifeShopTicketAdapter localLifeShopTicketAdapter;
    private LocalLifeShopTicketAdapter localLifeShopTicketAdapter2;

    public LocalLifeShopHomeAdapter(Context mContext) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    public void setDiscountslist(List<LocalLifeDiscountOrGoodsBean> discountslist) {
        this.discountslist = discountslist;
        // Position 0 is the discount row; rebinding it creates a new ticket adapter and passes it
        // this list.
        notifyItemChanged(0);
    }

    public void setGoodslist(List<LocalLifeDiscountOrGoodsBean> goodslist) {
        this.goodslist = goodslist;
        notifyItemChanged(1);
    }

    public void setCommentlist(List<LocalLifeCommentBean> commentlist) {
        this.commentlist = commentlist;
        notifyItemChanged(2);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(mInflater.inflate(R.layout.item_local_life_shop_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        // A new vertical layout manager is set on every bind, replacing whatever the holder
        // carried from an earlier bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        homeViewHolder.recyclerView.setLayoutManager(layoutManager);
        // The position picks the row content directly, which works because getItemCount is fixed
        // at 3. One layout serves all three rows, so each case sets the title, the more link's
        // visibility and the adapter anew.
        switch (position) {
            case 0:
                homeViewHolder.cardView.setVisibility(View.VISIBLE);
                // Only the comments row uses the more link. It is hidden here because a holder
                // that showed row 2 may be reused for this position.
                homeViewHolder.moreView.setVisibility(View.INVISIBLE);
                // Type 2 makes the ticket adapter read discountslist, as any type other than 1
                // does.
                localLifeShopTicketAdapter = new LocalLifeShopTicketAdapter(mContext, 2);
                homeViewHolder.recyclerView.setAdapter(localLifeShopTicketAdapter);
                localLifeShopTicketAdapter.setDiscountslist(discountslist);
                // The title and empty text of row 0 depend on isFood, with one pair of labels for
                // each case.
                if (!isFood) {
                    homeViewHolder.titleView.setText("商品券");
                    localLifeShopTicketAdapter.setEmptyContent("暂无商品券");
                } else {
                    homeViewHolder.titleView.setText("优惠信息");
                    localLifeShopTicketAdapter.setEmptyContent("暂无优惠信息");
                }
                break;
            case 1:
                if (isFood) {
                    homeViewHolder.cardView.setVisibility(View.VISIBLE);
                } else {
                    homeViewHolder.cardView.setVisibility(View.GONE);
                }
                homeViewHolder.cardView.setVisibility(View.VISIBLE);
                homeViewHolder.titleView.setText("拍套餐/单品");
                homeViewHolder.moreView.setVisibility(View.INVISIBLE);
                // Type 1 makes the ticket adapter read goodslist, which is passed in right after.
                localLifeShopTicketAdapter2 = new LocalLifeShopTicketAdapter(mContext, 1);
                localLifeShopTicketAdapter2.setEmptyContent("暂无拍套餐/单品");
                homeViewHolder.recyclerView.setAdapter(localLifeShopTicketAdapter2);
                localLifeShopTicketAdapter2.setGoodslist(goodslist);
                break;
            case 2:
                homeViewHolder.cardView.setVisibility(View.VISIBLE);
                homeViewHolder.titleView.setText("用户评论");
                homeViewHolder.moreView.setVisibility(View.VISIBLE);
                // The comment adapter receives the list through its constructor, so it sees
                // commentlist as it stood at bind time; setCommentlist rebinds row 2 to build a
                // new one.
                LocalLifeCommentAdapter localLifeCommentAdapter = new LocalLifeCommentAdapter(mContext, commentlist);
                localLifeCommentAdapter.setEmptyContent("暂无评论");
                homeViewHolder.recyclerView.setAdapter(localLifeCommentAdapter);
                // Each bind replaces the earlier listener. shopID is read at click time, so
                // setShopID needs no rebind. A null or empty id makes the click do nothing;
                // otherwise AllcommentsActivity starts with the id under the extra "shopID".
                homeViewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(shopID)) {
                            mContext.startActivity(new Intent(mContext, AllcommentsActivity.class).putExtra("shopID", shopID));
                        }
                    }
                });
                break;
        }
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    /**
     * Only row 1 is refreshed here. The row 0 title, which also reads isFood, changes the next
     * time row 0 is bound, for instance after setDiscountslist.
     */
    public void setIsFood(boolean isFood) {
        this.isFood = isFood;
        notifyItemChanged(1);
    }

    /**
     * Its itemView field hides RecyclerView.ViewHolder.itemView inside this class; here it is the
     * LinearLayout with id item_view, not the row root.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.more_view)
        TextView moreView;
        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.cardView)
        CardView cardView;

        public HomeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // LocalLifeShopHomeAdapter$HomeViewHolder_ViewBinding; a missing id in the layout
            // throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // There are always three rows, even when a list is null or empty, so each card and title
        // is still shown.
        return 3;
    }

    /**
     * The null checks cover calls made before row 0 or row 1 has ever been bound.
     */
    public void cancelDownTime() {
        if (localLifeShopTicketAdapter != null) {
            localLifeShopTicketAdapter.cancelDownTime();
        }
        if (localLifeShopTicketAdapter2 != null) {
            localLifeShopTicketAdapter2.cancelDownTime();
        }
    }
}
