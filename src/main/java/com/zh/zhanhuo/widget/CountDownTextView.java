/*
 * Countdown text view set up through chained setters and started with startCountDown, which stores
 * an absolute end time on the elapsed-realtime clock and runs a tick that draws prefix, remaining
 * time and suffix. The tick reposts itself on a main-looper Handler, so attach, detach and
 * setNormalText only remove it or run it again. Because the end time is absolute, a countdown that
 * was paused resumes with the right time left. When the time is up, the tick calls setNormalText,
 * which shows the normal text and restores the clickability saved at start.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时文字：显示 前缀 + 剩余时间 + 后缀，到时显示 normalText。
 * 用法：setNormalText(..).setCountDownText(..)...startCountDown(time, unit)。
 */
public class CountDownTextView extends AppCompatTextView {

    private CharSequence normalText = "";
    private String prefix = "";
    private String suffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable = true;
    private boolean showFormatTime = true;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    /** 结束时刻（SystemClock.elapsedRealtime），0 表示没有倒计时 */
    private long endTime;
    /** 倒计时开始前是否可点，结束后恢复 */
    private boolean normalClickable;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                setNormalText(normalText);
                return;
            }
            setText(prefix + formatTime(left) + suffix);
            // With SECONDS and 2500 ms left, the label shows 3 and the next tick comes after 500
            // ms, at 2000 ms left; an exact multiple waits one full interval.
            long interval = intervalUnit.toMillis(1);
            // 对齐到下一个整单位
            long delay = left % interval == 0 ? interval : left % interval;
            handler.postDelayed(this, delay);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 停止正在进行的倒计时并显示 text；倒计时结束后也显示它
     */
    public CountDownTextView setNormalText(CharSequence text) {
        handler.removeCallbacks(tick);
        // endTime is nonzero only while a countdown is set, so clickability is restored once per
        // countdown and a plain text change leaves it alone.
        if (endTime != 0) {
            setClickable(normalClickable);
            endTime = 0;
        }
        normalText = text;
        setText(text);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        return this;
    }

    /**
     * true：控件离开窗口后倒计时仍继续走；false：离开窗口时停走，回到窗口时按剩余时间接着走
     */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /**
     * 倒计时期间是否可点（本来可点的控件才有意义）
     */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /**
     * true 显示 [d天]HH:mm:ss，false 只显示剩余的间隔单位数
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public void startCountDown(long time, TimeUnit timeUnit) {
        handler.removeCallbacks(tick);
        // Clickability is saved only from the idle state, so restarting a running countdown does
        // not store the reduced clickability as the normal one.
        if (endTime == 0) {
            normalClickable = isClickable();
        }
        endTime = SystemClock.elapsedRealtime() + timeUnit.toMillis(time);
        setClickable(normalClickable && countDownClickable);
        tick.run();
    }

    private String formatTime(long millis) {
        if (!showFormatTime) {
            // Rounds up: 2500 ms with SECONDS gives 3 and 1 ms gives 1, so the label never shows 0
            // before the normal text replaces it.
            return String.valueOf((millis + intervalUnit.toMillis(1) - 1) / intervalUnit.toMillis(1));
        }
        // Whole seconds are rounded up and then split; 90061000 ms gives 1天01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Running the tick at once redraws from the stored end time; if that time passed while
        // detached, this shows the normal text.
        if (endTime != 0) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (!closeKeepCountDown) {
            handler.removeCallbacks(tick);
        }
        super.onDetachedFromWindow();
    }
}
