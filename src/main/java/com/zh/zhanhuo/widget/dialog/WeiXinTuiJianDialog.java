/*
 * Collects a phone number and a verification code in a DialogFragment and forwards every action to
 * TuiJianListener. The countdown button calls ma with the phone and the button itself; the confirm
 * button calls next with the phone and code; the qieR view calls qie. No click dismisses, so
 * closing is left to the listener. Outside taps are ignored.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.CountDownButton;

public class WeiXinTuiJianDialog extends DialogFragment implements OnClickListener {

    private EditText mWsPhone, mWsYan;
    private CountDownButton mWsmar;
    private Button mLoginsR;
    private LinearLayout qieR;
    private TuiJianListener listener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tuijian_dialog, null);
        mWsPhone = view.findViewById(R.id.mWsPhone);
        // The CountDownButton is passed to the listener as it is, so the listener controls what
        // happens to it after ma.
        mWsmar = view.findViewById(R.id.mWsmar);
        mWsmar.setOnClickListener(this);
        mWsYan = view.findViewById(R.id.mWsYan);
        mLoginsR = view.findViewById(R.id.mLoginsR);
        mLoginsR.setOnClickListener(this);
        qieR = view.findViewById(R.id.qieR);
        qieR.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Only outside taps are blocked; the dialog stays cancelable by back press.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mWsmar:
                // The input is trimmed, and an empty phone is still forwarded; the listener does
                // the checking.
                String ph = mWsPhone.getText().toString().trim();
                listener.ma(ph, mWsmar);
                break;
            case R.id.mLoginsR:
                String phone = mWsPhone.getText().toString().trim();
                String code = mWsYan.getText().toString().trim();
                listener.next(phone, code);
                break;
            // This is the last case, so no break is needed.
            case R.id.qieR:
                listener.qie();

        }

    }

    public interface TuiJianListener {
        void ma(String str, CountDownButton view);

        void next(String str1, String str2);

        void qie();
    }

    /**
     * Must be set before any of the three views is tapped.
     */
    public void setTuiJianListener(TuiJianListener listener) {
        this.listener = listener;
    }
}
