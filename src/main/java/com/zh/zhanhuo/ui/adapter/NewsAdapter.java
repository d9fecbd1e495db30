/*
 * Feeds a ListView-style widget with news rows from a supplied list, but never more than four.
 * Rows are reused through a tag-stored holder so view lookups happen only on first inflation.
 * Tapping a row opens its link as an H5 page when one is set. It then always posts the string
 * event "colseDialog" on the default EventBus.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.News;
import com.zh.zhanhuo.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsAdapter extends BaseAdapter {

    private Context mContext;
    protected LayoutInflater mInflater;
    /**
     * This empty list is replaced by the constructor argument.
     */
    private List<News> addList = new ArrayList<>();


    public NewsAdapter(Context mContext, List<News> addList) {
        this.mContext = mContext;
        this.addList = addList;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 加载条数
     */
    @Override
    public int getCount() {
        // Caps the list at four rows: 7 items show 4, while 2 items show 2.
        if (addList.size() > 4) {
            return 4;
        }
        return addList.size();
    }

    @Override
    public Object getItem(int i) {
        return addList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ItemHolder holder = null;
        // A null convertView means no row to reuse, so one is inflated and its lookups are cached
        // in the tag. Otherwise the cached holder is taken back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_news, viewGroup, false);
            holder = new ItemHolder();
            holder.mNewsR = (LinearLayout) convertView
                    .findViewById(R.id.mNewsR);
            holder.mNewTitle = (TextView) convertView
                    .findViewById(R.id.mNewTitle);
            holder.mNewTitem = (TextView) convertView
                    .findViewById(R.id.mNewTitem);
            holder.mNewNeirong = (TextView) convertView
                    .findViewById(R.id.mNewNeirong);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        final News address = (News) getItem(i);
        holder.mNewTitle.setText(address.getTitle());
        //日期格式化
        holder.mNewTitem.setText(address.getCreatedate().substring(5, 11));
        holder.mNewNeirong.setText(address.getWebdes());
        holder.mNewsR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(address.getLink())) {
                    PageUtil.goH5Page(mContext, address.getLink());
                }
                // Posted even when the link is empty; subscribers must match this exact spelling.
                EventBus.getDefault().post("colseDialog");
            }
        });
        return convertView;
    }

    /**
     * Caches the four looked-up views so reused rows skip findViewById.
     */
    private class ItemHolder {
        private LinearLayout mNewsR;
        private TextView mNewNeirong, mNewTitle, mNewTitem;

    }
}
