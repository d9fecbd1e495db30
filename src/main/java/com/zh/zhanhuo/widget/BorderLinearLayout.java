/*
 * A LinearLayout that builds its background from the same border, fill and corner attributes as
 * BorderTextView. It calls BorderTextView.createBackground, which is package-private and so
 * reachable from this package.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 带边框、填充色和圆角的 LinearLayout（属性同 BorderTextView）。
 */
public class BorderLinearLayout extends LinearLayout {

    public BorderLinearLayout(Context context) {
        this(context, null);
    }

    public BorderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = BorderTextView.createBackground(context, attrs);
        // null means none of those attributes was set, so the background from the layout stays in
        // place.
        if (background != null) {
            setBackground(background);
        }
    }
}
