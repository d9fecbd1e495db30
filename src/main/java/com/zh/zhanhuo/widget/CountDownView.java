/*
 * Activity countdown badge: white text on a rounded background whose colour setTheme picks,
 * showing the time left as [d天 ]HH:mm:ss. start() turns the preset duration into an absolute end
 * time on the elapsed-realtime clock and posts a tick that redraws and reposts itself on a
 * main-looper Handler. At the end the tick shows 00:00:00 and calls the finish listener. The
 * running flag lets a detached view resume from the same end time when it is attached again, and
 * cancel() clears that flag.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 活动倒计时：显示 [d天]HH:mm:ss，setTheme 选蓝色（BULE，距结束）或黄色（YELLOW，距开拍）底色，
 * 到时回调 OnFinishedListener。
 */
public class CountDownView extends AppCompatTextView {

    public static final int BULE = 0;
    public static final int YELLOW = 1;

    public interface OnFinishedListener {
        void onFinished();
    }

    private long millisInFuture;
    private long countDownInterval = 1000;
    private long endTime;
    private boolean running;
    private OnFinishedListener onFinishedListener;
    private final GradientDrawable background = new GradientDrawable();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                setText(format(0));
                if (onFinishedListener != null) {
                    onFinishedListener.onFinished();
                }
                return;
            }
            setText(format(left));
            // Waiting no longer than the time left makes the last tick land at the end; with an
            // interval of 1000 and 300 ms left, the next tick comes after 300 ms and finishes.
            handler.postDelayed(this, Math.min(countDownInterval, left));
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        background.setCornerRadius(3 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTheme(BULE);
    }

    public void setTheme(int theme) {
        background.setColor(theme == YELLOW ? Color.parseColor("#FFA800") : Color.parseColor("#2F80F2"));
    }

    /**
     * @param millisInFuture    剩余毫秒
     * @param countDownInterval 刷新间隔毫秒
     */
    public void setCountDownInterval(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * 开始倒计时；第一次刷新在下一轮消息中进行，所以 start() 之后再设置的监听也能收到结束回调
     */
    public void start() {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        // The first label is drawn now, so the view has text before the posted tick runs; a
        // negative duration shows zero.
        setText(format(Math.max(millisInFuture, 0)));
        running = true;
        handler.post(tick);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callbacks are removed; running stays true, so onAttachedToWindow restarts the
        // tick.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public void setOnFinishListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    private static String format(long millis) {
        // Seconds round up, so 1 ms left shows 00:00:01, and 90061000 ms gives 1天 01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天 " + hms : hms;
    }
}
