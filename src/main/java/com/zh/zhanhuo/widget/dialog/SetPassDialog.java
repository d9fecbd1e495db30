/*
 * Shows a fixed no-pay-password prompt in the shared dialog_commom layout, relabelling its submit
 * button, and reports only the submit choice through the SetPassListener registered with
 * setPassListener.
 */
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
 * Tells the user no pay password is set yet. "去设置" closes it and calls setPas(); cancel only
 * closes.
 */
public class SetPassDialog extends DialogFragment implements View.OnClickListener {
    private SetPassListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_commom, null);
        TextView content = view.findViewById(R.id.content);
        TextView submit = view.findViewById(R.id.submit);
        content.setText("您还未设置支付密码，是否去设置？");
        submit.setText("去设置");
        submit.setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This call works only because the fragment's view is put into the dialog after
        // onCreateView returns; requestFeature throws once content has been added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every click closes the dialog first, so setPas runs after dismissal and any other id,
        // such as cancel, only closes.
        dismiss();
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.setPas();
                }
                break;
            default:
                break;
        }
    }

    public interface SetPassListener {
        void setPas();
    }

    /**
     * The listener is a plain field, not saved in arguments, so a dialog the system recreates has
     * none and submit then only closes.
     */
    public void setPassListener(SetPassListener listener) {
        this.listener = listener;
    }
}
