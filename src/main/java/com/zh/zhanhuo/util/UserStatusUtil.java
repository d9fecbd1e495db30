/*
 * The user counts as logged in when SpUserUtil holds a user id; a null or empty id means logged
 * out.
 */
package com.zh.zhanhuo.util;

import android.text.TextUtils;

public class UserStatusUtil {

    /**
     * 存有用户 id 即为已登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpUserUtil.getInstance().getUserId());
    }
}
