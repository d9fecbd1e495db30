/*
 * Lists chat service messages in a RecyclerView through the count, create and bind hooks that
 * BaseAdapter declares. The constructor's list is held by reference, and each row is inflated from
 * item_message. Binding fills the name, content and time text and loads the avatar through
 * GlideUtil. The ViewHolder's fields are package-visible so MessageAdapter$ViewHolder_ViewBinding
 * can assign them.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<ChatServiceBean> data;

    public MessageAdapter(Context context, List<ChatServiceBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCusItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ChatServiceBean bean = data.get(position);
        h.nameView.setText(bean.getNick_name());
        h.contentView.setText(bean.getContent());
        h.timeView.setText(bean.getCreatedate());
        // Image loading goes to the shared GlideUtil instance, using the adapter's context rather
        // than the holder's view.
        GlideUtil.getInstance().displayImage(context, h.imgView, bean.getAvatar());
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, null);

        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        BorderTextView numView;
        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
