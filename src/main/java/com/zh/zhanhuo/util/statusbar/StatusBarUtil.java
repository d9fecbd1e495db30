/*
 * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when it finds
 * no such resource, and the height is then 0.
 */
package com.zh.zhanhuo.util.statusbar;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 状态栏高度（像素），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
