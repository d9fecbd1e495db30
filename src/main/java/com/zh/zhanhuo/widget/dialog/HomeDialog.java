/*
 * Dialog fragment that shows one image, loaded through GlideUtil, with a close icon. Tapping the
 * image calls LingListener.ling(), and only the close icon dismisses. Neither the back key nor an
 * outside touch cancels it. The image URL and context arrive only through the two-argument
 * constructor, so an instance built with the empty constructor has a null URL and loads through
 * getActivity().
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.glide.GlideUtil;

public class HomeDialog extends DialogFragment implements View.OnClickListener {

    private LingListener listener;
    private ImageView datu, colseImg;
    private String img;
    private Context context;

    public HomeDialog() {
    }

    public HomeDialog(Context context, String img) {
        this.context = context;
        this.img = img;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_dialog, null);
        datu = view.findViewById(R.id.datu);

        // Uses the constructor's context when one was given, otherwise the hosting activity.
        GlideUtil.getInstance().displayImage(context != null ? context : getActivity(), datu, img, R.mipmap.pic_thumb);

        datu.setOnClickListener(this);
        colseImg = view.findViewById(R.id.colseImg);
        colseImg.setOnClickListener(this);
        // A transparent background and no title bar leave only the layout's own drawing.
        // requestFeature has to run before the dialog's content is set, which is why it sits here
        // in onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both calls are needed: one blocks the back key, the other blocks outside touches.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.datu:
                // Tapping the image does not dismiss. A dialog rebuilt by the system has no
                // listener, so the tap then does nothing.
                if (listener != null) {
                    listener.ling();
                }
                break;
            case R.id.colseImg:
                dismiss();
                break;
        }
    }

    public interface LingListener {
        void ling();
    }

    public void setListener(LingListener listener) {
        this.listener = listener;
    }


}
