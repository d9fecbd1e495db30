/*
 * Builds file paths under the app's external cache directory, falling back to the internal cache
 * when there is none. Both public methods create the parent folder before returning, but neither
 * creates the file itself.
 */
package com.zh.zhanhuo.util;

import android.content.Context;

import com.zh.zhanhuo.ZHApplication;

import java.io.File;

/**
 * 应用的图片文件（放在应用自己的外部缓存目录，没有时用内部缓存目录）
 */
public class FileUtil {

    private static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 缓存目录下 dirName 子目录（可为空）里名为 fileName 的文件，目录不存在时创建
     */
    public static File makeFilePath(String dirName, String fileName) {
        // Takes the context from the application, so callers do not pass one.
        File dir = new File(cacheDir(ZHApplication.getInstance().getContext()), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * 拍照用的新图片文件
     */
    public static File getImgFile(Context context) {
        File dir = new File(cacheDir(context), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name comes from the current time in milliseconds, so two calls in the same
        // millisecond return the same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
