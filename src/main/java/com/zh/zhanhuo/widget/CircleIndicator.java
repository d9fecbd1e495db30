/*
 * The same dot indicator as CircleIndicatorView under another class name; it adds no behaviour.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager 的圆点指示器，与 CircleIndicatorView 相同。
 */
public class CircleIndicator extends CircleIndicatorView {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
