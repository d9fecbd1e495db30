/*
 * Draws each PropertyBean as a name plus a row of tappable value TextViews built at bind time. Two
 * parallel arrays, one slot per group, hold the chosen value's position and listid. A tap rewrites
 * both slots for its group, redraws just that row and passes the updated listid array to
 * OnSelectSpecLinstener.
 */
package com.zh.zhanhuo.widget.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.DetaillistBean;
import com.zh.zhanhuo.bean.PropertyBean;
import com.zh.zhanhuo.util.Utils;

import java.util.List;

/**
 * One row per spec group of GoodsSpecDialog. Each group keeps exactly one chosen value, the first
 * one at the start. A tap reports the tapped value and the listids of all chosen values, in group
 * order, to OnSelectSpecLinstener.
 */
public class GoodsSpecAdapter extends RecyclerView.Adapter<GoodsSpecAdapter.SpecHolder> {
    private Context mContext;
    private List<PropertyBean> list;
    private OnSelectSpecLinstener listener;
    /**
     * Chosen value index per group, and the listid of that value.
     */
    private int[] selectIndex;
    /**
     * Starts as each group's first listid, or "" when the group has no values, while selectIndex
     * starts at 0 for every group.
     */
    private String[] selectedSpec;

    public GoodsSpecAdapter(Context context, List<PropertyBean> list, OnSelectSpecLinstener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
        selectIndex = new int[list.size()];
        selectedSpec = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            List<DetaillistBean> details = list.get(i).getDetaillist();
            selectedSpec[i] = details != null && details.size() > 0 ? details.get(0).getListid() : "";
        }
    }

    public interface OnSelectSpecLinstener {
        /**
         * isColor is true only when the group's iscolor is "1"; selectedSpec is the adapter's own
         * array, not a copy, so later taps change what the receiver holds.
         */
        void selectSpec(boolean isColor, DetaillistBean bean, String[] selectedSpec);
    }

    @NonNull
    @Override
    public SpecHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpecHolder holder, final int position) {
        final PropertyBean propertyBean = list.get(position);
        holder.nameView.setText(propertyBean.getSpecname());
        // Rows are recycled, so old value views are removed before this group's values are added
        // again.
        holder.valueLayout.removeAllViews();
        List<DetaillistBean> details = propertyBean.getDetaillist();
        // A group with a null value list shows only its name and no values.
        if (details == null) {
            return;
        }
        // The same 10dp is used for the side padding of each value and the gap to its right.
        int padding = Utils.dp2px(mContext, 10);
        for (int i = 0; i < details.size(); i++) {
            // Final copies let the click listener record which group and which value it belongs
            // to.
            final int index = i;
            final DetaillistBean bean = details.get(i);
            TextView valueView = new TextView(mContext);
            valueView.setText(bean.getSpecalias());
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            valueView.setGravity(Gravity.CENTER);
            valueView.setPadding(padding, Utils.dp2px(mContext, 5), padding, Utils.dp2px(mContext, 5));
            // The chosen value is white on the app colour, the others dark on light grey.
            if (i == selectIndex[position]) {
                valueView.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                valueView.setTextColor(Color.WHITE);
            } else {
                valueView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                valueView.setTextColor(mContext.getResources().getColor(R.color.colorBlack_33));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padding;
            valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: in group 1 with values S, M, L, tapping M sets selectIndex[1] to 1
                    // and selectedSpec[1] to M's listid, leaving other groups unchanged.
                    selectIndex[position] = index;
                    selectedSpec[position] = bean.getListid();
                    // Rebinding this one row rebuilds its values so the highlight moves to the
                    // tapped one.
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.selectSpec("1".equals(propertyBean.getIscolor()), bean, selectedSpec);
                    }
                }
            });
            holder.valueLayout.addView(valueView, lp);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the group name view and the container that receives the value views.
     */
    static class SpecHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout valueLayout;

        SpecHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.spec_name_view);
            valueLayout = itemView.findViewById(R.id.spec_value_layout);
        }
    }
}
