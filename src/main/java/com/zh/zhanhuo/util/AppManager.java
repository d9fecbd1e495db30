/*
 * Keeps one shared stack of activities so that a multi-step flow can be closed at once. Pages
 * register themselves with addActivity, and finishAllActivity finishes every entry and empties the
 * stack.
 */
package com.zh.zhanhuo.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 记下登录、注册途中的页面，完成后一起关闭
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Entries that are already finishing or destroyed are dropped before the new one is
        // pushed, so dead activities do not pile up between flows.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity old = iterator.next();
            if (old.isFinishing() || old.isDestroyed()) {
                iterator.remove();
            }
        }
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
