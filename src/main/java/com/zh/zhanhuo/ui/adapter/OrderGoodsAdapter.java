/*
 * Shows the goods of one order as RecyclerView rows: each row takes a thumbnail, name, optional
 * spec line, price and quantity from the OrderGoodsBean at its position. Settings passed to the
 * constructor apply to every row. When expismore is "1", a logistics strip is shown that opens
 * LogisticsActivity with the item's express order number and carrier name. When isDetail is set,
 * tapping the row opens BoutiqueMallGoodsDetailsActivity or shows a toast, depending on the goods
 * status. All rows use one layout, whose views ItemHolder binds through ButterKnife.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.order.LogisticsActivity;
import com.zh.zhanhuo.util.StringUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private LayoutInflater mInflater;
    /**
     * Replaced by the caller's list in the constructor and kept by reference, so later edits to
     * that list show up after the adapter is notified.
     */
    private List<OrderGoodsBean> data = new ArrayList<>();
    private Context mContext;
    private boolean isComment = false;
    private boolean isDetail;
    /**
     * Compared with the string "1"; any other value, null included, hides the logistics strip.
     */
    private String expismore;
    private boolean isServiceOrder;
    private String orderId;
    private String shopID;

    public OrderGoodsAdapter(Context context, String orderId,List<OrderGoodsBean> mList,
                             String expismore, boolean isServiceOrder, boolean isComment, boolean isDetail) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.data = mList;
        this.expismore = expismore;
        this.isServiceOrder = isServiceOrder;
        this.isComment = isComment;
        this.orderId = orderId;
        this.isDetail = isDetail;
    }

    public void setShopID(String shopID){
        this.shopID = shopID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ItemHolder(mInflater.inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderGoodsBean goodsBean = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, itemHolder.mDongImage, goodsBean.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.mDongName.setText(goodsBean.getGoodsname());
        // A null or empty skuvalue hides the spec line.
        if (goodsBean.getSkuvalue() != null && !"".equals(goodsBean.getSkuvalue())) {
            itemHolder.mXiaGuige.setText("规格：" + StringUtil.substring(goodsBean.getSkuvalue()));
            itemHolder.mXiaGuige.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the spec line's space in the layout.
            itemHolder.mXiaGuige.setVisibility(View.INVISIBLE);
        }
        itemHolder.mXiaPrice.setText("¥" + goodsBean.getPrice());
        itemHolder.mXiaNum.setText("数量: x" + goodsBean.getNum());
        if ("1".equals(expismore)) {
            itemHolder.express_layout.setVisibility(View.VISIBLE);
            itemHolder.expshortname.setText(goodsBean.getExpshortname());
            itemHolder.mDingNum.setText("查看物流");
        } else {
            itemHolder.express_layout.setVisibility(View.GONE);
        }
        // The listener reads the goodsBean captured for this position, and each bind sets a fresh
        // one, so a recycled holder always opens logistics for its current item.
        itemHolder.express_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, LogisticsActivity.class);
                mIntent.putExtra("id", goodsBean.getExporderno());
                mIntent.putExtra("name", goodsBean.getExpshortname());
                mContext.startActivity(mIntent);
            }
        });
        if (isComment) {
            itemHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        // When both isComment and isDetail are true, this listener replaces the one set above,
        // since a view keeps only its last click listener.
        if (isDetail){
            itemHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only goods_status "1" opens the details screen, passing goodsid as spid; any
                    // other status, null included, shows goods_status_msg as a toast.
                    if ("1".equals(goodsBean.getGoods_status())){
                        Intent intent = new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class);
                        intent.putExtra("spid", goodsBean.getGoodsid());
                        mContext.startActivity(intent);
                    }else {
                        ToastUtil.showToast(mContext, goodsBean.getGoods_status_msg());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills its fields in the constructor, and they must not be read before that.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView mDongImage;
        TextView mDongName;
        TextView mXiaGuige;
        TextView mXiaPrice;
        TextView mXiaNum;
        RelativeLayout express_layout;
        TextView expshortname;
        TextView mDingNum;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    
}
