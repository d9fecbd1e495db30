/*
 * Shows AuctionButtonBean entries, each as an icon loaded through GlideUtil and a title, and opens
 * the entry's link through PageUtil when its container is tapped. The adapter only hands the bean
 * at the bound position to ItemHolder.setHome. setHome fills the views and replaces the click
 * listener.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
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
import com.zh.zhanhuo.bean.auction.AuctionButtonBean;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuctionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Replaced by the constructor's list reference. Changes the caller later makes to that list
     * appear only after a notify call on this adapter.
     */
    private List<AuctionButtonBean> classBeen = new ArrayList<>();

    private Context mContext;

    public AuctionTypeAdapter(Context context, List<AuctionButtonBean> classBeen){
        mContext = context;
        this.classBeen = classBeen;
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while the parent still
     * supplies the layout params.
     */
    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuctionTypeAdapter.ItemHolder(getView(parent, R.layout.item_home_type_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).setHome(classBeen.get(position));
    }

    @Override
    public int getItemCount() {
        return classBeen.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLayoutType) RelativeLayout mLayoutType;
        @BindView(R.id.mTypeImge) ImageView mTypeImge;
        @BindView(R.id.mTypeTV) TextView mTypeTV;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * The click listener is replaced on every bind, so a recycled holder always opens the link
         * of the bean it was most recently bound to.
         */
        private void setHome(final AuctionButtonBean type) {
            GlideUtil.getInstance().displayImage(mContext, mTypeImge, type.getPicurl(),R.mipmap.ico_nav);
            mTypeTV.setText(type.getTitle());
            mLayoutType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageUtil.goNextPage(mContext,type.getLinkurl());
                }
            });
        }
    }

    /**
     * TextUtils.isEmpty returns true for both null and empty strings, so either one returns at
     * once.
     */
    private void goNextPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        if (pageUrl.contains("#")) {
        } else {
        }
    }

    private void getGoodsListID(String classId){
        new HashMap<String, Object>().put("classid", classId);
    }

    private void getShopListID(String pageUrl){
        new HashMap<String, Object>().put("classid", pageUrl);
    }


}
