/*
 * Lists the tickets of one local-life order, showing each ticket's display number and a status
 * line. Tapping an unused ticket opens a QR-code screen, which receives the ticket number plus the
 * shop and goods names set earlier through setShopNameAndGoodsName. The adapter only reads the
 * caller's list; it never changes it.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeTicketQRCodeActivity;

import java.util.List;

/**
 * 本地生活-券
 */
public class LocalLifeOrderTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setShopNameAndGoodsName is called; until then the QR screen gets null name
     * extras.
     */
    private String shopName;
    private String goodsName;
    private List<LocalLifeOrderBean.TicketlistBean> data;
    private Context mContext;
    private LayoutInflater mInflater;

    public LocalLifeOrderTicketAdapter(Context context, List<LocalLifeOrderBean.TicketlistBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder(mInflater.inflate(R.layout.item_local_life_order_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TicketViewHolder ticketHolder = (TicketViewHolder) holder;

        final LocalLifeOrderBean.TicketlistBean ticketlistBean = data.get(position);
        ticketHolder.ticket_code_view.setText(ticketlistBean.getTicketno_show());

        // Only an unused ticket ("0") gets a click handler that opens the QR screen. Refunded
        // ("6") and used ("9") tickets only show text, and other status values show no status
        // text.
        ticketHolder.parentLayout.setOnClickListener(null);
        ticketHolder.ticket_status_view.setText("");
        if ("0".equals(ticketlistBean.getTicketstatus())) {
            ticketHolder.ticket_status_view.setTextColor(Color.parseColor("#49a5f8"));
            ticketHolder.ticket_status_view.setText("未使用");
            ticketHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, LocalLifeTicketQRCodeActivity.class).
                            putExtra("ticketno", ticketlistBean.getTicketno()).
                            putExtra("ticketnoshow", ticketlistBean.getTicketno_show())
                            .putExtra("goodsname", goodsName)
                            .putExtra("shopname", shopName));
                }
            });
        } else if ("6".equals(ticketlistBean.getTicketstatus())) {
            if (!TextUtils.isEmpty(ticketlistBean.getUsedate())) {
                // Keeps the first ten characters of usedate and puts them in brackets before the
                // label. A non-empty value shorter than ten characters throws here.
                String substring = ticketlistBean.getUsedate().substring(0, 10);
                ticketHolder.ticket_status_view.setText("[ " + substring + " ] 已退款");
            } else {
                ticketHolder.ticket_status_view.setText("已退款");
            }
            // The grey color applies to both the dated and the undated label.
            ticketHolder.ticket_status_view.setTextColor(Color.parseColor("#969696"));
        } else if ("9".equals(ticketlistBean.getTicketstatus())) {
            if (!TextUtils.isEmpty(ticketlistBean.getUsedate())) {
                String substring = ticketlistBean.getUsedate().substring(0, 10);
                ticketHolder.ticket_status_view.setText("[ " + substring + " ] 已使用");
            } else {
                ticketHolder.ticket_status_view.setText("已使用");
            }
            ticketHolder.ticket_status_view.setTextColor(Color.parseColor("#969696"));
        }
    }

    /**
     * Only stores the names; no row is redrawn, since no bound view shows them. Call this before
     * an unused ticket is tapped so the names reach the QR screen.
     */
    public void setShopNameAndGoodsName(String shopName, String goodsName) {
        this.goodsName = goodsName;
        this.shopName = shopName;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ticket_code_view)
        TextView ticket_code_view;
        @BindView(R.id.ticket_status_view)
        TextView ticket_status_view;
        @BindView(R.id.parent_layout)
        RelativeLayout parentLayout;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public TicketViewHolder(View view) {
            super(view);
            // Binds through the TicketViewHolder _ViewBinding class. An id missing from
            // item_local_life_order_ticket makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
