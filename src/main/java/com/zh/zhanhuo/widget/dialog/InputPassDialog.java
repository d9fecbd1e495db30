/*
 * Dialog fragment for entering a password, with a cancel button, a confirm button and a link for
 * users who have no password. The confirm button's label is the title passed to the constructor.
 * Confirm hands the trimmed input to InputPassListener.queDing, the link calls notPass, and cancel
 * only closes.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class InputPassDialog extends DialogFragment implements View.OnClickListener {
    private InputPassListener listener;
    /**
     * Still holds its view after dismiss, so confirm can read the text after the dialog has
     * closed.
     */
    EditText mInputEdit;
    private String title;

    public InputPassDialog() {
    }

    public InputPassDialog(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_inputpass_dialog, null);
        mInputEdit = view.findViewById(R.id.mInputEdit);
        BorderTextView mInputQu = view.findViewById(R.id.mInputQu);
        mInputQu.setOnClickListener(this);
        BorderTextView mInputQue = view.findViewById(R.id.mInputQue);
        mInputQue.setOnClickListener(this);
        // The confirm button shows the constructor's title as its label.
        mInputQue.setText(title);
        TextView mSetpass = view.findViewById(R.id.mSetpass);
        mSetpass.setOnClickListener(this);
        // Transparent window and no title bar. Cancelable and outside-touch settings are left at
        // their defaults.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses first, including cancel (mInputQu), which has no case below. A
        // dialog rebuilt by the system has no listener, so a click then only closes it.
        dismiss();
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.mInputQue: {
                // Trimmed so surrounding spaces never reach the listener; an empty field yields an
                // empty string.
                String pass = mInputEdit.getText().toString().trim();
                listener.queDing(pass);
            }
            break;
            case R.id.mSetpass: {
                listener.notPass();
            }
            break;
        }
    }

    public interface InputPassListener {
        void queDing(String pass);

        void notPass();
    }

    /**
     * Must be set for confirm and the no-password link to do anything beyond closing.
     */
    public void inputPassListener(InputPassListener listener) {
        this.listener = listener;
    }
}
