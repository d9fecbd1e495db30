/*
 * Writes debug messages under one fixed tag so they can be filtered together in Logcat.
 */
package com.zh.zhanhuo.util;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "zhan_huo";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
