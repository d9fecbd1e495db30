/*
 * Opens the Matisse media picker from a Fragment or an Activity with one shared setup: counting
 * badges, the app's Matisse theme, portrait only, a 0.85 thumbnail scale, Glide4Engine loading, a
 * GifSizeFilter, the original-size option and camera capture through a FileProvider. The four
 * overloads differ only in the host, the allowed media types and how many items may be picked.
 * Each call ends in forResult, so the chosen items come back to the host's onActivityResult under
 * the given request code.
 */
package com.zh.zhanhuo.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.glide.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;
import java.util.Set;

public class SelectPicUtil
{

    public static void openGalleryFragment(Fragment fragment, boolean isCapture, int REQUEST_CODE_CHOOSE)
    {
        // Allows images only with a fixed limit of one item. fragment.getActivity() must be
        // non-null, so the fragment has to be attached when this runs. In CaptureStrategy, true
        // makes captured photos public, the authority is the package name plus ".fileProvider" and
        // must match a FileProvider declared for the app, and "zhanhuo" is the target directory.
        Matisse.from(fragment)
                //需要的媒体类型
                .choose(MimeType.ofImage(), true)
                //显示选择张数  右上角
                .countable(true)
                //显示相机
                .capture(isCapture)

                .theme(R.style.Matisse_Theme)

                .captureStrategy(new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileProvider", "zhanhuo"))
                //最多选择图片个数
                .maxSelectable(1)
                //图片过滤 最大多少K 不允许超过
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //Glide 4 图片加载引擎
                .imageEngine(new Glide4Engine())

                .setOnSelectedListener(new OnSelectedListener()
                {
                    // Matisse calls onSelected whenever the picked set changes; the empty body
                    // means nothing reacts before the activity result arrives.
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList)
                    {
                    }
                })
                //显示原图按钮
                .originalEnable(true)
                //最大原图size10M
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener()
                {
                    // onCheck reports toggles of the original-size switch, and it is empty here as
                    // well.
                    @Override
                    public void onCheck(boolean isChecked)
                    {
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 选择图片
     */
    public static void openGalleryActivity(Activity activity, int maxSelect, boolean isCapture, int REQUEST_CODE_CHOOSE)
    {
        // Same setup for an Activity host, but the limit comes from maxSelect. GifSizeFilter
        // receives 320, 320 and 5 * Filter.K * Filter.K, which with Matisse's K of 1024 is
        // 5,242,880.
        Matisse.from(activity)
                //需要的媒体类型
                .choose(MimeType.ofImage(), true)
                //显示选择张数  右上角
                .countable(true)
                //显示相机
                .capture(isCapture)
                .theme(R.style.Matisse_Theme)

                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileProvider", "zhanhuo"))
                //最多选择图片个数
                .maxSelectable(maxSelect)
                //图片过滤 最大多少K 不允许超过
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //Glide 4 图片加载引擎
                .imageEngine(new Glide4Engine())

                .setOnSelectedListener(new OnSelectedListener()
                {
                    // As in the Fragment variant, selection changes are not observed here.
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList)
                    {
                    }
                })
                //显示原图按钮
                .originalEnable(true)
                //最大原图size10M
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener()
                {
                    @Override
                    public void onCheck(boolean isChecked)
                    {
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 打开相册
     */
    public static void openGalleryActivity(Activity activity, Set<MimeType> mimeType, int maxPicSelect, int maxVidoeSelect, boolean isCapture, int REQUEST_CODE_CHOOSE)
    {
        // The caller's mimeType set replaces the fixed image set. maxSelectablePerMediaType sets
        // separate caps, so (9, 1) allows up to nine images or one video. Passing true to choose
        // makes the media types exclusive within one session, so images and videos cannot be
        // mixed.
        Matisse.from(activity)
                //需要的媒体类型
                .choose(mimeType, true)
                //显示选择张数  右上角
                .countable(true)
                //显示相机
                .capture(isCapture)
                .theme(R.style.Matisse_Theme)
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileProvider", "zhanhuo"))
                //最多选择图片与视频个数
                .maxSelectablePerMediaType(maxPicSelect, maxVidoeSelect)
                //图片过滤 最大多少K 不允许超过
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //Glide 4 图片加载引擎
                .imageEngine(new Glide4Engine())

                .setOnSelectedListener(new OnSelectedListener()
                {
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList)
                    {
                    }
                })
                //显示原图按钮
                .originalEnable(true)
                //最大原图size10M
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener()
                {
                    // The original-size toggle is not observed, matching the other overloads.
                    @Override
                    public void onCheck(boolean isChecked)
                    {
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 打开相册
     */
    public static void openGalleryFragment(Fragment fragment, Set<MimeType> mimeType, int maxPicSelect, int maxVidoeSelect, boolean isCapture, int REQUEST_CODE_CHOOSE)
    {
        // This is the Fragment counterpart of the previous method, with the same per-type caps and
        // exclusivity. It likewise needs the fragment attached, because getActivity() supplies the
        // package name for the FileProvider authority.
        Matisse.from(fragment)
                //需要的媒体类型
                .choose(mimeType, true)
                //显示选择张数  右上角
                .countable(true)
                //显示相机
                .capture(isCapture)

                .theme(R.style.Matisse_Theme)

                .captureStrategy(new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileProvider", "zhanhuo"))
                //最多选择图片与视频个数
                .maxSelectablePerMediaType(maxPicSelect, maxVidoeSelect)
                //图片过滤 最大多少K 不允许超过
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                //Glide 4 图片加载引擎
                .imageEngine(new Glide4Engine())

                .setOnSelectedListener(new OnSelectedListener()
                {
                    // Selection changes are not observed; results are read only from the activity
                    // result.
                    @Override
                    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList)
                    {
                    }
                })
                //显示原图按钮
                .originalEnable(true)
                //最大原图size10M
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener()
                {
                    @Override
                    public void onCheck(boolean isChecked)
                    {
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);
    }
}
