/*
 * Stateless static helpers: unit and coordinate conversion, input checks, and small wrappers over
 * Android services such as the package manager, the WebView cookie store and the window.
 */
package com.zh.zhanhuo.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.webkit.CookieManager;

import java.nio.charset.StandardCharsets;

public class Utils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5, where plain truncation would give 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** 11 位、1 开头的手机号 */
    public static boolean validateMobile(String mobile) {
        // matches needs the whole string to fit: "1" followed by exactly ten digits. 13800000000
        // passes; a 12-digit number or one with spaces fails.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public static boolean hasLogin() {
        return UserStatusUtil.isLogin();
    }

    /** 退出登录时清掉网页的登录状态 */
    public static void removeCookie(Context context) {
        // A null callback means no result is reported. flush then writes the emptied cookie store
        // to storage at once.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no such package is installed, and
            // that case returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a color resource id, resolved to a color value here;
        // Window.setStatusBarColor needs API 21.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static String stringToBase64(String str) {
        // NO_WRAP keeps the output on one line, without the line breaks that Base64.DEFAULT adds.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 高德(GCJ-02)坐标转百度(BD-09)坐标
     *
     * @return {经度, 纬度}
     */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        // Works in polar form: the radius and angle of (lng, lat) each get a small trigonometric
        // correction, and then fixed offsets are added. Longitude comes first both in the
        // arguments and in the result.
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
