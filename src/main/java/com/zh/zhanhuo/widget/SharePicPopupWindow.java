package com.zh.zhanhuo.widget;

import android.widget.PopupWindow;

/**
 * 分享图片弹窗（X5WebActivity 只声明了该类型的字段，未使用其成员）
 */
public class SharePicPopupWindow extends PopupWindow {
}
