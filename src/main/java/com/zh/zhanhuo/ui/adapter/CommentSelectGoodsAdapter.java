/*
 * Lists an order's goods with each item's review state, and opens CommentGoodsActivity for the
 * tapped item. Rows read data at bind time, while the shop bean, order id and fromPosition are
 * attached only when a row is tapped. Call setShopBean before taps, since model stays null until
 * then and is read at click time, not bind time.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.bean.ShopInfoBean;
import com.zh.zhanhuo.ui.activity.order.CommentGoodsActivity;
import com.zh.zhanhuo.util.StringUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentSelectGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderGoodsBean> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read when a row is clicked, so a later setShopBean reaches rows already on screen.
     */
    private ShopInfoBean model;
    private String ordernoid;
    private int fromPosition;

    public CommentSelectGoodsAdapter(Context context, List<OrderGoodsBean> model, String ordernoid,int fromPosition) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.data = model;
        this.ordernoid = ordernoid;
        this.fromPosition = fromPosition;
    }

    /**更新数据*/
    public void setData(List<OrderGoodsBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    /**清空数据*/
    public void clearData() {
        // Empties the list object the adapter currently holds. That is the caller's list from the
        // constructor or setData, not a copy.
        data.clear();
        notifyDataSetChanged();
    }

    /**更新店铺的信息*/
    public void setShopBean(ShopInfoBean shopBean){
        // No notify here: the shop bean affects only the extras of later taps, not what rows
        // display.
        model = shopBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_comment_select_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderGoodsBean goodsBeanModel = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, itemHolder.mDongImage,goodsBeanModel.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.mDongName.setText(goodsBeanModel.getGoodsname());
        itemHolder.goodsPriceView.setText("¥"+goodsBeanModel.getPrice());
        itemHolder.goodsNumView.setText("x"+goodsBeanModel.getNum());

        // isEmpty is true for null or empty. GONE hides the spec line without leaving space.
        if (!TextUtils.isEmpty(goodsBeanModel.getSkuvalue())) {
            itemHolder.mXiaGuige.setText("规格：" + StringUtil.substring(goodsBeanModel.getSkuvalue()));
            itemHolder.mXiaGuige.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mXiaGuige.setVisibility(View.GONE);
        }

        // Only the exact string 1 marks the item reviewed, shown in grey #999999. Null or any
        // other value shows not reviewed in #FF5000.
        if ("1".equals(goodsBeanModel.getIscomment())) {
            itemHolder.commentStatusView.setText("已评价");
            itemHolder.commentStatusView.setTextColor(Color.parseColor("#999999"));
        } else {
            itemHolder.commentStatusView.setText("未评价");
            itemHolder.commentStatusView.setTextColor(Color.parseColor("#FF5000"));
        }

        // Set on every bind, so a recycled row drops the listener of the item it showed before.
        // goodsBeanModel is final, so the click sends this row's item.
        itemHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys model, shopmodel, ordernoid and fromPosition are the names the
                // receiving activity has to look up.
                mContext.startActivity(new Intent(mContext, CommentGoodsActivity.class)
                        .putExtra("model", goodsBeanModel)
                        .putExtra("shopmodel", model)
                        .putExtra("ordernoid", ordernoid)
                        .putExtra("fromPosition",fromPosition));

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mDongImage)
        ImageView mDongImage;
        @BindView(R.id.mDongName)
        TextView mDongName;
        @BindView(R.id.mXiaGuige)
        TextView mXiaGuige;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.goods_price_view)
        TextView goodsPriceView;
        @BindView(R.id.goods_num_view)
        TextView goodsNumView;
        @BindView(R.id.comment_status_view)
        TextView commentStatusView;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
