/*
 * Image view that reads its shape and border from XML attributes. Each onDraw clips the normal
 * image drawing to a circle or rounded rectangle built from the current size, then strokes the
 * border over the clipped image.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zh.zhanhuo.R;

/**
 * 圆形（is_circle）或圆角（corner_radius）图片，可带边框（border_width / border_color）。
 */
public class NiceImageView extends AppCompatImageView {

    private boolean isCircle;
    private float cornerRadius;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false);
        cornerRadius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0);
        borderWidth = a.getDimension(R.styleable.NiceImageView_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.NiceImageView_border_color, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A circle uses half the shorter side, so a 100x80 view gets radius 40 centred at (50,
        // 40).
        float radius = isCircle ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
        clipPath.reset();
        if (isCircle) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so the path is moved in by half the width to keep the
        // whole border inside the view: with width 4 and radius 40 the circle is drawn at 38 and
        // covers 36 to 40.
        if (borderWidth > 0) {
            float half = borderWidth / 2;
            if (isCircle) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - half, borderPaint);
            } else {
                // Shrinks the shared rect in place; the next onDraw sets it back to full size
                // before building the clip.
                rect.inset(half, half);
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }
        }
    }
}
