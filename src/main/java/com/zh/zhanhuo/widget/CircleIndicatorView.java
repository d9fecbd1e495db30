/*
 * A dot indicator for a ViewPager. setUpWithViewPager reads the page count and current page and
 * listens for page selections; onMeasure and onDraw lay the dots out from count and selected. The
 * count is read only when binding, so a pager whose adapter changes size has to be bound again.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点指示器：每页一个点，当前页为橙色，其余为灰色。
 */
public class CircleIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int count;
    private int selected;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Each dot is 6 dp across, and dots are 6 dp apart.
        radius = 3 * density;
        gap = 6 * density;
    }

    /**
     * 绑定 ViewPager（须已设置适配器），按其当前页数画点
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        // Detaches the listener from a previously bound pager, so rebinding leaves no old pager
        // moving this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Without an adapter there are no dots, and the view measures to its padding only.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        selected = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 dots with radius 6 px and gap 12 px give 3*12 + 2*12 = 60 px plus
        // padding. Math.max keeps the gap term at 0 when count is 0.
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = count * radius * 2 + Math.max(count - 1, 0) * gap;
        // Centres the row across the full view width, without offsetting for padding, and starts x
        // at the first dot's centre.
        float x = (getWidth() - contentWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.parseColor("#FF8A00") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
