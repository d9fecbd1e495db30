/*
 * Dialog fragment with a search box that passes the trimmed text to
 * LocalSearchListener.setSearchCi. A search can be sent from the search button or from the
 * keyboard's search or Enter action, and both close the dialog first. Tapping mstoreSearchErr only
 * closes it. The listener is called without a null check, so it has to be set through
 * localSearchListenerSearchListener before any search is sent.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;

public class LocalSearchDialog extends DialogFragment implements View.OnClickListener {
    private LocalSearchListener listener;
    private EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ocal_search, null);
        RelativeLayout mstoreSearchErr = view.findViewById(R.id.mstoreSearchErr);
        mstoreSearchErr.setOnClickListener(this);
        editText = view.findViewById(R.id.mstoreSearchEdit);
        TextView mstoreSearchBt = view.findViewById(R.id.mstoreSearchBt);
        mstoreSearchBt.setOnClickListener(this);
        // Outside touches do not close it; the close area, a search, or the back key do.
        getDialog().setCanceledOnTouchOutside(false);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles IME_ACTION_SEARCH, or the Enter key when a key event is attached. For
                // example, IME_ACTION_DONE with a null event returns false and leaves the action
                // to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH
                        && (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode())) {
                    return false;
                }
                // Closes before reading the text; editText still holds its view, so the text is
                // still there.
                dismiss();
                String key = editText.getText().toString().trim();
                listener.setSearchCi(key);
                return true;
            }
        });
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    //提交搜索
    @Override
    public void onClick(View v) {
        // Every click closes; only the search button goes on to report the text.
        dismiss();
        switch (v.getId()) {
            case R.id.mstoreSearchBt:
                String key = editText.getText().toString().trim();
                listener.setSearchCi(key);
                break;

        }

    }


    public interface LocalSearchListener {
        void setSearchCi(String ci);
    }

    /**
     * Required before any search, since both submit paths call the listener directly.
     */
    public void localSearchListenerSearchListener(LocalSearchListener localSearchListener) {
        this.listener = localSearchListener;
    }
}
