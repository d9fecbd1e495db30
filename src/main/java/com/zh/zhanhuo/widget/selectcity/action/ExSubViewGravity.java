/*
 * Holds gravity flags for list text; LEFT combines left alignment with vertical centring.
 */
package com.zh.zhanhuo.widget.selectcity.action;

import android.view.Gravity;

/**
 * 下拉选择区里列表文字的对齐方式
 */
public enum ExSubViewGravity {
    LEFT(Gravity.LEFT | Gravity.CENTER_VERTICAL);

    public final int gravity;

    ExSubViewGravity(int gravity) {
        this.gravity = gravity;
    }
}
