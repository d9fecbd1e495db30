/*
 * Fills a grid of goods for one shop, one cell per RingBean, with its title, a price prefixed by
 * ￥, and a rounded picture. The shop id is given once to the constructor and shared by every cell,
 * so tapping any cell opens the same shop home screen. FootAdapter builds one of these for each
 * shop row it binds.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FootImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SQList.RingBean> data = new ArrayList<>();
    private Context mContext;
    private String shopID;

    /**
     * Stores the caller's list and the shop id; the list is read by position, and its size gives
     * the cell count.
     */
    public FootImageAdapter(Context context, List<SQList.RingBean> lists, String shopID) {
        mContext = context;
        data = lists;
        this.shopID = shopID;
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemHolder(getView(parent, R.layout.item_foot_image));
    }

    /**
     * Ids equal positions, so they are not tied to particular goods.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SQList.RingBean goodBean = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.setHome(goodBean, position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goodOneL)
        RelativeLayout goodOneL;
        @BindView(R.id.footImageOne)
        ImageView footImageOne;
        @BindView(R.id.footOneTv)
        TextView footOneTv;
        @BindView(R.id.qipaiOneTv)
        TextView qipaiOneTv;
        @BindView(R.id.qipaiOnePTv)
        TextView qipaiOnePTv;
        @BindView(R.id.qipaiOneZTv)
        TextView qipaiOneZTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Everything sits inside one try, so a failure partway through leaves the cell partly
         * filled, with the error only printed.
         */
        private void setHome(final SQList.RingBean ringBean, int position) {
            try {
                // Strikes through qipaiOneZTv's text; setFlags replaces the paint's whole flag set
                // rather than adding one flag.
                qipaiOneZTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                footOneTv.setText(ringBean.getTitle());
                // A null start price shows as "￥null", since string concatenation renders null as
                // that text.
                qipaiOnePTv.setText("￥" + ringBean.getStartprice());
                GlideUtil.roundeImage(mContext, ringBean.getPicurl(), footImageOne, Utils.dp2px(mContext, 5), R.mipmap.pic_thumb);
                // The listener uses the adapter-wide shopID, so every cell goes to the same screen
                // whatever its goods.
                goodOneL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LocalLifeShopHomeActivity.class);
                        intent.putExtra("shopID", shopID);
                        mContext.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
