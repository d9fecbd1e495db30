/*
 * Asks for a phone number in a DialogFragment. The confirm button passes the trimmed input to
 * TphoneListener.setPhone and leaves the dialog open, so closing it after a submit is up to the
 * caller. The close area only dismisses.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;

public class TuiJianDialog extends DialogFragment implements OnClickListener {
    private EditText editText;
    private TphoneListener listener;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.dialog_tuijian, null);
        RelativeLayout mTphoneErr=  view.findViewById(R.id.mTphoneErr);
        mTphoneErr.setOnClickListener(this);
        editText=view.findViewById(R.id.mTphoneEdit);
        TextView mTPoneBt=view.findViewById(R.id.mTPoneBt);
        mTPoneBt.setOnClickListener(this);
        // The transparent background shows the layout's own shape; the title bar is removed before
        // the content is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {



            // The dialog is not dismissed here, so the listener can keep it open.
            case R.id.mTPoneBt:
                String a=editText.getText().toString().trim();
                listener.setPhone(a);
                break;
            case R.id.mTphoneErr:
                dismiss();

                break;
        }

    }
    public interface  TphoneListener{
        void setPhone(String str);
    }
    /**
     * Must be called before the confirm button is tapped.
     */
    public void settPhoneListener(TphoneListener listener){
        this.listener=listener;
    }
}
