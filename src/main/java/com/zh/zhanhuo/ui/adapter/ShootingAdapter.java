/*
 * Lists ZerolistBean items in a RecyclerView, each row showing a picture loaded through GlideUtil,
 * a title and a start price. The list object is the caller's, so addData and refreshData change
 * the caller's list as well, and each tells the RecyclerView to match. Tapping a row's picture
 * opens FoodDetailsActivity with the item's listid passed as goodsID.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.ZerolistBean;
import com.zh.zhanhuo.ui.activity.locallife.FoodDetailsActivity;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class ShootingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ZerolistBean> data = new ArrayList<>();
    private Context mContext;

    public ShootingAdapter(Context context, List<ZerolistBean> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * 添加数据。
     */
    public void addData(final List<ZerolistBean> data) {
        // The parameter shadows the field, so data.size() below counts only the new items.
        // Example: 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5); if the list was
        // empty, a full refresh is sent instead.
        int startIndex = this.data.size();
        this.data.addAll(data);
        if (startIndex == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startIndex, data.size());
        }
    }

    public void refreshData() {
        // Empties the list in place; the next addData then sees size 0 and takes the full-refresh
        // path.
        this.data.clear();
        notifyDataSetChanged();
    }

    protected View getView(ViewGroup parent, int id) {
        return LayoutInflater.from(mContext).inflate(id, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_shooting));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ZerolistBean tuiJian = data.get(position);
        ItemHolder hd = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, hd.itemShoothimg, tuiJian.getPicurl(), R.mipmap.pic_thumb);
        hd.itemShoothtv.setText(tuiJian.getTitle());
        hd.itemShoothpic.setText(tuiJian.getStartprice());

        // Only the picture is clickable, not the whole row.
        hd.itemShoothimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itt = new Intent(mContext, FoodDetailsActivity.class);
                itt.putExtra("goodsID", tuiJian.getListid());
                mContext.startActivity(itt);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through ShootingAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.itemShoothimg)
        RatioImageView itemShoothimg;
        @BindView(R.id.itemShoothtv)
        TextView itemShoothtv;
        @BindView(R.id.itemShoothpic)
        TextView itemShoothpic;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
