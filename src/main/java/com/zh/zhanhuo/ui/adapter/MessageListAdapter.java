/*
 * Shows one of three message kinds, fixed by type at construction: 2 for notices, 3 for pushes,
 * any other value for transactions. Each kind keeps its own list, filled page by page through its
 * setter, and getItemCount and onBindViewHolder read only the list for the current type. Binding
 * maps the item into one shared row layout and wires tap and long press to the two listeners, both
 * of which receive the message id. When the screen hides a row's unread mark, markRead writes that
 * read state back into the item as the row is rebound or recycled.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.NoticeMsgBean;
import com.zh.zhanhuo.bean.PushMsgBean;
import com.zh.zhanhuo.bean.TransactionMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表（1、成交通知 2、公告通知 3、推送消息）的适配器。
 * 点击未读消息标为已读，长按弹框选择置顶/取消置顶、删除。
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Fixed for the adapter's life; decides which of the three lists getItemCount and binding
     * read.
     */
    private int type;
    /**
     * The lists start empty and are never null, so counts are zero before the first page arrives.
     */
    private List<TransactionMsgBean> transactionMsgList = new ArrayList<>();
    private List<NoticeMsgBean> noticeMsgList = new ArrayList<>();
    private List<PushMsgBean> pushMsgList = new ArrayList<>();

    private OnDialogOnListener onDialogOnListener;
    private OnViewClickListener onViewClickListener;

    public MessageListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Page 1 replaces the rows, later pages are appended.
     */
    public void setTransactionMsgData(List<TransactionMsgBean> data, int pageIndex) {
        if (pageIndex == 1) {
            transactionMsgList.clear();
        }
        // A null page adds nothing but still refreshes the view; e.g. page 2 with three rows after
        // ten gives thirteen.
        if (data != null) {
            transactionMsgList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Same page rule as setTransactionMsgData, applied to notices.
     */
    public void setNoticeMsgData(List<NoticeMsgBean> data, int pageIndex) {
        if (pageIndex == 1) {
            noticeMsgList.clear();
        }
        if (data != null) {
            noticeMsgList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Same page rule as setTransactionMsgData, applied to pushes.
     */
    public void setPushMsgData(List<PushMsgBean> data, int pageIndex) {
        if (pageIndex == 1) {
            pushMsgList.clear();
        }
        if (data != null) {
            pushMsgList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all three kinds; only the text bound into it differs.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Runs before markRead is replaced below, so a hidden unread mark is saved into the item
        // this holder showed last, not into the new one.
        keepRead(viewHolder);
        // Final because the click and dialog listeners below capture it.
        final String id;
        String istop;
        String status;
        switch (type) {
            case 2:
                NoticeMsgBean notice = noticeMsgList.get(position);
                id = notice.getListid();
                istop = notice.getIstop();
                status = notice.getStatus();
                // Captures this item, so keepRead can mark it read later even after the holder has
                // moved on to another row.
                viewHolder.markRead = () -> notice.setStatus("1");
                viewHolder.titleView.setText(notice.getTitle());
                viewHolder.contentView.setText(notice.getWebdes());
                viewHolder.timeView.setText(notice.getCreatedate());
                break;
            case 3:
                PushMsgBean push = pushMsgList.get(position);
                id = push.getListid();
                istop = push.getIstop();
                status = push.getStatus();
                viewHolder.markRead = () -> push.setStatus("1");
                viewHolder.titleView.setText(push.getTitle());
                viewHolder.contentView.setText(push.getContent());
                viewHolder.timeView.setText(push.getCreatedate());
                break;
            default:
                TransactionMsgBean transaction = transactionMsgList.get(position);
                id = transaction.getListid();
                istop = transaction.getIstop();
                status = transaction.getStatus();
                viewHolder.markRead = () -> transaction.setStatus("1");
                viewHolder.titleView.setText(transaction.getOrdersstatusmsg());
                // A transaction without goods shows empty content instead of failing on null.
                viewHolder.contentView.setText(transaction.getGoods() == null ? "" : transaction.getGoods().getGoodsname());
                viewHolder.timeView.setText(transaction.getCreatedate());
                break;
        }
        // status "1" is a read message
        viewHolder.unreadView.setVisibility("1".equals(status) ? View.GONE : View.VISIBLE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows that still show the unread mark report a tap; once the mark is hidden,
                // further taps do nothing, so each visible mark is reported once.
                if (onViewClickListener != null && viewHolder.unreadView.getVisibility() == View.VISIBLE) {
                    onViewClickListener.onClick(id, viewHolder.unreadView);
                }
            }
        });
        // The label follows the item's istop at bind time: "1" offers 取消置顶, anything else or null
        // offers 置顶; the listener gets this label back as title.
        final String[] items = {"1".equals(istop) ? "取消置顶" : "置顶", "删除"};
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // which indexes items, so the listener receives the label text itself rather than
                // a position.
                new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onDialogOnListener != null) {
                            onDialogOnListener.onClick(items[which], id);
                        }
                    }
                }).show();
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A holder leaving the screen saves its hidden unread mark now, before it is reused for
        // another row.
        keepRead((ViewHolder) holder);
    }

    /**
     * The screen hides a row's unread mark once the read is sent; the item the row showed keeps
     * that, so binding it again shows it read.
     */
    private static void keepRead(ViewHolder holder) {
        // A null markRead means the holder was never bound; a GONE mark is the read state to keep,
        // and setting "1" again changes nothing.
        if (holder.markRead != null && holder.unreadView.getVisibility() == View.GONE) {
            holder.markRead.run();
        }
    }

    @Override
    public int getItemCount() {
        // Must use the same type mapping as onBindViewHolder, or binding would read a different
        // list from the one counted.
        switch (type) {
            case 2:
                return noticeMsgList.size();
            case 3:
                return pushMsgList.size();
            default:
                return transactionMsgList.size();
        }
    }

    public void setOnDialogListener(OnDialogOnListener onDialogOnListener) {
        this.onDialogOnListener = onDialogOnListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Gets the chosen dialog item and the message id.
     */
    public interface OnDialogOnListener {
        void onClick(String title, String id);
    }

    /**
     * Gets the tapped message's id and its unread mark, to hide once it is read.
     */
    public interface OnViewClickListener {
        /**
         * tv is the row's unread mark; hiding it is what keepRead later saves into the item.
         */
        void onClick(String id, TextView tv);
    }

    /**
     * markRead changes with each bind and always refers to the item last shown in this row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView unreadView;
        TextView contentView;
        TextView timeView;
        Runnable markRead;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.msg_title_view);
            unreadView = itemView.findViewById(R.id.msg_unread_view);
            contentView = itemView.findViewById(R.id.msg_content_view);
            timeView = itemView.findViewById(R.id.msg_time_view);
        }
    }
}
