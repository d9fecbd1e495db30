/*
 * Shows AuctionButtonBean titles in a RecyclerView and reports a tapped row to an optional
 * OnSelectClassListener. onBindViewHolder styles each row, sets its title and attaches a click
 * handler. The handler calls the listener, then redraws the previously tapped row and the tapped
 * row, tracked through lastPosition, which all rows share. setData swaps the backing list and
 * redraws everything. Until setSelectClass is called, taps only update lastPosition.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.AuctionButtonBean;

import java.util.List;

public class AuctionClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position of the last tapped row, starting at the first row; every row's click handler reads
     * it to decide which rows to redraw.
     */
    private int lastPosition = 0;
    private Context context;
    private List<AuctionButtonBean> data;
    private OnSelectClassListener onSelectClassListener;

    public AuctionClassListAdapter(Context context, List<AuctionButtonBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Keeps the caller's list reference and redraws every row; lastPosition keeps its old value
     * even if the new list is shorter.
     */
    public void setData(List<AuctionButtonBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which returns RecyclerView.NO_ID, so items have no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(getView(parent, R.layout.item_aution_class_layout));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentHolder viewHolder = (ContentHolder) holder;
        final AuctionButtonBean partyClassBean = data.get(position);
        // Row 0 shows line_view and every other row hides it; background and text colour are the
        // same in both branches. Both branches set all three properties, so a recycled holder is
        // fully reset.
        if (position == 0) {
            viewHolder.party_class_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.line_view.setVisibility(View.VISIBLE);
            viewHolder.class_text.setTextColor(Color.parseColor("#333333"));
        } else {
            viewHolder.party_class_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.line_view.setVisibility(View.INVISIBLE);
            viewHolder.class_text.setTextColor(Color.parseColor("#333333"));
        }
        viewHolder.class_text.setText(partyClassBean.getTitle());
        // position is captured at bind time, so the handler reports the item that sat at this
        // position when the row was last bound.
        viewHolder.party_class_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClassListener != null) {
                    onSelectClassListener.SelectClass(partyClassBean);
                    // Example: with lastPosition 0, tapping row 3 redraws rows 0 and 3, and
                    // lastPosition becomes 3. Tapping row 3 again calls the listener but redraws
                    // nothing.
                    if (lastPosition != position) {
                        if (lastPosition != -1) {
                            notifyItemChanged(lastPosition);
                        }
                        notifyItemChanged(position);
                    }
                }
                // This update runs even when no listener is set, so a later tap with a listener
                // compares against this row.
                lastPosition = position;
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or setData makes this throw.
        return data.size();
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public void setSelectClass(OnSelectClassListener listener) {
        onSelectClassListener = listener;
    }

    /**
     * Receives the bean bound to the tapped row.
     */
    public interface OnSelectClassListener {
        void SelectClass(AuctionButtonBean partyClassBean);
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.party_class_layout) RelativeLayout party_class_layout;
        @BindView(R.id.class_text) TextView class_text;
        @BindView(R.id.line_view) View line_view;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
