package com.zh.zhanhuo.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;

/**
 * Confirm prompt of the local-life pages, with a blue confirm button. Either button reports to
 * OnCloseListener and then closes the dialog.
 */
public class CommomBlueThemeDialog extends CommomDialog {

    public CommomBlueThemeDialog(Context context, String content, OnCloseListener listener) {
        super(context, content, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.submit)).setTextColor(getContext().getResources().getColor(R.color.colorBlue_f2));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }
}
