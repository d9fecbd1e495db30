/*
 * Shows a search box in a DialogFragment. The text can be submitted by the keyboard's search
 * action, by Enter, or by the search button. Each submit dismisses the dialog and passes the
 * trimmed text to StoreSearchListener.setSearchCi. The close area only dismisses.
 * storeSearchListener must be called before any submit.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;

public class StoreSearchDialog extends DialogFragment implements OnClickListener {
    private EditText editText;
    private StoreSearchListener listener;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.dialog_store_search, null);
        RelativeLayout mTphoneErr=  view.findViewById(R.id.mstoreSearchErr);
        mTphoneErr.setOnClickListener(this);
        editText=view.findViewById(R.id.mstoreSearchEdit);
        TextView mTPoneBt=view.findViewById(R.id.mstoreSearchBt);
        mTPoneBt.setOnClickListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft-keyboard actions can arrive with a null KeyEvent, so the event is checked
                // before its key code is read. Returning true consumes the action, so no further
                // handling of it runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    dismiss();
                    String a=editText.getText().toString().trim();
                    listener.setSearchCi(a);
                    return true;
                }

                return false;
            }
        });
        // The transparent window lets the layout's own background shape show. The no-title feature
        // is requested here because it must be set before the dialog's content is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }


    @Override
    public void onClick(View v) {
        // Every click dismisses first, so the close area needs no case of its own; only the search
        // button also reports the text.
        dismiss();
        switch (v.getId()) {



            case R.id.mstoreSearchBt:
                String a=editText.getText().toString().trim();
                listener.setSearchCi(a);
                break;

        }

    }
    /**
     * str is the trimmed input and may be empty; checking it is up to the implementer.
     */
    public interface  StoreSearchListener{
        void setSearchCi(String str);
    }
    public void storeSearchListener(StoreSearchListener listener){
        this.listener=listener;
    }
}
