/*
 * Draws a thin horizontal progress bar with a rounded bubble above the current point that shows
 * the percentage. Progress is held in 0..1. setProgress applies a value at once, and
 * setProgressWithAnim animates from 0 over one second. Each of them first cancels a running
 * animation so two sources never write progress together. onDraw derives all geometry from the
 * view size and density, and the animator is stopped when the view is detached.
 */
package com.zh.zhanhuo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条（0~1），进度位置上方的气泡里显示百分比。
 */
public class BubbleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Screen density, used to turn the dp sizes below into pixels.
     */
    private final float density;
    private float progress;
    private ValueAnimator animator;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Clamped: 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /**
     * 从 0 动画到 progress
     */
    public void setProgressWithAnim(float progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Always starts at 0, not at the current progress, so calling it again replays the whole
        // fill.
        animator = ValueAnimator.ofFloat(0f, Math.max(0f, Math.min(1f, progress)));
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BubbleProgressView.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec. Height is 26 dp unless the spec fixes or limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = Math.round(progress * 100) + "%";
        // The bubble is sized for the widest text, "100%", plus 3 dp on each side, so its width
        // stays the same as the digits change.
        float bubbleHalf = paint.measureText("100%") / 2 + 3 * density;
        float barHeight = 4 * density;
        // The bar is inset by half a bubble on each side, so the bubble centred on x stays inside
        // the view even at 0% and 100%.
        float barLeft = bubbleHalf;
        float barRight = getWidth() - bubbleHalf;
        float barTop = getHeight() - barHeight;
        // For example, width 300 px and bubbleHalf 20 px give a bar from 20 to 280, and progress
        // 0.5 puts x at 150.
        float x = barLeft + (barRight - barLeft) * progress;

        paint.setColor(Color.parseColor("#E5E5E5"));
        rect.set(barLeft, barTop, barRight, getHeight());
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        // The filled part and the bubble share this orange. The bubble ends 3 dp above the bar and
        // fills the height above that.
        paint.setColor(Color.parseColor("#FF8A00"));
        rect.set(barLeft, barTop, x, getHeight());
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);

        float bubbleBottom = barTop - 3 * density;
        rect.set(x - bubbleHalf, 0, x + bubbleHalf, bubbleBottom);
        canvas.drawRoundRect(rect, 3 * density, 3 * density, paint);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the average of ascent and descent centres the text's glyphs vertically in
        // the bubble, instead of placing its baseline at the middle.
        canvas.drawText(text, x, bubbleBottom / 2 - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so it no longer invalidates a view that is off screen.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
