package com.zh.zhanhuo.push;

import android.text.TextUtils;

import com.alibaba.sdk.android.push.CommonCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the push service: there is no push server, so the alias is only kept here and
 * every call reports its result to the callback at once; an opened notification is handed on by
 * notificationOpened.
 */
public class PushUtil {
    private static volatile PushUtil instance;
    private String alias;

    private PushUtil() {
    }

    public static PushUtil getInstance() {
        if (instance == null) {
            synchronized (PushUtil.class) {
                if (instance == null) {
                    instance = new PushUtil();
                }
            }
        }
        return instance;
    }

    //绑定别名
    public void addAlias(String alias, CommonCallback callback) {
        if (TextUtils.isEmpty(alias)) {
            callback.onFailed("alias", "别名为空");
            return;
        }
        this.alias = alias;
        callback.onSuccess(alias);
    }

    /**
     * What the push service does when the user opens a notification: hands its link to the app,
     * sticky, so MainActivity gets it also when it starts only then.
     */
    public void notificationOpened(String jumpString) {
        EventBus.getDefault().postSticky(new PushMessge(jumpString));
    }

    //解绑别名
    public void removeAlias(CommonCallback callback) {
        String old = alias;
        alias = null;
        callback.onSuccess(old);
    }
}
