/*
 * Bottom sheet dialog whose onCreate sets up a full-width window at the bottom and a RecyclerView
 * adapter that reads the dialog's list and selectPosition directly. Because the adapter is created
 * in onCreate, setData and the selection setters need the dialog to have been shown first. The
 * selection is kept in two places: selectPosition, which decides the check icon, and each bean's
 * select flag. The setters and onCouponClick update both, and a tap reports to the listener and
 * closes the sheet.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing a shop's coupons. Tapping a coupon selects it, tapping the selected one
 * drops it; either way the choice goes to OnDialogSelectCouponListener and the sheet closes.
 * The caller shows the dialog first and sets the data after.
 */
public class CouponSelectDialog extends Dialog {
    private Context mContext;
    private RecyclerView couponListView;
    private CouponAdapter adapter;
    /**
     * Starts as an empty list, so the adapter and the setters work before setData is called.
     */
    private List<CouponBean> list = new ArrayList<>();
    /**
     * Index of the selected coupon in list, -1 when none is selected.
     */
    private int selectPosition = -1;
    private OnDialogSelectCouponListener selectCouponListener;

    public CouponSelectDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public interface OnDialogSelectCouponListener {
        void selectCouponDialog(CouponBean couponBean, int position, boolean isSelect);
    }

    public void setSelectCouponListener(OnDialogSelectCouponListener selectCouponListener) {
        this.selectCouponListener = selectCouponListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_coupon_select, null);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // With the decor padding removed and the match-parent width set below, the sheet spans the
        // full width of the window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        couponListView = view.findViewById(R.id.coupon_list_view);
        couponListView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponAdapter();
        couponListView.setAdapter(adapter);
        view.findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Keeps the given list itself, not a copy, and clears the selected index but not the beans'
     * select flags.
     */
    public void setData(List<CouponBean> list) {
        this.list = list;
        selectPosition = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the list from position with no coupon selected.
     */
    public void setSelectPosition(int position) {
        selectPosition = -1;
        for (CouponBean bean : list) {
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
        // A position out of range, such as -1, only clears the selection without scrolling.
        if (position >= 0 && position < list.size()) {
            couponListView.scrollToPosition(position);
        }
    }

    /**
     * Marks the coupon with the same listid as selectBean as the selected one.
     */
    public void setSelectData(CouponBean selectBean) {
        selectPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            // Every coupon with the same listid is flagged; if several match, selectPosition ends
            // on the last of them.
            boolean same = list.get(i).getListid().equals(selectBean.getListid());
            list.get(i).setSelect(same);
            if (same) {
                selectPosition = i;
            }
        }
        adapter.notifyDataSetChanged();
        if (selectPosition != -1) {
            couponListView.scrollToPosition(selectPosition);
        }
    }

    private void onCouponClick(int position) {
        CouponBean bean = list.get(position);
        // Tapping the selected coupon deselects it. With coupon 2 selected, a tap on 2 clears it
        // and reports (bean 2, 2, false), while a tap on 4 unmarks 2, marks 4 and reports (bean 4,
        // 4, true).
        boolean isSelect = position != selectPosition;
        if (selectPosition != -1) {
            list.get(selectPosition).setSelect(false);
        }
        bean.setSelect(isSelect);
        selectPosition = isSelect ? position : -1;
        adapter.notifyDataSetChanged();
        if (selectCouponListener != null) {
            selectCouponListener.selectCouponDialog(bean, position, isSelect);
        }
        // Every tap closes the sheet, so one tap makes one choice.
        dismiss();
    }

    private class CouponAdapter extends RecyclerView.Adapter<CouponHolder> {

        @NonNull
        @Override
        public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CouponHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_select, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CouponHolder holder, final int position) {
            holder.priceView.setText("优惠 ¥" + list.get(position).getTicketprice());
            // The check icon follows selectPosition, not the bean's select flag.
            holder.checkView.setImageResource(position == selectPosition
                    ? R.mipmap.shop_gouwuche_danxuan2 : R.mipmap.shop_gouwuche_danxuan);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; notifyDataSetChanged after each
                    // change binds the rows again.
                    onCouponClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, which setData can store, shows as empty.
            return list == null ? 0 : list.size();
        }
    }

    private static class CouponHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        ImageView checkView;

        CouponHolder(View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.price_view);
            checkView = itemView.findViewById(R.id.check_view);
        }
    }
}
