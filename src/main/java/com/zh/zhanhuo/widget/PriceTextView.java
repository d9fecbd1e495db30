/*
 * Price text view that does one thing: at construction it adds the strike-through paint flag when
 * the strike_through attribute is true.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zh.zhanhuo.R;

/**
 * 显示价格；strike_through 为 true 时带删除线（原价）。
 */
public class PriceTextView extends AppCompatTextView {

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        // OR-ing keeps whatever paint flags are already set.
        if (a.getBoolean(R.styleable.PriceTextView_strike_through, false)) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        a.recycle();
    }
}
