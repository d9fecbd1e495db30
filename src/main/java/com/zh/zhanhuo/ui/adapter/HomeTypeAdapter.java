/*
 * Lists ClassListBean categories in a RecyclerView, one R.layout.item_home_type_item row each.
 * onBindViewHolder passes the bean at that position to the holder's setHome, which loads the
 * picture with a placeholder, shows the name and sends taps to PageUtil.goNextPage with the bean's
 * link.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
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
import com.zh.zhanhuo.bean.ClassListBean;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ClassListBean> classBeen = new ArrayList<>();

    public HomeTypeAdapter(Context mContext, List<ClassListBean> classBeen) {
        this.mContext = mContext;
        // The caller's list is stored directly, so later changes to it reach the screen only after
        // the adapter is notified.
        this.classBeen = classBeen;
    }

    protected View getView(ViewGroup viewGroup, int view) {
        return LayoutInflater.from(mContext).inflate(view, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_home_type_item));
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

        @BindView(R.id.mLayoutType)
        RelativeLayout mLayoutType;
        @BindView(R.id.mTypeImge)
        ImageView mTypeImge;
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setHome(final ClassListBean type) {
            // R.mipmap.ico_nav stands in while the picture loads. The click listener is replaced
            // on each bind and captures this bean, so a recycled row opens the link of the item it
            // now shows.
            GlideUtil.getInstance().displayImage(mContext, mTypeImge, type.getPicurl(), R.mipmap.ico_nav);
            mTypeTV.setText(type.getName());
            mLayoutType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageUtil.goNextPage(mContext, type.getLink());
                }
            });
        }
    }
}
