/*
 * Analytics calls whose only effect is a Logcat line under the "talking" tag. One lazily created
 * instance is shared.
 */
package com.zh.zhanhuo.util.talking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service: nothing is sent anywhere, the events are only logged.
 */
public class TalkingUtil {
    private static final String TAG = "talking";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TalkingUtil instance;

    private TalkingUtil() {
    }

    public static TalkingUtil getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads from each creating one.
        if (instance == null) {
            synchronized (TalkingUtil.class) {
                if (instance == null) {
                    instance = new TalkingUtil();
                }
            }
        }
        return instance;
    }

    //初始化统计
    public void initWithKeyAndChannelId(Context context) {
        Log.d(TAG, "init");
    }

    //注册成功
    public void setRegisterWithAccountID(Context context, String userId) {
        // The user id is written into the log line as given.
        Log.d(TAG, "register: " + userId);
    }

    //登录成功
    public void setLoginSuccessBusiness(Context context, String userId) {
        Log.d(TAG, "login: " + userId);
    }

    //退出应用
    public void exitSdk(Context context) {
        Log.d(TAG, "exit");
    }
}
