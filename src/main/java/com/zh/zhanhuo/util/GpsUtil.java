/*
 * Checks whether the device can supply a location, and opens this app's page in the system
 * settings, for example so the user can grant a permission there. Both methods are static and
 * share no state.
 */
package com.zh.zhanhuo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * 定位服务相关
 */
public class GpsUtil {

    /**
     * GPS 或网络定位是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If getSystemService returns null, location counts as off; otherwise either the GPS or
        // the network provider being on is enough to return true.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 打开本应用的系统设置页（开启权限）
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an Activity, such as the application context, has no task to start
        // into, so the settings screen has to be opened in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
