/*
 * Drives a RecyclerView of message rows from a list of ChatServiceBean that the adapter holds by
 * reference. Rows are added in pages through setData, and cleanData empties the list. Each row
 * shows the nickname, content, time, avatar and an unread badge, and has three click targets. The
 * pin and delete labels pass their current text and the row's service id to an optional
 * OnDialogOnListener. The row body opens KeFuWebActivity with a web address built from the service
 * base address read at construction.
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
 * 我的消息页面的适配器类
 */
public class MessageManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load avatars and start the web activity.
     */
    private Context context;
    private List<ChatServiceBean> data;//列表
    /**
     * Read once in the constructor, so later changes to the stored config are not seen by this
     * adapter.
     */
    private String serviceurl;//客服地址
    /**
     * Holds the item count before the latest append, which is the start index of the inserted
     * range.
     */
    private int size = 0;//位置
    private String[] items;

    /**
     * May stay null; the pin and delete clicks then do nothing.
     */
    private OnDialogOnListener onDialogOnListener;

    public MessageManageAdapter(Context mContext, List<ChatServiceBean> data) {
        this.context = mContext;
        this.data = data;
        // The link config is read from the object stored under the "sys_link" key.
        LinkBean linkBean = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
        this.serviceurl = linkBean.getServiceurl();
    }

    /**
     * 设置新数据
     *
     * @param newData
     */
    public void setData(List<ChatServiceBean> newData) {
        // The old count must be read before addAll; with 10 rows and 5 new ones this notifies an
        // insert of 5 items starting at index 10.
        size = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(size, newData.size());
    }

    //清空数据
    public void cleanData() {
        // Because the list is shared by reference, clearing it also empties the caller's list.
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
        // The click handlers below capture this bean and holder, so each click acts on the item
        // bound at that moment.
        final ChatServiceBean bean = data.get(position);
        //昵称
        viewHolder.nameView.setText(bean.getNick_name());
        //内容
        viewHolder.contentView.setText(bean.getContent());
        //时间
        viewHolder.timeView.setText(bean.getCreatedate());
        // The badge hides when the unread count is null, empty or exactly "0". Both branches set
        // visibility so a recycled row cannot keep an old badge.
        if (TextUtils.isEmpty(bean.getUnreadnum()) || "0".equals(bean.getUnreadnum())) {
            viewHolder.numView.setVisibility(View.GONE);
        } else {
            viewHolder.numView.setVisibility(View.VISIBLE);
            //未读条数
            viewHolder.numView.setText(bean.getUnreadnum());
        }
        //图片
        GlideUtil.getInstance().displayImage(context, viewHolder.imgView, bean.getAvatar());
        // Only a topsort of exactly "0" gives the pin label; any other value, null included, gives
        // the unpin label.
        if ("0".equals(bean.getTopsort())) {
            viewHolder.topView.setText("置顶");
        } else {
            viewHolder.topView.setText("取消置顶");
        }
        // The label text is read at click time and sent as the action type, so the listener tells
        // pin from unpin by these exact strings.
        viewHolder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogOnListener != null) {
                    onDialogOnListener.onClick(viewHolder.topView.getText().toString(), bean.getService_id());
                }
            }
        });
        // The delete label text is not set here; it comes from the layout and is sent as the
        // action type.
        viewHolder.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogOnListener != null) {
                    onDialogOnListener.onClick(viewHolder.delView.getText().toString(), bean.getService_id());
                }
            }
        });
        // Signed-in users get the base address with service_name, business_id and shanghuid
        // appended unencoded. For example, <serviceurl>?service_name=A&business_id=7&shanghuid=9
        // is then passed with the user id through Parameter.getLoginUrl. Others get only the base
        // address, via Parameter.getNotLoginUrl.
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
        // A null list reports zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    public void setOnDialogOnListener(OnDialogOnListener d) {
        this.onDialogOnListener = d;
    }

    /**
     * type is the clicked label's text and serveId is the row's service id.
     */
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
        //置顶
        @BindView(R.id.top_view)
        TextView topView;
        //删除
        @BindView(R.id.del_view)
        TextView delView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class. The returned
            // Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
