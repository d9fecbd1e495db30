/*
 * Lists a shop's opening hours in a RecyclerView, one text row per OpentimeBean from the supplied
 * list. Each row reads its day name, start and end time and joins them into a single line.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.LocalLifeShopInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业时间的适配器类
 */
public class OpenTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The initial empty list is always replaced by the constructor argument.
     */
    private List<LocalLifeShopInfoBean.OpentimeBean> data = new ArrayList<>();
    private LayoutInflater mInflater;

    public OpenTimeAdapter(Context context, List<LocalLifeShopInfoBean.OpentimeBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false, so the row's layout params apply
        // while RecyclerView attaches it itself.
        return new ItemHolder(mInflater.inflate(R.layout.item_open_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        LocalLifeShopInfoBean.OpentimeBean opentimeBean = data.get(position);
        // Weekname "Mon", start "09:00" and end "18:00" display as "Mon: 09:00-18:00".
        itemHolder.content_view.setText(opentimeBean.getWeekname() + ": "
                + opentimeBean.getStarttime() + "-" + opentimeBean.getEndtime());
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        //内容
        @BindView(R.id.content_view)
        TextView content_view;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills content_view through the matching binding class; the Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
