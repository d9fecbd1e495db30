/*
 * A TextView whose background is a GradientDrawable built from the BorderView attributes: fill
 * colour, border width and colour, and corner radius. The static createBackground is also used by
 * BorderLinearLayout. setContentColorResource later changes the fill of the same drawable, or
 * creates one if the layout set none of the attributes.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zh.zhanhuo.R;

/**
 * 带边框、填充色和圆角的 TextView（属性见 attrs.xml 的 BorderView）。
 */
public class BorderTextView extends AppCompatTextView {

    /**
     * Null when the view was created without any BorderView attribute, until
     * setContentColorResource creates one.
     */
    private GradientDrawable background;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = createBackground(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }

    /**
     * 读取 BorderView 属性，生成背景；一个属性都没写时返回 null，保留 android:background
     */
    static GradientDrawable createBackground(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderView);
        // getIndexCount counts only the attributes actually present in the layout or style. The
        // array is recycled before returning, on both paths.
        if (a.getIndexCount() == 0) {
            a.recycle();
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        // Attributes that are missing default to a transparent fill, a zero-width transparent
        // border and square corners.
        drawable.setColor(a.getColor(R.styleable.BorderView_content_color, Color.TRANSPARENT));
        drawable.setStroke(a.getDimensionPixelSize(R.styleable.BorderView_border_width, 0),
                a.getColor(R.styleable.BorderView_border_color, Color.TRANSPARENT));
        drawable.setCornerRadius(a.getDimension(R.styleable.BorderView_corner_radius, 0));
        a.recycle();
        return drawable;
    }

    /**
     * 修改填充色
     */
    public void setContentColorResource(int colorRes) {
        if (background == null) {
            // With no drawable yet, the new one replaces any android:background and has only the
            // fill, with no border or radius.
            background = new GradientDrawable();
            setBackground(background);
        }
        background.setColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
