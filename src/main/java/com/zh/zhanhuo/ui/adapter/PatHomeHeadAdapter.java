/*
 * Shows the category navigation of the auction home page as a RecyclerView. Each item shows an
 * icon and a name from an SQDetails.ClasslistBean. Tapping an item opens FoodActivity with this
 * adapter's circle id and that category's id.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.SQDetails;
import com.zh.zhanhuo.ui.activity.locallife.FoodActivity;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 拍卖首页分类导航适配器
 **/
public class PatHomeHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SQDetails.ClasslistBean> classBeen = new ArrayList<>();
    private Context mContext;
    /**
     * Set once by the constructor and sent with every click, so all items of one adapter share the
     * same circle id.
     */
    private String circleid= "";

    public PatHomeHeadAdapter(Context context, List<SQDetails.ClasslistBean> user, String switchid) {
        this.mContext = context;
        // The caller's list is kept as is, so its size decides getItemCount.
        this.classBeen= user;
        this.circleid = switchid;
    }

    protected View getView(ViewGroup viewGroup, int layoutId) {
        return LayoutInflater.from(this.mContext).inflate(layoutId, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_pat_home_type));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder item = ((ItemHolder) holder);
        item.setHome(classBeen.get(position));
    }

    @Override
    public int getItemCount() {
        return classBeen.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mLayoutType) RelativeLayout mLayoutType;
        @BindView(R.id.mTypeImge) ImageView mTypeImge;
        @BindView(R.id.mTypeTV) TextView mTypeTV;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the category icon with ico_nav as the placeholder. An empty name clears the text
         * view.
         */
        private void setHome(final SQDetails.ClasslistBean type) {
            // ico_nav is passed as the stand-by image while the URL loads.
            GlideUtil.getInstance().displayImage(mContext, mTypeImge, type.getPicurl(), R.mipmap.ico_nav);
            if (!TextUtils.isEmpty(type.getName())) {
                mTypeTV.setText(type.getName());
            } else {
                // The text is set in both branches because holders are reused, and an unset label
                // would keep the previous category's name.
                mTypeTV.setText("");
            }
            mLayoutType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FoodActivity.class);
                    intent.putExtra("circleid",circleid);
                    // classid comes from the item's own listid, so each click carries the id of
                    // the item that was tapped.
                    intent.putExtra("classid",type.getListid());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
