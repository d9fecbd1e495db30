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
import com.zh.zhanhuo.bean.GoldenEggsBean;

/**
 * Balance (prizetype "2") or coupon (prizetype "3") prize of a golden egg. The button closes it and
 * calls OnClick, where the caller opens the account or coupon page; the close button only closes.
 */
public class GoldenEggsTicketDialog extends DialogFragment implements View.OnClickListener {
    private Context context;
    private GoldenEggsBean goldenEggsBean;
    private OnClickListener onClickListener;

    public GoldenEggsTicketDialog(Context context, GoldenEggsBean goldenEggsBean) {
        this.context = context;
        this.goldenEggsBean = goldenEggsBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_golden_eggs, null);
        TextView titleView = view.findViewById(R.id.prize_title);
        TextView contentView = view.findViewById(R.id.prize_content);
        TextView goView = view.findViewById(R.id.go_view);
        titleView.setText("恭喜您");
        contentView.setText("2".equals(goldenEggsBean.getPrizetype()) ? "砸中了账户余额奖励" : "砸中了优惠券");
        goView.setText("去查看");
        goView.setOnClickListener(this);
        view.findViewById(R.id.close_view).setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.go_view:
                if (onClickListener != null) {
                    onClickListener.OnClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void OnClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
