/*
 * Puts one equal-width tab on the bar for each addView(String, View) call. Clicking a tab first
 * closes any open popup through onPressBack, and it opens that tab's view only when nothing was
 * open. So a click while a popup shows just closes it. Only the latest popup is kept in a field,
 * and each show builds a new PopupWindow.
 */
package com.zh.zhanhuo.widget.selectcity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 下拉选择栏：addView(文字, 选择区) 加一个标签，点标签在栏下方展开/收起它的选择区。
 */
public class ExpandTabView extends LinearLayout {

    private PopupWindow popupWindow;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addView(String text, final View subView) {
        TextView tab = new TextView(getContext());
        tab.setText(text + " ▼");
        tab.setTextColor(Color.parseColor("#333333"));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        // Converts 10 dp to pixels, so a density of 2.0 gives 20 px of padding on each side.
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means a popup was just closed, so this click opens nothing.
                if (!onPressBack()) {
                    show(subView);
                }
            }
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void show(View subView) {
        // A view that still has a parent, such as the container of an earlier popup, cannot be
        // added again, so it is detached first.
        if (subView.getParent() instanceof ViewGroup) {
            ((ViewGroup) subView.getParent()).removeView(subView);
        }
        // The popup is half the screen height, for example 960 px on a screen 1920 px tall. The
        // final true makes it focusable.
        popupWindow = new PopupWindow(subView, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels / 2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    /**
     * 收起展开的选择区
     *
     * @return 原来是否展开
     */
    public boolean onPressBack() {
        // Returns false both when no popup was ever shown and when the last one is already
        // dismissed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
