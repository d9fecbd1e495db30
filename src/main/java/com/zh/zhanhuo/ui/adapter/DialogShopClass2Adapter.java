/*
 * Feeds a ListView-style widget with category names and their counts, without any selection
 * highlight. getView reuses each row's Holder through the view tag and writes the name and
 * getGoodsnum on every call. It sets the count's text color to colorBlack_33 but sets no
 * background or visibility on it. setData swaps the list and redraws.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CategoryMenuBean;

import java.util.List;

public class DialogShopClass2Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CategoryMenuBean> lists;
    private Context context;

    public DialogShopClass2Adapter(Context context, List<CategoryMenuBean> lists) {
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
        // Unlike DialogShopClass1Adapter, this returns the CategoryMenuBean at that position.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public void setData(List<CategoryMenuBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        // Inflates the same item_dialog_shop_class_list layout as DialogShopClass1Adapter, but
        // only the text and count are filled in.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_dialog_shop_class_list, null);
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            holder.numView = (TextView) convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        CategoryMenuBean bean = lists.get(position);
        holder.textView.setText(bean.getName());
        holder.numView.setTextColor(context.getResources().getColor(R.color.colorBlack_33));
        // The count is shown even when getGoodsnum is null or empty. In that case the view shows
        // empty text.
        holder.numView.setText(bean.getGoodsnum());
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
