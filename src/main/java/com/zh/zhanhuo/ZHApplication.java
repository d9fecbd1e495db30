/*
 * Keeps the process-wide Application instance, a list of activities to close together, and a
 * main-thread timer. The timer adds one second per tick to a stored usage total until it reaches
 * Constants.GOLDEN_EGGS_TIME. startDownTimer and cancelDownTimer set hasDownTimer, schedule or
 * drop the tick on the shared Handler, and post a matching String event on the default EventBus.
 * This class never reads the two static flags.
 */
package com.zh.zhanhuo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.util.SpUserUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZHApplication extends Application {

    /**
     * Assigned in onCreate, so it stays null until the framework has created the Application.
     */
    private static ZHApplication instance;

    /** 从闪屏进入登录 */
    public static boolean isshplash;
    /** 登录途中切换过账号 */
    public static boolean ischange;

    /** 登录、注册流程中打开的页面，exit 时一起关闭 */
    private final List<Activity> activities = new ArrayList<>();

    /** 砸金蛋：今天的使用计时是否在走 */
    public boolean hasDownTimer;

    /**
     * Bound to the main looper, so every tick and every hasDownTimer change runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** 每秒把今天的使用时间加一，满 300 秒停止 */
    private final Runnable downTimer = new Runnable() {
        @Override
        public void run() {
            // Reads and then writes the stored total on each tick, so progress carries across
            // restarts. With limit G and a stored G-2, one tick stores G-1 and reposts; the next
            // stores G and stops.
            int allTime = SpUserUtil.getInstance().getGoldenEggsAllTime() + 1;
            SpUserUtil.getInstance().setGoldenEggsAllTime(allTime);
            if (allTime < Constants.GOLDEN_EGGS_TIME) {
                handler.postDelayed(this, 1000);
            } else {
                // Reaching the limit clears the flag but posts no CancelDownTimer event, unlike
                // cancelDownTimer.
                hasDownTimer = false;
            }
        }
    };

    public static ZHApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public void addActivity(Activity activity) {
        // Duplicate adds are ignored, so exit finishes each activity once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared after the loop so the list is not changed while it is being iterated.
        activities.clear();
    }

    /** 开始累计今天的使用时间，首页据此倒计时 */
    public void startDownTimer() {
        // Drops any pending tick first; otherwise repeated starts would run two chains and add two
        // seconds per second.
        handler.removeCallbacks(downTimer);
        hasDownTimer = true;
        // The first increment comes one second after the start, not at once.
        handler.postDelayed(downTimer, 1000);
        EventBus.getDefault().post("StartDownTimer");
    }

    public void cancelDownTimer() {
        hasDownTimer = false;
        handler.removeCallbacks(downTimer);
        EventBus.getDefault().post("CancelDownTimer");
    }
}
