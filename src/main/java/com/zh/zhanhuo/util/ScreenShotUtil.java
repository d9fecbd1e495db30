/*
 * Draws a View into a Bitmap, and writes a Bitmap as a JPEG into a "zhanhuo" folder on external
 * storage, showing a toast when saving fails. The two steps are separate: callers draw the bitmap
 * first, then pass it to saveBitmapToSdCard.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截取 View 的图片并保存
 */
public class ScreenShotUtil {

    /**
     * 把 View 当前的样子画成 Bitmap
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Width and height are at least 1 because createBitmap rejects zero sizes, which a view
        // has before layout; such a view gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为 SD 卡 zhanhuo 目录下的 picName.jpg，失败时提示
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String picName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "zhanhuo");
        // Creates the folder if it is missing. If it still cannot be made, the toast is shown and
        // nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.showToast(context, "保存图片失败");
            return;
        }
        FileOutputStream out = null;
        try {
            // A file with the same name is overwritten. Quality 100 is the highest JPEG quality
            // setting.
            out = new FileOutputStream(new File(dir, picName + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtil.showToast(context, "保存图片失败");
        } finally {
            if (out != null) {
                try {
                    // A failure while closing is ignored; the toast covers only folder and
                    // file-open errors.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
