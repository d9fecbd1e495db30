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

import com.zh.zhanhuo.R;

/**
 * Shown after a comment was sent. The back key and outside taps are disabled, so the back button
 * is the only way out; it closes the dialog and calls OnBackBtClickListener.
 */
public class CommentSuccessDialog extends DialogFragment implements View.OnClickListener {
    private OnBackBtClickListener onBackBtClickListener;

    public CommentSuccessDialog() {
    }

    public CommentSuccessDialog(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment_success, null);
        view.findViewById(R.id.back_bt).setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The fragment's own flag, so onActivityCreated does not turn the back key on again.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                dismiss();
                if (onBackBtClickListener != null) {
                    onBackBtClickListener.onClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnBackBtClickListener {
        void onClick();
    }

    public void setOnBackBtClickListener(OnBackBtClickListener onBackBtClickListener) {
        this.onBackBtClickListener = onBackBtClickListener;
    }
}
