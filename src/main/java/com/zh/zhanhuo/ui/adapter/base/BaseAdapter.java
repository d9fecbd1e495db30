/*
 * Base RecyclerView adapter that shows a single placeholder row when the subclass reports no
 * items. getItemCount asks getCusItemCount and, as a side effect, sets the isEmpty flag. View
 * type, holder creation and binding then all branch on that flag, handing data rows to the
 * subclass's onCus methods and the empty row to EmptyHolder. The flag is therefore only current
 * after RecyclerView has called getItemCount.
 */
package com.zh.zhanhuo.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public static final int TYPE_DATA = 0;
    public static final int TYPE_EMPTY = -1;
    public boolean isEmpty = false;
    private String tiltle = "暂无数据";

    public void isEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty) {
            return TYPE_EMPTY;
        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The result depends only on isEmpty, so the holder is an EmptyHolder whenever the list
        // was last counted as empty.
        switch (getItemViewType(viewType)) {

            case TYPE_EMPTY:
                View view = getView(parent, R.layout.state_layout_empty);
                holder = new EmptyHolder(view);
                break;
            case TYPE_DATA:
                holder = onCusCreateViewHolder(parent, viewType);
                break;

            default:
                holder = null;
                break;
        }

        return holder;
    }

    public abstract RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case TYPE_EMPTY:
                EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
                emptyHolder.layout_empty.setVisibility(View.VISIBLE);
                emptyHolder.empty_view_content.setText(tiltle);
                break;
            case TYPE_DATA:
                onCusBindViewHolder(viewHolder, i);
                break;
            default:

                break;
        }
    }

    public abstract int getCusItemCount();

    @Override
    public int getItemCount() {
        // For example, a getCusItemCount of 3 yields 3 data rows, while 0 yields 1 row, which
        // isEmpty turns into the placeholder.
        if (getCusItemCount()!=0){
            isEmpty=false;
            return getCusItemCount();
        }else {
            isEmpty = true;
            return 1;
        }
    }

    public void setEmptyContent(String tiltle) {
        this.tiltle = tiltle;
        // Rebinding all rows lets a visible placeholder pick up the new text.
        notifyDataSetChanged();
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_empty)
        public LinearLayout layout_empty;

        @BindView(R.id.empty_view_content)
        Button empty_view_content;


        public EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    protected View getView(ViewGroup parent, int layoutId) {
        // If no context was assigned, the application's context is stored and used for inflating.
        if (context == null) {
            context = ZHApplication.getInstance().getContext();
        }
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
