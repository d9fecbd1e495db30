/*
 * Reports whether the device is online: it asks the system ConnectivityManager for the active
 * network and returns true only when that network exists and reports itself connected, and false
 * in every other case.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil
{

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvalible(Context context)
    {

        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
        {
            return false;
        }
        else
        {

            // 获取网络连接管理的对象
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // 判断当前网络是否已经连接
            if (info != null && info.isConnected())
            {
                return true;
            }
        }
        return false;
    }
}
