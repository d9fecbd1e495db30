/*
 * Lays children in one row, top-aligned at the padding, each one starting two thirds of the
 * previous child's width further right, so every later child is drawn over the last third of the
 * one before.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像堆叠：子 View 横排，后一个压住前一个的三分之一。
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int step(View child) {
        // Integer division: a 30 px child steps 30 - 10 = 20 px, and a 32 px child steps 32 - 10 =
        // 22 px.
        return child.getMeasuredWidth() - child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Every child but the last adds only its step and the last adds its full width, so
            // three 30 px children need 20 + 20 + 30 = 70 px before padding and resolveSize.
            width += i == count - 1 ? child.getMeasuredWidth() : step(child);
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += step(child);
        }
    }
}
