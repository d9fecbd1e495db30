/*
 * Verification-code button: start() disables it and runs a Runnable that shows the seconds left
 * and reposts itself each second from 60, and cancel(), called by that Runnable at zero, on detach
 * or directly, stops it and restores the saved text and enabled state.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：start() 后不可点，倒计时 60 秒显示剩余秒数，结束后恢复原文字并可点。
 */
public class CountDownButton extends AppCompatButton {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence normalText;
    private int seconds;
    private boolean finish = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each run shows the current value and then decrements, so the labels go from 60 down
            // to 1 and the 61st run, about 60 seconds after start, ends the countdown.
            if (seconds <= 0) {
                cancel();
                return;
            }
            setText(seconds + "秒后重发");
            seconds--;
            postDelayed(this, 1000);
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Saving the text only when idle stops a restart during a countdown from storing the
        // countdown label as the normal text.
        if (finish) {
            normalText = getText();
        }
        removeCallbacks(tick);
        finish = false;
        setEnabled(false);
        seconds = TOTAL_SECONDS;
        tick.run();
    }

    /**
     * 停止倒计时，恢复原文字并可点
     */
    public void cancel() {
        removeCallbacks(tick);
        if (!finish) {
            setText(normalText);
        }
        finish = true;
        setEnabled(true);
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
