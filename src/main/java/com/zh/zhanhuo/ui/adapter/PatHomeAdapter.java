/*
 * Shows a list of SQList shops in a RecyclerView, one row per shop: logo, name, star score, open
 * state, distance, description and a block of starting-price rows. The constructor keeps the
 * caller's list reference, so addData and refreshData change that same list and then tell the
 * RecyclerView what changed. Each bind rewrites the row's views from the item at that position.
 * Tapping a row opens LocalLifeShopHomeActivity with that shop's id.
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
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe 拍卖首页店铺列表适配器
 **/
public class PatHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, so the adapter and the
     * caller share one list object.
     */
    private List<SQList> data = new ArrayList<>();
    private Context mContext;

    public PatHomeAdapter(Context context, List<SQList> user) {
        this.mContext = context;
        this.data = user;
    }

    public void addData(List<SQList> user) {
        // The size is taken before addAll, so it is the index of the first new row; for example,
        // 10 rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
        int oldSize = data.size();
        data.addAll(user);
        // When the list was empty there are no existing rows to keep, so a full refresh is sent
        // instead of a range insert.
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, user.size());
        }
    }

    public void refreshData() {
        // This clears the shared list, so the caller's list is emptied as well.
        data.clear();
        notifyDataSetChanged();
    }

    protected View getView(ViewGroup viewGroup, int layoutId) {
        // Passing false for attachToRoot lets the parent's layout params apply while the
        // RecyclerView attaches the row itself.
        return LayoutInflater.from(this.mContext).inflate(layoutId, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses the item_pat layout.
        return new ItemHolder(getView(parent, R.layout.item_pat));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder.
        ItemHolder item = ((ItemHolder) holder);
        item.setHome(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemPatL) LinearLayout itemPatL;
        @BindView(R.id.mfootImage) ImageView mfootImage;
        @BindView(R.id.footTitle) TextView footTitle;
        @BindView(R.id.star_1) ImageView star1;
        @BindView(R.id.star_2) ImageView star2;
        @BindView(R.id.star_3) ImageView star3;
        @BindView(R.id.star_4) ImageView star4;
        @BindView(R.id.star_5) ImageView star5;
        @BindView(R.id.fiveFen) TextView fiveFen;
        @BindView(R.id.operating) TextView operating;
        @BindView(R.id.patname) TextView patname;
        @BindView(R.id.fullreductionL) LinearLayout fullreductionL;
        @BindView(R.id.distanceTv) TextView distanceTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setHome(final SQList goodBean) {
            // The corner value is 5 dp converted to pixels for this device; pic_thumb is passed as
            // the fallback image.
            GlideUtil.roundeImage(mContext, goodBean.getLogourl(), mfootImage, Utils.dp2px(mContext, 5),R.mipmap.pic_thumb);
            footTitle.setText(goodBean.getName());
            ImageView[] mStars = new ImageView[]{star1, star2, star3, star4, star5};
            // The score string is parsed here, outside the try below, so a null or non-numeric
            // comlevel throws from this line; "4.5" becomes 4.5f.
            EvaluateStarsUtil.initLocalLifeScoreView(mStars, Float.valueOf(goodBean.getComlevel()));
            // The raw string is shown with the 分 suffix, so "4.5" displays as "4.5分".
            fiveFen.setText(goodBean.getComlevel() + "分");

            if (!TextUtils.isEmpty(goodBean.getOperating())) {
                // Only "1" (open, teal-green) and "0" (paused, red) set the label; any other
                // non-empty value sets nothing here.
                switch (goodBean.getOperating()) {
                    case "1":
                        operating.setText("营业中");
                        operating.setTextColor(Color.rgb(59, 200, 178));
                        break;
                    case "0":
                        operating.setText("暂停营业");
                        operating.setTextColor(Color.rgb(255, 0, 0));
                        break;
                }
            }


            if (!TextUtils.isEmpty(goodBean.getDistance())) {
                // Visibility is set in both branches, so a reused row never keeps the state left
                // by a previous shop.
                distanceTv.setVisibility(View.VISIBLE);
                distanceTv.setText("距您" + goodBean.getDistance());
            } else {
                distanceTv.setVisibility(View.GONE);
            }

            patname.setText(goodBean.getSdesc());
            /*
        * 拍品起拍价列表
        * */
            try {
                // Any failure while building the rows hides the block instead of breaking the
                // bind.
                List<Map<String, String>> goods = goodBean.getGoods();
                if (goods != null && goods.size() > 0) {
                    // Old rows are removed first, because a reused holder still holds the price
                    // rows of the shop it showed before.
                    fullreductionL.removeAllViews();
                    fullreductionL.setVisibility(View.VISIBLE);
                    for (int i = 0; i < goods.size(); i++) {
                        // Inflated with no parent, so the root layout attributes of activity_quan
                        // are dropped and addView uses the container's default params.
                        View fullReductionView = LayoutInflater.from(mContext).inflate(R.layout.activity_quan, null);
                        Map<String, String> map = goods.get(i);
                        TextView fullreduction = (TextView) fullReductionView.findViewById(R.id.fullreduction);
                        // A startprice of "100" shows as "100元"; a missing key shows as "null元".
                        fullreduction.setText(map.get("startprice") + "元");
                        TextView fullTitle = (TextView) fullReductionView.findViewById(R.id.title);
                        // The title is shown after the 起拍 prefix, for example "起拍,<title>".
                        fullTitle.setText("起拍," + map.get("title"));
                        fullreductionL.addView(fullReductionView);
                    }
                } else {
                    fullreductionL.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fullreductionL.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, so the click uses the shop bound most recently,
            // not the one the holder was created for.
            itemPatL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LocalLifeShopHomeActivity.class);
                    // The receiving screen reads the id from the "shopID" extra.
                    intent.putExtra("shopID", goodBean.getListid());
                    mContext.startActivity(intent);
                }
            });


        }
    }
}
