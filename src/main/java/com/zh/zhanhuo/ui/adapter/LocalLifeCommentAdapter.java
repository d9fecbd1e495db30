/*
 * Lists comments in a RecyclerView through BaseAdapter's onCus hooks. Each row shows an avatar,
 * nickname, date, text, a five-star score and a grid of pictures. addData appends a page and
 * refreshData empties the list; both notify the view. Pictures go into a GridView through the
 * inner PicAdapter. Tapping one opens ImageWatcherUtil's viewer over the whole picture list at the
 * tapped index.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.LocalLifeCommentBean;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.ImageWatcherUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeCommentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, so addData and refreshData
     * change the caller's own list.
     */
    private List<LocalLifeCommentBean> data = new ArrayList<>();;
    public LocalLifeCommentAdapter(Context context, List<LocalLifeCommentBean> datas) {
        this.mContext = context;
        this.data = datas;
    }

    /**
     * Appends after the current end. From an empty list it refreshes everything; otherwise it
     * announces only the new range. For example, 10 existing rows plus 10 new ones give
     * notifyItemRangeInserted(10, 10).
     */
    public void addData(List<LocalLifeCommentBean> datas) {
        int startPosition = data.size();
        data.addAll(datas);
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, datas.size());
        }
    }

    /**
     * Clears the list in place, so the list passed to the constructor is emptied as well.
     */
    public void refreshData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public int getCusItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocalLifeCommentBean bean = data.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().LoadCircleHeadImage(mContext, bean.getFacepicurl(), itemHolder.commentImage);
        // The level string is parsed as an integer. A positive value draws that score; zero, a
        // negative value or an empty level draws five stars. For example, "3" passes 3.0 and "0"
        // passes 5.0.
        if (!TextUtils.isEmpty(bean.getLevels())) {
            int levelCount = Integer.parseInt(bean.getLevels());
            if (levelCount > 0) {
                EvaluateStarsUtil.initLocalLifeScoreView(new ImageView[]{
                        itemHolder.star1,
                        itemHolder.star2,
                        itemHolder.star3,
                        itemHolder.star4,
                        itemHolder.star5
                }, Float.valueOf(bean.getLevels()));
            } else {
                EvaluateStarsUtil.initLocalLifeScoreView(new ImageView[]{
                        itemHolder.star1,
                        itemHolder.star2,
                        itemHolder.star3,
                        itemHolder.star4,
                        itemHolder.star5
                }, Float.valueOf("5"));
            }
        } else {
            EvaluateStarsUtil.initLocalLifeScoreView(new ImageView[]{
                    itemHolder.star1,
                    itemHolder.star2,
                    itemHolder.star3,
                    itemHolder.star4,
                    itemHolder.star5
            }, Float.valueOf("5"));
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            // Each #@@# in the stored text is replaced by a newline, so "a#@@#b" shows as two
            // lines.
            String content = bean.getContent().replace("#@@#", "\n");
            itemHolder.commentTv.setText(content);
            itemHolder.commentTv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.commentTv.setVisibility(View.GONE);
        }

        // The last row hides viewId and every other row shows it. Both branches set it because a
        // recycled holder keeps its previous visibility.
        if (data != null && data.size() > 0) {
            if (position == data.size() - 1) {
                itemHolder.viewId.setVisibility(View.GONE);
            } else {
                itemHolder.viewId.setVisibility(View.VISIBLE);
            }
        }

        itemHolder.commentTime.setText(bean.getCreatedate());
        itemHolder.commentName.setText(bean.getNickname());

        // getPiclist is cast to a list of strings. Any exception in this block, such as from a
        // null list, is caught and simply hides the grid.
        try {
            List<String> imageList = (List<String>) bean.getPiclist();
            if (imageList.size() > 0) {
                itemHolder.picGrid.setVisibility(View.VISIBLE);
            } else {
                itemHolder.picGrid.setVisibility(View.GONE);
            }
            // A new PicAdapter is set on every bind, even when the list is empty.
            PicAdapter picAdapter = new PicAdapter(mContext, imageList);
            itemHolder.picGrid.setAdapter(picAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            itemHolder.picGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Tag object for PicAdapter cells, caching the picture view so it is not looked up again.
     */
    class Holder {
        RatioImageView iv;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commentImage)
        ImageView commentImage;
        @BindView(R.id.commentName)
        TextView commentName;
        @BindView(R.id.star_1)
        ImageView star1;
        @BindView(R.id.star_2)
        ImageView star2;
        @BindView(R.id.star_3)
        ImageView star3;
        @BindView(R.id.star_4)
        ImageView star4;
        @BindView(R.id.star_5)
        ImageView star5;
        @BindView(R.id.commentTime)
        TextView commentTime;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.pic_grid)
        GridView picGrid;
        @BindView(R.id.viewId)
        View viewId;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapts one comment's picture URLs for the GridView. getView reuses a given convertView and
     * its tagged Holder, and inflates item_comment_pic only for new cells.
     */
    private class PicAdapter extends android.widget.BaseAdapter {
        private Context context;
        private List<String> data;

        public PicAdapter(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            Holder holder = null;
            if (view == null) {
                holder = new Holder();
                // Inflated without a parent because the GridView adds the returned view itself.
                view = LayoutInflater.from(context).inflate(R.layout.item_comment_pic, null);
                holder.iv = (RatioImageView) view.findViewById(R.id.pic_img);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }

            GlideUtil.getInstance().displayImage(context, holder.iv, data.get(position), R.mipmap.pic_thumb);

            // The listener is set on every getView call, replacing the recycled cell's listener so
            // the captured position matches the current item.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer is built with the outer adapter's context and receives the full
                    // list and the tapped index.
                    ImageWatcherUtil.getInstance().initWatcher(mContext).show(data, position);
                }
            });

            return view;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new ItemHolder(getView(parent, R.layout.item_comment));
    }
}
