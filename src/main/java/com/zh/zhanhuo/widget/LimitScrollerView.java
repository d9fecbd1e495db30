/*
 * Ticker built on ViewFlipper: startScroll asks the adapter for every row, adds them as children
 * and flips every 3000 ms with a 500 ms slide up, the new row coming in from below while the old
 * one leaves above. One click listener on the whole view reports the tag of the row on screen, so
 * each row's data has to be stored as that row view's tag.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 广播条：一次显示一行，每 3 秒向上滚到下一行，循环。行由 LimitScrollAdapter 提供，
 * 点击时把当前行的 tag 交给 OnItemClickListener。
 */
public class LimitScrollerView extends ViewFlipper {

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }

    public interface OnItemClickListener {
        void onItemClick(Object data);
    }

    private LimitScrollAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                View current = getCurrentView();
                if (onItemClickListener != null && current != null) {
                    onItemClickListener.onItemClick(current.getTag());
                }
            }
        });
    }

    /**
     * Y values are fractions of the view's own height: 1 is one height below, -1 is one height
     * above and 0 is in place.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 按适配器当前数据重建各行并开始滚动（只有一行时不滚）
     */
    public void startScroll() {
        // Stopping and clearing first makes repeated calls rebuild the rows rather than append to
        // them, and a null adapter leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void cancel() {
        stopFlipping();
    }
}
