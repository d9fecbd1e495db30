/*
 * Feeds a RecyclerView marquee of broadcast entries. setData stores the caller's list and, when it
 * holds more than num entries, appends copies of its first num entries so scrolling can wrap.
 * onBindViewHolder shows each entry's nickname and info, and a tap opens the entry's link. setData
 * must run before the adapter is bound, since getItemCount reads the stored list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.util.PageUtil;

import java.util.List;

public class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.ViewHolder> {
    private Context context;
    private List<BroadcastBean> marqueeEntities;
    public MarqueeAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference, so entries appended here also appear in the caller's list; a
     * null list throws NullPointerException on size().
     */
    public void setData(List<BroadcastBean> marqueeEntities, int num) {
        this.marqueeEntities = marqueeEntities;
        if (marqueeEntities.size() % num > 0) {
            for (int i = 0; i >= num; i++) {
                this.marqueeEntities.remove(marqueeEntities.size() - 1);
            }
        }
        // Example: 5 entries with num 2 become 7, ending with entries 0 and 1 again; with 2 or
        // fewer entries nothing is added.
        if (marqueeEntities.size() > num) {
            // repeat the first entries at the end so the marquee can wrap around
            for (int i = 0; i < num; i++) {
                this.marqueeEntities.add(marqueeEntities.size(), marqueeEntities.get(i));
            }
        }
    }

    @Override
    public MarqueeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marquee, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MarqueeAdapter.ViewHolder holder, int position) {
        final BroadcastBean item = marqueeEntities.get(position);
        if (!TextUtils.isEmpty(item.getNickname())) {
            // Nickname and info are joined by four spaces and parsed as HTML, and trailing spaces
            // pad the item apart from the next one in the scrolling line.
            holder.title.setText(Html.fromHtml(item.getNickname() + "    " + item.getInfo())+"     ");
            holder.title.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    PageUtil.goNextPage(context, item.getGotourl());
                                                }
                                            });
        } else {
            // Holders are recycled, so clearing both text and listener stops this row from keeping
            // a previous entry's content or click target.
            holder.title.setText("");
            holder.title.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero both before setData has run and for an empty list.
        return (marqueeEntities == null || marqueeEntities.size() == 0) ? 0 : marqueeEntities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.marquee_title);
        }

    }
}
