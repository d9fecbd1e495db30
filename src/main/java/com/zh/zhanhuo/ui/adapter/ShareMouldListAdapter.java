/*
 * Shows a fixed set of seven thumbnail entries in a RecyclerView with single selection. The
 * selection lives in each ShareMouldBean's select flag together with lastPosition, which starts at
 * 0 to match the first bean, the only one created selected. Either selectItem or a row click moves
 * the selection: the old row is cleared and redrawn, the new row is set and redrawn, and
 * lastPosition is updated. A row click first reports the bean and its position to the
 * OnSelectClassListener, and it changes the flags only when a listener is set.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.ShareMouldBean;

import java.util.ArrayList;
import java.util.List;

public class ShareMouldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShareMouldBean> data;
    /**
     * Index of the row currently drawn as selected.
     */
    private int lastPosition = 0;
    private OnSelectClassListener onSelectClassListener;

    public ShareMouldListAdapter(Context mContext) {

        this.context = mContext;
        initData();
    }

    private void initData() {
        data = new ArrayList<>();
        // Each bean holds a drawable id and a selected flag; the order of adding is the display
        // order, with thumb_1 first.
        ShareMouldBean bean1 = new ShareMouldBean(R.mipmap.thumb_1,true);
        ShareMouldBean bean2 = new ShareMouldBean(R.mipmap.thumb_2,false);
        ShareMouldBean bean3 = new ShareMouldBean(R.mipmap.thumb_3,false);
        ShareMouldBean bean4 = new ShareMouldBean(R.mipmap.thumb_4,false);
        ShareMouldBean bean5 = new ShareMouldBean(R.mipmap.thumb_5,false);
        ShareMouldBean bean6 = new ShareMouldBean(R.mipmap.thumb_6,false);
        ShareMouldBean bean7 = new ShareMouldBean(R.mipmap.thumb_7,false);
        data.add(bean1);
        data.add(bean2);
        data.add(bean3);
        data.add(bean4);
        data.add(bean5);
        data.add(bean6);
        data.add(bean7);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Moves the selection without calling the listener. Example: with lastPosition 0,
     * selectItem(3) clears bean 0, sets bean 3, redraws rows 0 and 3 and stores 3, and a second
     * selectItem(3) changes nothing. position must lie in 0..6, or data.get throws.
     */
    public void selectItem(int position) {
        if (lastPosition != position) {
            /**
             * 需要清除之前选中的。
             */
            // 取消上一次点击
            if (lastPosition != -1) {
                data.get(lastPosition).setSelect(false);
                notifyItemChanged(lastPosition);
            }
            // 记录并通知选中
            data.get(position).setSelect(true);
            notifyItemChanged(position);
        }
        lastPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(getView(parent, R.layout.item_share_mould_layout));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentHolder viewHolder = (ContentHolder) holder;
        final ShareMouldBean partyClassBean = data.get(position);

        // A selected row gets an orange frame and a visible check mark. Other rows get grey and an
        // INVISIBLE check, which keeps its space so the layout does not shift.
        if (partyClassBean.isSelect()) {
            viewHolder.share_layout.setBackgroundColor(Color.parseColor("#FF5000"));
            viewHolder.choose_view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.share_layout.setBackgroundColor(Color.parseColor("#999999"));
            viewHolder.choose_view.setVisibility(View.INVISIBLE);
        }
        viewHolder.mould_view.setImageResource(partyClassBean.getResourceId());

        viewHolder.parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClassListener != null) {
                    // The listener sees the clicked bean before its flag changes, so at that
                    // moment lastPosition still names the previous selection.
                    onSelectClassListener.SelectClass(partyClassBean,position);
                    /**
                     * 需要清除之前选中的。
                     */
                    if (lastPosition != position) {
                        // 取消上一次点击
                        if (lastPosition != -1) {
                            data.get(lastPosition).setSelect(false);
                            notifyItemChanged(lastPosition);
                        }
                        // 记录并通知选中
                        data.get(position).setSelect(true);
                        notifyItemChanged(position);
                    }

                }
                lastPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected View getView(ViewGroup parent, int id) {
        // Inflates with the parent for layout params but without attaching, because RecyclerView
        // attaches the view itself.
        return LayoutInflater.from(context).inflate(id, parent, false);
    }

    class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_layout)
        RelativeLayout parent_layout;
        @BindView(R.id.share_layout)
        RelativeLayout share_layout;
        @BindView(R.id.mould_view)
        ImageView mould_view;
        @BindView(R.id.choose_view)
        ImageView choose_view;

        public ContentHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // ShareMouldListAdapter$ContentHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Without a listener, row clicks leave the select flags unchanged.
     */
    public void setSelectClass(OnSelectClassListener onSelectClassListener) {
        this.onSelectClassListener = onSelectClassListener;
    }

    /**
     * Receives the clicked bean and its adapter position.
     */
    public interface OnSelectClassListener {
        void SelectClass(ShareMouldBean model,int position);
    }
}
