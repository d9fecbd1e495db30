/*
 * Lists the cart items of one shop inside a confirm-order row. Each row shows an image, name,
 * spec, price and quantity. ConfirmOrderAdapter creates one of these for each shop it binds,
 * passing that shop's getCart list. The adapter only reads the list and keeps no state of its own.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.OrderCommitBean;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private Context mContext;
    private List<OrderCommitBean.ListBean.CartBean> cartBeanList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Stores the caller's list reference, so the row count is always taken from that list's
     * current size.
     */
    public ConfirmOrderCartAdapter(Context mContext,  List<OrderCommitBean.ListBean.CartBean> cartBeanList) {

        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.cartBeanList=cartBeanList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(mInflater.inflate(R.layout.item_confirm_order_car,
                viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        OrderCommitBean.ListBean.CartBean cartBean=cartBeanList.get(position);
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        // Loads getImgurl into mDongImage through GlideUtil, passing R.mipmap.pic_thumb along with
        // the URL.
        GlideUtil.getInstance().displayImage(mContext,itemHolder.mDongImage,cartBean.getImgurl(),R.mipmap.pic_thumb);
        itemHolder.mDongName.setText(cartBean.getGoodsname());
        // Labels are prefixed to the raw values. For example, skuvalue "M" shows "规格：M", price 9.9
        // shows "¥9.9" and num 2 shows "数量：x2".
        itemHolder.mXiaGuige.setText("规格："+cartBean.getSkuvalue());
        itemHolder.mXiaPrice.setText("¥"+cartBean.getPrice());
        itemHolder.mXiaNum.setText("数量："+"x"+cartBean.getNum());

    }

    @Override
    public int getItemCount() {
        return cartBeanList.size();
    }

    /**
     * ButterKnife.bind fills these fields through ConfirmOrderCartAdapter$ItemHolder_ViewBinding,
     * so each id must exist in item_confirm_order_car.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mDongImage)
        ImageView mDongImage;
        @BindView(R.id.mDongName)
        TextView mDongName;
        @BindView(R.id.mXiaGuige)
        TextView mXiaGuige;
        @BindView(R.id.mXiaPrice)
        TextView mXiaPrice;
        @BindView(R.id.mXiaNum)
        TextView mXiaNum;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
