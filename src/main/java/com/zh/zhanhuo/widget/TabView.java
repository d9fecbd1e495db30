/*
 * Tab label centred in its box; select and unSelect set the text colour and a flag, and onDraw
 * draws a 2 dp orange bar along the bottom edge only while the flag is set.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 标签：选中时文字为橙色并在底部画一条橙色横线，未选中时为灰色。
 */
public class TabView extends AppCompatTextView {

    private static final int SELECTED_COLOR = Color.parseColor("#FF8A00");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private final Paint linePaint = new Paint();
    private final float lineHeight;
    private boolean selected;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        lineHeight = 2 * getResources().getDisplayMetrics().density;
        linePaint.setColor(SELECTED_COLOR);
        // A new tab starts in the grey unselected state, so it needs select() to show the bar.
        unSelect();
    }

    public void setTabText(String text) {
        setText(text);
    }

    public void select() {
        selected = true;
        setTextColor(SELECTED_COLOR);
        invalidate();
    }

    public void unSelect() {
        selected = false;
        setTextColor(NORMAL_COLOR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            // The bar is as wide as the text but never wider than the view, and centred: text 60
            // px wide in a 100 px tab gives a bar from 20 to 80.
            float lineWidth = Math.min(getWidth(), getPaint().measureText(getText().toString()));
            float left = (getWidth() - lineWidth) / 2;
            canvas.drawRect(left, getHeight() - lineHeight, left + lineWidth, getHeight(), linePaint);
        }
    }
}
