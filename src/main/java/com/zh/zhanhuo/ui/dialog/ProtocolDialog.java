/*
 * A consent dialog that cannot be closed by touching outside it. It shows an HTML notice linking
 * to a privacy policy and a service agreement, then reports the user's choice. onCreate builds the
 * text with yin as the privacy-policy link and zhu as the agreement link, makes the links
 * clickable and removes their underlines. Both buttons go through onClick to the OnCloseListener
 * with a yes/no flag. The dialog never dismisses itself, so the listener decides what happens
 * next.
 */
package com.zh.zhanhuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class ProtocolDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String zhu, yin;
    private OnCloseListener listener;
    private TextView title;
    private BorderTextView submit, cancel;

    public ProtocolDialog(Context context, String zhu, String yin, OnCloseListener listener) {
        super(context, R.style.dialog2);
        this.mContext = context;
        this.zhu = zhu;
        this.yin = yin;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xieyi);

        title = (TextView) findViewById(R.id.tangxieyi);
        submit = (BorderTextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);
        cancel = (BorderTextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        String str = "请你务必审慎阅读,充分理解“服务协议”和“隐私政策包括但不限于:为了向你提供即时通讯," +
                "内容分享服务,我们需要收集你的设备信息,操作日志等个人信息，”各条款,你可以在“设置”中查看,变更,删除个人信息并管理你的授权。<br>" +
                " 你可阅读<font color='#3477f2'><a href=\"" + yin + "\">《隐私政策》</a></font>";
        str += "和";
        str += "<font color='#3477f2'><a href=\"" + zhu + "\">《服务协议》</a></font>";
        str += "了解详细信息。如你同意,请点击“同意”开始接受我们的服务。";
        // The two-argument fromHtml exists only from API 24; older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            title.setText(Html.fromHtml(str, 0));
        } else {
            title.setText(Html.fromHtml(str));
        }
        // Without LinkMovementMethod the anchors would render but not respond to taps.
        title.setMovementMethod(LinkMovementMethod.getInstance());
        this.setCanceledOnTouchOutside(false);
        // Hide the underline of the links
        NoUnderLineSpan noUnderLineSpan = new NoUnderLineSpan();
        // One span over the whole text covers every link, because its draw step turns the
        // underline off after the base class turns it on.
        if (title.getText() instanceof Spannable) {
            Spannable sp = (Spannable) title.getText();
            sp.setSpan(noUnderLineSpan, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // With a null listener both buttons do nothing and the dialog stays open.
                if (listener != null) {
                    listener.onClick(this, false);
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return false;
    }

    public static class NoUnderLineSpan extends UnderlineSpan {

        public NoUnderLineSpan() {
            super();
        }

        public NoUnderLineSpan(Parcel src) {
            super(src);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Order matters: super turns the underline on, so the override must run after it.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    public interface OnCloseListener {
        /**
         * confirm is true for the submit button and false for cancel.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
