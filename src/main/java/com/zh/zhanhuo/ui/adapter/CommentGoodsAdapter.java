/*
 * Shows the goods of an order as review rows. Each row fills an image, name, price, quantity and a
 * spec or service-phone line from data, plus a nested four-column grid of picked photos. Photo
 * lists live in commitPicMap, keyed by row position, and survive rebinding of recycled rows.
 * Picking and previewing are left abstract: the grid's add request reaches selectPic with the row
 * position and that row's picture adapter, and a preview reaches showPic. setPicMap stores a new
 * list for a position without notifying, so the list shows once that row binds again.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommentGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor and setData keep the caller's list object itself, so getItemCount follows
     * that list's size.
     */
    private List<OrderGoodsBean> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    private String expismore;
    private String orderId;//订单id
    private boolean isComment= false;//是否评价过了
    private boolean isServiceOrder;//是否是服务订单

    /**
     * Maps row position to picked photo paths. Values are List<String>, cast back in
     * onBindViewHolder.
     */
    private Map<Integer, Object> commitPicMap = new HashMap<>();

    public CommentGoodsAdapter(Context context, List<OrderGoodsBean> model) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        data = model;
    }
    /**更新数据*/
    public void setData(List<OrderGoodsBean> list) {
        data = list;
        notifyDataSetChanged();

    }

    /**选择了图片，更新数据*/
    public void setPicMap(List<String> picList,int position){
        // Replaces, rather than merges into, the list for that position.
        commitPicMap.put(position,picList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ItemHolder(mInflater.inflate(R.layout.item_comment_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderGoodsBean goodsBeanModel = data.get(position);
        final ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, itemHolder.mDongImage,goodsBeanModel.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.mDongName.setText(goodsBeanModel.getGoodsname());
        // For example, price 12.5 and num 2 show ¥12.5 and x2.
        itemHolder.goodsPriceView.setText("¥"+goodsBeanModel.getPrice());
        itemHolder.goodsNumView.setText("x"+goodsBeanModel.getNum());
        // Only a null or exactly empty spec string switches this line to the service phone. Any other
        // value takes the spec branch.
        if(goodsBeanModel.getSkuvalue() == null || "".equals(goodsBeanModel.getSkuvalue())){
            itemHolder.mXiaGuige.setText("客服电话："+goodsBeanModel.getTel());
        }else{
            itemHolder.mXiaGuige.setText("规格：" + goodsBeanModel.getSkuvalue());
        }

        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);
        itemHolder.recyclerView.setLayoutManager(layoutManager);
        // Creates an empty list the first time a position binds. The cast below then always finds
        // a list, and each rebind hands the same list object to the new picture adapter.
        if (commitPicMap.get(position) == null){
            List<String> list = new ArrayList<>();
            commitPicMap.put(position, list);
        }

        // openSelectPic passes the outer row position. previewPic's own parameter shadows it, so
        // showPic gets the value the picture adapter supplies, not the row index.
        ShowPicAdapter picAdapter = new ShowPicAdapter(mContext, (List<String>) commitPicMap.get(position)) {
            @Override
            public void openSelectPic() {
                selectPic(position, this);
            }

            @Override
            public void previewPic(int position) {
                showPic(position);
            }

        };
        picAdapter.isShowAdd(true);
        itemHolder.recyclerView.setAdapter(picAdapter);
    }

    public abstract void selectPic(final int position, ShowPicAdapter picAdapter);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract void showPic(int position);

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mDongImage)
        NiceImageView mDongImage;
        @BindView(R.id.mDongName)
        TextView mDongName;
        @BindView(R.id.mXiaGuige)
        TextView mXiaGuige;
        @BindView(R.id.star_1)
        ImageView star1;
        @BindView(R.id.star_2)
        ImageView star2;
        @BindView(R.id.star_3)
        ImageView star3;
        @BindView(R.id.star_4)
        ImageView star4;
        @BindView(R.id.star_5)
        ImageView star5;
        @BindView(R.id.content_view)
        EditText contentView;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;
        @BindView(R.id.commit_bt)
        BorderTextView commitBt;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.goods_price_view)
        TextView goodsPriceView;
        @BindView(R.id.goods_num_view)
        TextView goodsNumView;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
