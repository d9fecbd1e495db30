package com.zh.zhanhuo.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zh.zhanhuo.R;

/**
 * Bottom chooser of map apps. The three buttons (baidu, gaode, tv_quxiao) go to the caller's
 * listener, which also closes the popup; an outside tap or the back key closes it too.
 */
public class DiTuPopupwindow extends PopupWindow {

    public DiTuPopupwindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ditu, null);
        view.findViewById(R.id.baidu).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.gaode).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.tv_quxiao).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
