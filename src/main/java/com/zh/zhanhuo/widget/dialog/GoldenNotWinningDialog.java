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
 * Shown when a golden egg holds no prize (prizetype "9"). Either button closes it; the main button
 * also calls OnClick.
 */
public class GoldenNotWinningDialog extends DialogFragment implements View.OnClickListener {
    private Context context;
    private OnClickListener onClickListener;

    public GoldenNotWinningDialog(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_golden_eggs, null);
        TextView titleView = view.findViewById(R.id.prize_title);
        TextView contentView = view.findViewById(R.id.prize_content);
        TextView goView = view.findViewById(R.id.go_view);
        titleView.setText("很遗憾");
        contentView.setText("这次没有砸中奖品，下次再来吧");
        goView.setText("知道了");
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
