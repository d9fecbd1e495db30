/*
 * Shows a vertical timeline of express entries, one row per entry, with the entry's context text
 * and time. The newest entry, at position 0, is highlighted with a red icon and orange text, while
 * every later row uses an empty-circle icon and grey text. The connector line above the first row
 * and the line below the last row are hidden, so the timeline has no loose ends. addAll appends to
 * the shared list and redraws every row.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ExpressBean;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ExpressBean.ListBean> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Keeps the caller's list itself rather than a copy, so addAll also grows the caller's list.
     */
    public ExpressAdapter(Context mContext, List<ExpressBean.ListBean> data) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.data = data;
    }
    /**
     * A full refresh is needed instead of a range insert, because the row that used to be last
     * must now show its bottom line.
     */
    public void addAll(List<ExpressBean.ListBean> list){
        data .addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_express, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpressBean.ListBean listBean = data.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;
            // Both branches set every style, because holders are recycled; a holder first bound at
            // row 0 and reused at row 3 would otherwise keep the red icon.
            if (position == 0) {
                itemHolder.mWuliuI.setImageResource(R.mipmap.c_wuliured);
                itemHolder.mWuliuzhan.setTextColor(Color.parseColor("#FF5000"));
                itemHolder.mWuliuTime.setTextColor(Color.parseColor("#FF5000"));

            } else {
                itemHolder.mWuliuI.setImageResource(R.mipmap.kongyuan);
                itemHolder.mWuliuzhan.setTextColor(Color.parseColor("#333333"));
                itemHolder.mWuliuTime.setTextColor(Color.parseColor("#666666"));
            }

            // With four entries only position 3 hides its bottom line; with one entry, position 0
            // hides both its top and bottom lines.
            if (data.size()-1==position){
                itemHolder.bottom_line.setVisibility(View.INVISIBLE);
            }else {
                itemHolder.bottom_line.setVisibility(View.VISIBLE);
            }
            if (position==0){
                itemHolder.top_line.setVisibility(View.INVISIBLE);
            }else {
                itemHolder.top_line.setVisibility(View.VISIBLE);
            }

            itemHolder.mWuliuzhan.setText(listBean.getContext());
            itemHolder.mWuliuTime.setText(listBean.getTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mWuliuI)
        ImageView mWuliuI;
        @BindView(R.id.mWuliuzhan)
        TextView mWuliuzhan;
        @BindView(R.id.mWuliuTime)
        TextView mWuliuTime;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
