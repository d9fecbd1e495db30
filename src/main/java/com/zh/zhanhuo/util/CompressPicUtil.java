/*
 * Shrinks images in the background before upload. syncCompressPicPathList walks the paths, and
 * compress decodes each image at a power-of-two sample size. It then scales the image so the
 * longer side fits MAX_SIDE and writes a JPEG into a compress folder under the cache directory. A
 * failure on one image keeps that entry as the original file, so each path yields exactly one
 * file.
 */
package com.zh.zhanhuo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传前压缩图片：长边缩到 1280 像素以内，存为质量 80 的 JPEG（放在应用缓存目录）。
 */
public class CompressPicUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * 在 IO 线程依次压缩 paths 里的图片，在主线程交回压缩后的文件（顺序与 paths 相同）。
     * 某张无法解码或写入失败时交回原文件。
     */
    public static Observable<List<File>> syncCompressPicPathList(final Context context, final List<String> paths) {
        return Observable.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() {
                List<File> files = new ArrayList<>();
                File dir = new File(context.getCacheDir(), "compress");
                dir.mkdirs();
                for (int i = 0; i < paths.size(); i++) {
                    try {
                        // The current time plus the index names each file, so files within one
                        // batch cannot collide.
                        files.add(compress(paths.get(i), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
                    } catch (IOException e) {
                        files.add(new File(paths.get(i)));
                    }
                }
                return files;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static File compress(String path, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while half the long side still reaches 1280. Example: for a
        // 4000x3000 image, 4000/2 = 2000 continues and 4000/4 = 1000 stops, so the decode is about
        // 2000x1500; the scaling below then takes it to 1280x960.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An undecodable file returns its original path without throwing.
        if (bitmap == null) {
            return new File(path);
        }
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Images already within the limit are re-encoded at their decoded size.
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            // The stream is closed and the bitmap recycled even when writing fails.
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
