/*
 * Shows a list of image URL strings in a RecyclerView, one row per string. Each row's image is
 * loaded through GlideUtil.roundeImage with R.mipmap.empty_banner passed along. The list given to
 * the constructor is kept as it is and never modified here.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeContentPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> data= new ArrayList<>();

    public LocalLifeContentPicAdapter(Context context, List<String> item) {
        this.mContext = context;
        // Replaces the default empty list; a null argument is accepted, since getItemCount then
        // reports zero rows.
        this.data= item;
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_content_image regardless of viewType.
        return new ItemHolder(getView(parent, R.layout.item_content_image));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String mData = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.roundeImage(mContext,mData,itemHolder.img_view,R.mipmap.empty_banner);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the row's image view, which ButterKnife binds in the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_view)
        ImageView img_view;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
