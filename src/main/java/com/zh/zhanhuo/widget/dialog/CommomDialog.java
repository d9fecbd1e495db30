/*
 * Confirm dialog built in onCreate, which runs on the first show: it sets the layout, blocks
 * outside taps and fills the views from the message and the optional title stored by the
 * constructor and setTitle. Clicks go to onClick, which passes the dialog and true for submit or
 * false for cancel to the listener and leaves dismissing to it.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;

/**
 * Confirm prompt with a title, a message and cancel/confirm buttons. Both buttons only report to
 * OnCloseListener; the listener dismisses the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private String content;
    private OnCloseListener listener;
    private String title;

    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    public CommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Only stores the title; initView copies it into the view, so it must be set before the first
     * show, and an empty or null title keeps the layout's own text.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.title);
        contentTxt = findViewById(R.id.content);
        submitTxt = findViewById(R.id.submit);
        cancelTxt = findViewById(R.id.cancel);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // With a null listener a click does nothing, and the dialog stays open.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            default:
                break;
        }
    }
}
