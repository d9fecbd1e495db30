package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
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
 * What a smashed golden egg held: a title, a line and a button. The button closes it and calls
 * OnClick, where the caller leads on; the close button only closes.
 */
public abstract class GoldenEggsPrizeDialog extends DialogFragment implements View.OnClickListener {
    private OnClickListener onClickListener;

    GoldenEggsPrizeDialog() {
    }

    GoldenEggsPrizeDialog(String title, String content, String button) {
        // Kept in the arguments, so a dialog rebuilt by the system still shows them.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("content", content);
        arguments.putString("button", button);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_golden_eggs, null);
        ((TextView) view.findViewById(R.id.prize_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.prize_content)).setText(getArguments().getString("content"));
        TextView goView = view.findViewById(R.id.go_view);
        goView.setText(getArguments().getString("button"));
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
        if (v.getId() == R.id.go_view && onClickListener != null) {
            onClickListener.OnClick();
        }
    }

    public interface OnClickListener {
        void OnClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
