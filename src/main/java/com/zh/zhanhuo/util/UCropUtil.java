/*
 * Launches uCrop from the given activity to crop source into a square image saved at destination.
 * The shared instance holds no state.
 */
package com.zh.zhanhuo.util;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * 图片裁剪（uCrop），结果在 onActivityResult 的 UCrop.REQUEST_CROP 里取
 */
public class UCropUtil {

    private static final UCropUtil instance = new UCropUtil();

    public static UCropUtil getInstance() {
        return instance;
    }

    /**
     * 裁剪成正方形
     */
    public void uCropSquareActivity(Activity activity, Uri source, Uri destination) {
        UCrop.of(source, destination)
                .withAspectRatio(1, 1)
                .start(activity);
    }
}
