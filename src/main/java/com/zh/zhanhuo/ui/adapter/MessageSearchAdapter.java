/*
 * Shows message search results from a shared list of ChatServiceBean in a RecyclerView. setData
 * appends pages and cleanData empties the list. Each row shows the nickname, content, time, avatar
 * and an unread badge. Tapping a row opens KeFuWebActivity with an address built from the service
 * base address read at construction. It reuses the item_message layout but binds only six of its
 * views, and gives no other view a click handler.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.activity.KeFuWebActivity;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.List;

/**
 * 我的消息搜索的适配器类
 */

public class MessageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChatServiceBean> data;//列表
    /**
     * Read once from the "sys_link" config in the constructor.
     */
    private String serviceurl;//客服地址
    /**
     * Start index of the most recently appended range.
     */
    private int size = 0;//位置

    private OnDialogOnListener onDialogOnListener;

    public MessageSearchAdapter(Context mContext, List<ChatServiceBean> data) {
        this.context = mContext;
        this.data = data;
        LinkBean linkBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        this.serviceurl = linkBean.getServiceurl();
    }

    /**
     * 设置新数据
     *
     * @param newData
     */
    public void setData(List<ChatServiceBean> newData) {
        // Count taken before addAll; with 4 rows and 6 new ones the insert notice covers indexes 4
        // to 9.
        size = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(size, newData.size());
    }

    //清空数据
    public void cleanData() {
        // Empties the caller's list too, since the list is held by reference.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ChatServiceBean bean = data.get(position);
        //昵称
        viewHolder.nameView.setText(bean.getNick_name());
        //内容
        viewHolder.contentView.setText(bean.getContent());
        //时间
        viewHolder.timeView.setText(bean.getCreatedate());
        // Hidden for a null, empty or "0" unread count and shown otherwise. Visibility is set in
        // both branches because holders are reused.
        if (TextUtils.isEmpty(bean.getUnreadnum()) || "0".equals(bean.getUnreadnum())) {
            viewHolder.numView.setVisibility(View.GONE);
        } else {
            viewHolder.numView.setVisibility(View.VISIBLE);
            //未读条数
            viewHolder.numView.setText(bean.getUnreadnum());
        }
        //图片
        GlideUtil.getInstance().displayImage(context, viewHolder.imgView, bean.getAvatar());
        // A signed-in user gets the base address plus service_name, business_id and shanghuid
        // query values, wrapped by Parameter.getLoginUrl with the user id. Otherwise only the base
        // address goes through Parameter.getNotLoginUrl.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KeFuWebActivity.class);
                //判断用户是否登录
                if (UserStatusUtil.isLogin()) {
                    //已登录
                    intent.putExtra("weburl", Parameter.getLoginUrl((serviceurl + "?service_name=" + bean.getService_name() + "&business_id=" + bean.getBusiness_id() + "&shanghuid=" + bean.getShanghuid()), SpUserUtil.getInstance().getUserId()));
                } else {
                    //未登录
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(serviceurl));
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return data == null ? 0 : data.size();
    }

    public void setOnDialogOnListener(OnDialogOnListener d) {
        this.onDialogOnListener = d;
    }

    public interface OnDialogOnListener {
        void onClick(String type, String serveId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //头像
        @BindView(R.id.img_view)
        ImageView imgView;
        //姓名
        @BindView(R.id.name_view)
        TextView nameView;
        //时间
        @BindView(R.id.time_view)
        TextView timeView;
        //内容
        @BindView(R.id.content_view)
        TextView contentView;
        //数量
        @BindView(R.id.num_view)
        BorderTextView numView;
        //背景
        @BindView(R.id.parent_layout)
        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the six annotated fields; the Unbinder is discarded, so they stay set.
            ButterKnife.bind(this, itemView);
        }
    }
}
