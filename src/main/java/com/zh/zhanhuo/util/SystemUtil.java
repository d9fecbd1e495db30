/*
 * Provides device, installation and app-version information, and writes crash reports. getDeviceId
 * reads ANDROID_ID and returns "" on any exception. md5Uuid generates a random UUID once, keeps it
 * in SpConfigsUtil under "UUID" and returns its MD5 hash, so the result stays the same until that
 * store is cleared. The version helpers query PackageManager for this package. writeErrorLog
 * renders a stack trace to a string, logs it, and appends it to a timestamp-named file under
 * "zhanhuo/log/" in external storage.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.UUID;

public class SystemUtil {

    /**
     * 返回android_id
     */
    public static String getDeviceId(Context context) {
        try {
            return getAndroidId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static final String UUID_FOR_MD5_KEY = "UUID";

    /**
     * 生成保存uuid
     */
    public static String md5Uuid(Context context) {

        // A missing or empty stored value triggers generation of a new UUID, which is saved before
        // hashing. Later calls reuse it, so the MD5 returned stays constant.
        String uuid = SpConfigsUtil.getInstance().getString(UUID_FOR_MD5_KEY, null);

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpConfigsUtil.getInstance().setString(UUID_FOR_MD5_KEY, uuid);
        }
        // Logs the raw UUID, not the hash, under the tag "UUID".
        Log.d(UUID_FOR_MD5_KEY, uuid);
        return MD5Utils.getMD5Str(uuid);
    }

    /**
     * 获取当前版本名
     *
     * @return 版本名 versionName
     */
    public static String getCurrentVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前版本Code
     *
     * @return 版本号 versionCode
     */
    public static int getCurrentVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 将错误日志写入sdcard
     *
     * @param ex 异常信息
     */
    public static void writeErrorLog(Throwable ex) {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/zhanhuo/log/";

        String fileName = DateUtil.currentTime() + ".txt";
        ByteArrayOutputStream out = null;
        PrintStream printStream = null;

        String json = null;
        try {
            out = new ByteArrayOutputStream();
            printStream = new PrintStream(out);

            //将异常堆栈写入ByteArrayOutputStream
            ex.printStackTrace(printStream);
            byte[] data = out.toByteArray();
            //转换成字符串
            json = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                if (printStream != null) {
                    printStream.close();
                }

                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.d("example", "崩溃信息\n" + json);

        File dir = new File(path);
        // mkdirs result is not checked. If the directory cannot be created, opening the file below
        // throws FileNotFoundException, which is caught and logged.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, fileName);


        //追加写入日志文件
        FileOutputStream fos = null;
        try {
            // The second argument opens the file in append mode, so existing content is kept and
            // the new trace is added at the end.
            fos = new FileOutputStream(file, true);
            fos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


}
