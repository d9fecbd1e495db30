/*
 * Dialog fragment that reuses the shared confirm layout, filling in the unpaid-order message and a
 * pay label. Both buttons go to onClick, which dismisses first and then calls the listener only
 * for the submit button.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zh.zhanhuo.R;

/**
 * Reminder of a won auction that is not paid yet. "去支付" closes it and calls getGoPay(); cancel
 * only closes.
 */
public class AuctionOrderStatusDialog extends DialogFragment implements View.OnClickListener {
    private OnGoPayListener onGoPayListener;

    public AuctionOrderStatusDialog() {
    }

    public AuctionOrderStatusDialog(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_commom, null);
        TextView content = view.findViewById(R.id.content);
        TextView submit = view.findViewById(R.id.submit);
        content.setText("您有竞拍成功的订单尚未支付");
        submit.setText("去支付");
        submit.setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // These calls run in onCreateView, before the view is placed in the dialog, which
        // requestFeature needs because it must come before content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Only outside taps are blocked; the back key still cancels the dialog, and the listener
        // is not called then.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog for every button, cancel included, before any
        // listener runs.
        dismiss();
        switch (v.getId()) {
            case R.id.submit:
                if (onGoPayListener != null) {
                    onGoPayListener.getGoPay();
                }
                break;
            default:
                break;
        }
    }

    public interface OnGoPayListener {
        void getGoPay();
    }

    public void setOnGoPayListener(OnGoPayListener onGoPayListener) {
        this.onGoPayListener = onGoPayListener;
    }
}
