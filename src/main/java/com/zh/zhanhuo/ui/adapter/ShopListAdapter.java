/*
 * Feeds a RecyclerView with shop rows: each row shows the shop logo, name, rating text and a type
 * badge, and tapping it opens the shop's homepage with its id passed as the "shanghuid" extra.
 * Items come in through setData, which either restarts the list or appends a page and sends the
 * matching change notice. The count, bind and create hooks overridden from BaseAdapter all read
 * that same list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<ShopInfoBean> data = new ArrayList<>();

    /**
     * Keeps the caller's list object itself, so later clears and appends in setData change that
     * list too; it must not be null.
     */
    public ShopListAdapter(Context context, List<ShopInfoBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.data = list;
    }

    /**
     * Index 1 starts over by clearing the list, and any other index appends a further page. If the
     * list was empty, a full refresh is issued; otherwise positions from the old size on are
     * announced as inserted.
     */
    public void setData(List<ShopInfoBean> list, int index) {
        if (index == 1)
            data.clear();
        // The old size is taken before appending: 10 items plus a page of 10 announces positions
        // 10 to 19 as inserted.
        int temp = data.size();
        this.data.addAll(list);
        if (temp == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(temp, list.size());
    }


    @Override
    public int getCusItemCount() {
        return data.size();
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is final so the click listener below opens the shop bound at this moment; the
        // listener is replaced on every bind, so a recycled row never keeps an earlier shop's id.
        final ShopInfoBean shopInfoBean = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(
                mContext, itemHolder.shopImageView,
                shopInfoBean.getLogourl(),
                R.mipmap.pic_thumb);
        itemHolder.score_view.setText(shopInfoBean.getComlevel());
        itemHolder.shopNameView.setText(shopInfoBean.getSname());
        // The type badge is filled by ShopTypeUtil from the bean's type value.
        ShopTypeUtil.shopType(shopInfoBean.getType(), itemHolder.self_view);
        itemHolder.mCangOneList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ShopHomepageActivity.class).putExtra("shanghuid", shopInfoBean.getListid()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        return new ItemHolder(mInflater.inflate(R.layout.item_shop_list, parent, false));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        NiceImageView shopImageView;
        TextView shopNameView;
        TextView score_view;
        RelativeLayout mCangOneList;
        BorderTextView self_view;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five view fields through the matching ItemHolder binding
            // class, so a missing view id fails here when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
