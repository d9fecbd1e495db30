/*
 * Feeds a ListView-style widget with category names, each row showing an optional count badge.
 * Only the row at selectIndex is highlighted. getView reuses each row's Holder through the view
 * tag, and every call sets colors and visibility again, because reused rows keep the previous
 * row's state. setData swaps the list and redraws. Callers choose the highlighted row with
 * setSelectIndex.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CategoryMenuBean;

import java.util.List;

public class DialogShopClass1Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CategoryMenuBean> lists;
    private Context context;
    /**
     * -1 means no row is highlighted. setSelectIndex does not redraw, so the new value appears on
     * the next getView pass.
     */
    private int selectIndex = -1;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public DialogShopClass1Adapter(Context context, List<CategoryMenuBean> lists) {
        inflater = LayoutInflater.from(context);
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the CategoryMenuBean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public void setData(List<CategoryMenuBean> lists) {
        this.lists = lists;
        // Redraws at once. The old selectIndex is kept and may now point to another item or past
        // the end.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // A new row is inflated only when there is no view to reuse. Its two TextViews are cached
        // in the tag so later calls skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_dialog_shop_class_list, null);
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            holder.numView = (TextView) convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both branches set background and text colors, because a reused row may have been the
        // highlighted one.
        if (selectIndex == position) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor));
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.numView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorBlack_33));
            holder.numView.setTextColor(context.getResources().getColor(R.color.colorBlack_33));
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        CategoryMenuBean bean = lists.get(position);
        holder.textView.setText(bean.getName());
        // The badge shows only when getGoodsnum is non-empty. TextUtils.isEmpty treats null as
        // empty.
        if (!TextUtils.isEmpty(bean.getGoodsnum())) {
            // The badge text color is set to white after the selection colors above, so a visible
            // badge is white whether or not its row is selected.
            holder.numView.setBackgroundResource(R.drawable.bg_red_circle_20);
            holder.numView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.numView.setText(bean.getGoodsnum());
            holder.numView.setVisibility(View.VISIBLE);
        } else {
            holder.numView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's two TextViews and is stored as the row view's tag.
     */
    public class Holder {
        public TextView textView;
        public TextView numView;
    }

}
