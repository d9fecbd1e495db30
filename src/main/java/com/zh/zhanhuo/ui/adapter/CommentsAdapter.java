/*
 * Shows a paged list of product comments. Each row gets a circular avatar, a masked nickname, the
 * comment text with a default when empty, the creation date, an optional reply, a five-star score
 * and a grid of the comment's photos. setData appends a page to the held list and notifies only
 * the inserted range, so rows already shown are not rebound. Photos in the grid come from
 * PicAdapter, and tapping one opens ImageWatcherUtil's viewer over the whole photo list at that
 * index.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CommentBean;
import com.zh.zhanhuo.util.EvaluateStarsUtil;
import com.zh.zhanhuo.util.ImageWatcherUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself, so setData's addAll also grows that caller
     * list.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public CommentsAdapter(Context context, List<CommentBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        commentBeanList = list;
    }

    private int size = 0;
    /**更新数据*/
    public void setData(List<CommentBean> list) {
        // The old size is read before appending and used as the start index. For example, with 10
        // rows and 5 new ones this gives notifyItemRangeInserted(10, 5).
        size = commentBeanList.size();
        commentBeanList.addAll(list);
        notifyItemRangeInserted(size,list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int num) {
        CommentBean commentBean = commentBeanList.get(num);
        ItemHolder itemHolder = (ItemHolder) holder;
        GlideUtil.getInstance().LoadCircleImage(mContext, commentBean.getFacepicurl(),itemHolder.userImg);
        // Masking keeps the first and last characters and stars the rest. For example, abcde shows
        // a***e, ab shows a*, and a single character is shown as is.
        int length = commentBean.getNicheng().length();//长度
        String nicheng = commentBean.getNicheng();
        if (length <= 1) {
            itemHolder.userName.setText(nicheng);
        } else if (length == 2) {
            itemHolder.userName.setText(nicheng.substring(0, 1) + "*");
        } else {
            String mi = "";
            // Runs length minus two times, adding one star per hidden middle character.
            for (int i = 1; i < length - 1; i++) {
                mi += "*";
            }
            itemHolder.userName.setText(nicheng.substring(0, 1) + mi + nicheng.substring(length - 1, length));
        }
        // Null or empty content shows the default positive-review text. Otherwise each #@@# marker
        // becomes a line break, the same as for the reply below.
        itemHolder.contentText.setText(TextUtils.isEmpty(commentBean.getContent()) ? "系统默认好评!" : commentBean.getContent().replace("#@@#", "\n"));
        itemHolder.creatTime.setText(commentBean.getCreatedate());
        // The reply block is hidden when there is no reply text, so only rows with a reply show
        // it.
        if (!TextUtils.isEmpty(commentBean.getReplaycon())) {
            itemHolder.huiPR.setVisibility(View.VISIBLE);
            itemHolder.huiPNei.setText(commentBean.getReplaycon().replace("#@@#", "\n"));
        }else{
            itemHolder.huiPR.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(commentBean.getReplaydate())){
            itemHolder.huiPTime.setText(commentBean.getReplaydate());
        }
        // The five stars go in order, star1 to star5, with the levels value as a Float.
        EvaluateStarsUtil.initScoreView(new ImageView[]{itemHolder.star1, itemHolder.star2, itemHolder.star3, itemHolder.star4, itemHolder.star5}, Float.valueOf(commentBean.getLevels()));

        // Any exception here, including a NullPointerException from a null photo list, is caught
        // and hides the grid instead of failing the bind.
        try {
            final List<String> picList = commentBean.getShaidanpics();
            if (picList.size() > 0) {
                itemHolder.picGrid.setVisibility(View.VISIBLE);
            } else {
                itemHolder.picGrid.setVisibility(View.GONE);
            }
            // A fresh PicAdapter is set on every bind, even when the list is empty and the grid is
            // hidden.
            itemHolder.picGrid.setAdapter(new PicAdapter(mContext, picList));

        } catch (Exception e) {
            e.printStackTrace();
            itemHolder.picGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return commentBeanList.size();
    }

    /**
     * Feeds one comment's photo URLs to the GridView. Item ids are just positions.
     */
    private class PicAdapter extends BaseAdapter {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A view is inflated only when the grid has none to reuse. Its Holder is kept in the
            // tag, so reused cells skip findViewById.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_pic, null);
                holder.iv = (RatioImageView) convertView.findViewById(R.id.pic_img);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            GlideUtil.getInstance().displayImage(context,holder.iv,data.get(position),R.mipmap.pic_thumb);

            // The listener is replaced on every getView, so a reused cell opens the viewer at its
            // current position.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageWatcherUtil.getInstance().initWatcher(mContext).show(data, position);
                }
            });

            return convertView;
        }
    }

    class Holder {
        RatioImageView iv;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_img)
        ImageView userImg;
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
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.creat_time)
        TextView creatTime;
        @BindView(R.id.comment_content)
        TextView contentText;
        @BindView(R.id.pic_grid)
        GridView picGrid;
        @BindView(R.id.huiPR)
        LinearLayout huiPR;
        @BindView(R.id.huiPNei)
        TextView huiPNei;
        @BindView(R.id.huiPTime)
        TextView huiPTime;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
