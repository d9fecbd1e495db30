/*
 * Shows a DialogFragment with a confirm view and a cancel view. Every tap dismisses it. Confirm
 * does nothing more, while cancel also calls WsDialogListener.colse when a listener has been set.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zh.zhanhuo.R;

public class WsDialog extends DialogFragment implements OnClickListener {
    private TextView payQuBt;
    private TextView payQueBt;
    private Context context;
    private WsDialogListener listener;

    /**
     * The system uses this no-argument constructor to re-create the fragment.
     */
    public WsDialog() {
    }

    public WsDialog(Context context) {
        this.context=context;
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_input_layout, null);
        payQueBt=view.findViewById(R.id.confirm_view);
        payQuBt=view.findViewById(R.id.cancel_view);
        payQueBt.setOnClickListener(this);
        payQuBt.setOnClickListener(this);
        // The transparent background shows the layout's own shape; the title bar is removed before
        // the content is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }




    @Override
    public void onClick(View v) {
        // dismiss runs before the switch, so both buttons close the dialog whatever follows.
        dismiss();
        switch (v.getId()){
            case R.id.confirm_view:
               return;
            case R.id.cancel_view:
                // The listener is optional; without one, cancel only dismisses.
                if(listener!=null) {
                    listener.colse();
                }
             return;
        }
    }
    public interface  WsDialogListener{
        void colse();
    }

    public void setListener(WsDialogListener listener)
    {
        this.listener=listener;
    }
}
