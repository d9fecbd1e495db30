/*
 * Lists shops, one row each: a rounded logo, the name, a five-star score with its number, the
 * distance, whether the shop is open, and a section of goods. The goods arrive as string maps.
 * Each map becomes a text line in a linear layout and a cell in a three-column grid, and the grid
 * is driven by a nested FootImageAdapter that gets the shop's id. Tapping a row opens the shop's
 * home screen with that id as "shopID". addData pages more shops in, while refreshData and clear
 * empty the list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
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
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SQList> data = new ArrayList<>();
    private Context mContext;

    /**
     * Holds the caller's list itself, so addData and refreshData change it in place.
     */
    public FootAdapter(Context context, List<SQList> lists) {
        mContext = context;
        data = lists;
    }

    /**
     * Records the old size to know where the new rows begin: with 10 rows and 5 added, it reports
     * an insert at 10 with count 5; from an empty list it redraws everything.
     */
    public void addData(List<SQList> datas) {
        int position = data.size();
        data.addAll(datas);
        if (position == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, datas.size());
        }
    }


    /**
     * Empties the shared list in place, so the caller's list is emptied too.
     */
    public void refreshData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in a fresh list, leaving the caller's list untouched; later addData calls then fill
     * this new list.
     */
    public void clear() {
        this.data = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The id is the position, so a row's id changes whenever rows before it change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemHolder(getView(parent, R.layout.item_foot));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is left to the holder, which owns all per-row view logic.
        SQList goodBean = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.setHome(goodBean);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shopL)
        LinearLayout shopL;
        @BindView(R.id.mfootImage)
        ImageView mfootImage;
        @BindView(R.id.footTitle)
        TextView footTitle;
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
        @BindView(R.id.fiveFen)
        TextView fiveFen;
        @BindView(R.id.operating)
        TextView operating;
        @BindView(R.id.fullreductionL)
        LinearLayout fullreductionL;
        @BindView(R.id.mTypeClassView)
        RecyclerView mTypeClassView;
       @BindView(R.id.distanceTv)
        TextView distanceTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set again on each call, because a recycled holder still shows the previous
         * shop until it is overwritten.
         */
        private void setHome(final SQList goodBean) {
            GlideUtil.roundeImage(mContext, goodBean.getLogourl(), mfootImage, Utils.dp2px(mContext, 5), R.mipmap.pic_thumb);
            footTitle.setText(goodBean.getName());
            // comlevel is parsed as a float outside the try block, so a null value throws
            // NullPointerException here and a non-numeric one throws NumberFormatException.
            EvaluateStarsUtil.initLocalLifeScoreView(new ImageView[]{star1, star2, star3, star4, star5}, Float.valueOf(goodBean.getComlevel()));
            // A null or empty distance hides the view with GONE; otherwise it is shown explicitly,
            // since a recycled holder may have hidden it.
            if (!TextUtils.isEmpty(goodBean.getDistance())) {
                distanceTv.setVisibility(View.VISIBLE);
                distanceTv.setText("距您"+goodBean.getDistance());
            }else {
                distanceTv.setVisibility(View.GONE);
            }
            fiveFen.setText(goodBean.getComlevel() + "分");
            // Only "1" (open, green) and "0" (paused, red) change the label; any other value, or
            // an empty one, leaves the text and colour from whatever the view last showed.
            if (!TextUtils.isEmpty(goodBean.getOperating())) {
                switch (goodBean.getOperating()) {
                    case "1":
                        operating.setText("营业中");
                        operating.setTextColor(Color.rgb(59,200,178));
                        break;
                    case "0":
                        operating.setText("暂停营业");
                        operating.setTextColor(Color.rgb(255,0,0));
                        break;
                }
            }

            try {
                // A goods value that is not a list of string maps fails inside the try and hides
                // both sections.
                List<Map<String, String>> maps = goodBean.getGoods();
                List<SQList.RingBean> ringBeans = new ArrayList<SQList.RingBean>();
                if (maps != null && maps.size() > 0) {
                    // Old goods lines are removed first, or a recycled row would add this shop's
                    // lines after the previous shop's.
                    fullreductionL.removeAllViews();
                    fullreductionL.setVisibility(View.VISIBLE);
                    mTypeClassView.removeAllViews();
                    mTypeClassView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < maps.size(); i++) {
                        View view1 = LayoutInflater.from(mContext).inflate(R.layout.activity_quan, null);
                        // Each map is read for the keys "startprice", "title" and "picurl"; for
                        // example, startprice "20" and title "Tea" show "20元" and "起拍,Tea".
                        Map<String, String> map = maps.get(i);
                        ((TextView) view1.findViewById(R.id.fullreduction)).setText(map.get("startprice") + "元");
                        ((TextView) view1.findViewById(R.id.title)).setText("起拍," + map.get("title"));
                        fullreductionL.addView(view1);
                        // The same map values are copied into a RingBean, so the grid can show the
                        // goods that the text lines list.
                        SQList.RingBean ringBean = new SQList.RingBean();
                        ringBean.setTitle(map.get("title"));
                        ringBean.setPicurl(map.get("picurl"));
                        ringBean.setStartprice(map.get("startprice"));
                        ringBeans.add(ringBean);
                    }
                    // A new three-column layout manager and adapter are attached on each bind,
                    // replacing the ones from the holder's previous shop.
                    GridLayoutManager gridlayoutManager = new GridLayoutManager(mContext, 3);
                    mTypeClassView.setLayoutManager(gridlayoutManager);
                    // The shop's listid is passed down, so taps on grid cells open the same shop
                    // as taps on the row.
                    FootImageAdapter footImageAdapter = new FootImageAdapter(mContext, ringBeans, goodBean.getListid());
                    mTypeClassView.setAdapter(footImageAdapter);
                } else {
                    fullreductionL.setVisibility(View.GONE);
                    mTypeClassView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fullreductionL.setVisibility(View.GONE);
                mTypeClassView.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind so that it captures this row's bean and not a
            // recycled one.
            shopL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, LocalLifeShopHomeActivity.class);
                    intent.putExtra("shopID", goodBean.getListid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
