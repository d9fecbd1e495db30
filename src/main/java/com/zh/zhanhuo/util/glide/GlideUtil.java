/*
 * Wraps Glide so that a URL string, Uri or resource id is loaded into an ImageView with a chosen
 * placeholder, error image, cross-fade, circle or rounded-corner transform, or with the view
 * resized after the bitmap arrives. The instance methods are reached through a lazily created
 * singleton, and every one of them skips the memory cache; several also add a time-based signature
 * so that each call gets a new cache key. The static methods apply shape transforms and keep the
 * transformed result in the disk cache. Each method builds a RequestOptions, hands it to Glide
 * with the model, and Glide loads asynchronously into the view or into a callback that adjusts
 * layout params.
 */
package com.zh.zhanhuo.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.util.Utils;

public class GlideUtil {
    /**
     * 最大宽高比
     */
    protected static final int MAX_W_H_RATIO = 3;

    /**
     * volatile is what makes the double-checked locking in getInstance correct: another thread
     * cannot see a reference to a GlideUtil whose construction has not finished.
     */
    private volatile static GlideUtil instance = null;


    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both saw null from each creating an instance.
     */
    public static GlideUtil getInstance() {
        if (instance == null) {
            synchronized (GlideUtil.class) {
                if (instance == null) {
                    instance = new GlideUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片路径
     *
     * @param context
     * @param imageView
     * @param ResURL
     * @param defResID
     */
    public void displayImage(Context context, ImageView imageView, String ResURL, int defResID) {
        // skipMemoryCache makes every call fetch from disk or network again. thumbnail(0.1f) also
        // requests a copy at a tenth of the target size, which can appear before the full image.
        RequestOptions options = new RequestOptions()
                .placeholder(defResID)
                .skipMemoryCache(true);
        Glide
                .with(context)
                .load(ResURL)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * 加载上下图片
     */
    public void sQImage(final Context context, final ImageView imageView, String ResURL, int defResID, final int w, final int h, final int plus) {
        RequestOptions options = new RequestOptions()
                .placeholder(defResID)
                .skipMemoryCache(true);
        // Loading asBitmap into a SimpleTarget means Glide only hands over the bitmap, and the
        // callback sizes the view itself. The view must already have layout params, because they
        // are read and changed in place.
        Glide
                .with(context)
                .asBitmap()
                .load(ResURL)
                .apply(options)
                .thumbnail(0.1f)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams para;
                        para = imageView.getLayoutParams();
                        DisplayMetrics dm = context.getResources().getDisplayMetrics();
                        int winWidth = dm.widthPixels;
                        // Width is the screen width minus plus, and height keeps the caller's w:h
                        // ratio, not the bitmap's. For example, a 1080 px screen with plus 40, w
                        // 16 and h 9 gives 1040 by 1040*9/16 = 585. Multiplying before dividing
                        // limits integer truncation, and w of 0 throws ArithmeticException.
                        para.width = winWidth - plus;
                        para.height = (winWidth - plus) * h / w;
                        // FIT_XY stretches the bitmap to fill that box, so a bitmap whose ratio
                        // differs from w:h is distorted rather than cropped.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setLayoutParams(para);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 加载图片路径
     *
     * @param context
     * @param ivImage
     * @param ResURL
     * @param defResID
     * @param errResID
     */
    public void displayImage(Context context, ImageView ivImage, String ResURL, int defResID, int errResID) {
        // Unlike the four-argument overload, this one shows errResID when loading fails and
        // requests no thumbnail.
        RequestOptions options = new RequestOptions()
                .error(errResID)
                .placeholder(defResID)
                .skipMemoryCache(true);
        Glide
                .with(context)
                .load(ResURL)
                .apply(options)
                .into(ivImage);
    }

    public void displayImage(Context context, ImageView ivImage, String ResURL) {
        // The timestamp goes into the cache key as an ObjectKey, so a disk-cache entry written by
        // an earlier call no longer matches and the image is fetched again. Two calls in the same
        // millisecond would share a key.
        String stringSign = String.valueOf(System.currentTimeMillis());
        // Cross-fade lasts 300 ms. Enabling it fades the previous drawable out while the new one
        // fades in.
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(stringSign))
                .skipMemoryCache(true);
        Glide
                .with(context)
                .load(ResURL)
                .apply(options)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(ivImage);
    }

    public void displayImage(View view, ImageView ivImage, String ResURL) {
        String stringSign = String.valueOf(System.currentTimeMillis());
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(stringSign))
                .skipMemoryCache(true);
        // Same as the Context overload, except that Glide.with(view) ties the request to the
        // lifecycle of whatever hosts that view.
        Glide
                .with(view)
                .load(ResURL)
                .apply(options)
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(ivImage);
    }

    /**
     * 加载图片的id
     *
     * @param context
     * @param imageView
     * @param defResID
     */
    public void displayImageID(Context context, ImageView imageView, int defResID) {
        // Loads a local resource id with no placeholder or error image; the only option set is
        // skipping the memory cache.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);
        Glide
                .with(context)
                .load(defResID)
                .apply(options)
                .into(imageView);
    }


    public void displayImageUri(Context context, ImageView ivImage, Uri uri, int defResID) {
        // Same signature scheme as the URL overloads, applied to a Uri, with a placeholder and a
        // tenth-size thumbnail.
        String stringSign = String.valueOf(System.currentTimeMillis());
        RequestOptions options = new RequestOptions()
                .placeholder(defResID)
                .signature(new ObjectKey(stringSign))
                .skipMemoryCache(true);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .thumbnail(0.1f)
                .into(ivImage);
    }


    public void displayImageUri(Context context, ImageView ivImage, Uri uri) {
        String stringSign = String.valueOf(System.currentTimeMillis());
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(stringSign))
                .skipMemoryCache(true);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(ivImage);
    }

    public void displayVideoImage(Context context, final ImageView imageView, String ResURL, final int parentWidth, final View view) {
        // Clearing the drawable first keeps an earlier image from showing while this request runs,
        // for example when the view is reused.
        imageView.setImageDrawable(null);

        // frameOf(1) asks for the frame at 1 microsecond when the source is a video. dontAnimate
        // shows it without a transition.
        RequestOptions options = RequestOptions.frameOf(1)
                .dontAnimate()
                .skipMemoryCache(true);

        Glide
                .with(context)
                .asBitmap()
                .load(ResURL)
                .apply(options)
                .thumbnail(0.1f)
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks return false, so Glide still delivers the result into
                    // imageView itself after the listener runs.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        imageView.setImageBitmap(resource);
                        int dw;
                        int dh;
                        // Three sizing cases, shown here with parentWidth 900. Taller than 3:1
                        // gives 450 by 750. Landscape (h < w) gives 600 by 400. Otherwise dw is
                        // 450 and the height keeps the bitmap ratio, so a 1000x1500 bitmap gives
                        // 1500*450/1000 = 675.
                        if (h > MAX_W_H_RATIO * w) {
                            dw = parentWidth / 2;
                            dh = dw * 5 / 3;
                        } else if (h < w) {
                            dw = parentWidth * 2 / 3;
                            dh = dw * 2 / 3;
                        } else {
                            dw = parentWidth / 2;
                            dh = h * dw / w;
                        }
                        // New RelativeLayout params replace whatever params the view had. layout()
                        // applies the size right away instead of waiting for the next layout pass.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dw, dh);
                        imageView.setLayoutParams(lp);
                        imageView.layout(0, 0, dw, dh);
                        imageView.setAdjustViewBounds(true);

                        // The companion view receives the same box, so it matches the image's
                        // final size.
                        view.setLayoutParams(new RelativeLayout.LayoutParams(dw, dh));
                        return false;
                    }
                })
                .into(imageView);
    }

    public void adaptiveSizeImageUrl(final Context context, final ImageView imageView, String picUrl, final int parentWidth) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);
        Glide.with(context)
                .asBitmap()
                .load(picUrl)
                .apply(options)
                .thumbnail(0.1f)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        int dw;
                        int dh;
                        // Same three-way sizing as displayVideoImage. Here only the height is
                        // written into the view's existing params, and the width stays as laid
                        // out.
                        if (h > MAX_W_H_RATIO * w) {
                            dw = parentWidth / 2;
                            dh = dw * 5 / 3;
                        } else if (h < w) {
                            dw = parentWidth * 2 / 3;
                            dh = dw * 2 / 3;
                        } else {
                            dw = parentWidth / 2;
                            dh = h * dw / w;
                        }
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        lp.height = dh;
                        imageView.setLayoutParams(lp);
                    }

                    // A failed load only logs; the view keeps whatever it showed before.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        //加载失败
                        Log.i("ansen", "图片加载失败");
                    }
                });

    }

    //圆形头像
    public static void LoadCircleImage(Context context, String urlRes, ImageView imageView) {
        //圆形头像
        RequestOptions options = new RequestOptions();
        // RequestOptions methods change this object and return it, so the chained calls configure
        // options even though the result is discarded. RESOURCE caches the transformed output on
        // disk, so later loads skip the transform.
        options.centerCrop()
                .transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.colorWhite)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(urlRes).apply(options).into(imageView);
    }

    public static void LoadCircleHeadImage(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions();
        // yuan_head serves as both placeholder and error image, so the view never stays empty.
        options.centerCrop()
                .placeholder(R.mipmap.yuan_head)
                .error(R.mipmap.yuan_head)
                .transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.colorWhite)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(options).into(iv);
    }


    public static void LoadCircleImage(Context context, String urlRes, ImageView imageView, int strokeWidth) {
        //圆形头像
        RequestOptions options = new RequestOptions();
        // Like the three-argument version, but with a caller-chosen stroke width, separate
        // placeholder and error images, and no animation.
        options.centerCrop().placeholder(R.mipmap.pic_thumb)
                .error(R.mipmap.ic_default_head)
                .dontAnimate()
                .transform(new GlideCircleTransform(strokeWidth, context.getResources().getColor(R.color.colorWhite)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(urlRes).apply(options).into(imageView);
    }

    //圆角图片
    public static void LoadRoundeImage(Context context, String urlRes, ImageView imageView, int roundingRadius, int radius) {
        RequestOptions options = new RequestOptions();
        // Both ints are passed unchanged to RoundedCornersTransformation. The placeholder and
        // error image are both pic_thumb.
        options.centerCrop()
                .placeholder(R.mipmap.pic_thumb)
                .error(R.mipmap.pic_thumb)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(roundingRadius, radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(urlRes).apply(options).into(imageView);
    }

    /**
     * 带圆角属性的图片加载
     *
     * @param context
     * @param urlRes
     * @param iv
     * @param rouded
     */
    public static void roundeImage(Context context, String urlRes, ImageView iv, int rouded, int def_id) {
        // rouded is the corner radius given to Glide's RoundedCorners. transforms() applies
        // CenterCrop first and then rounds the cropped bitmap, so the corners fall on its visible
        // edges.
        RoundedCorners roundedCorners = new RoundedCorners(rouded);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop()
                .placeholder(R.mipmap.pic_thumb)
                .error(def_id)
                .transforms(new CenterCrop(), roundedCorners)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // thumbnail(0.5f) requests a half-size copy that can appear first. def_id is used only on
        // error; the placeholder is fixed.
        Glide.with(context)
                .load(urlRes)
                .apply(requestOptions)
                .thumbnail(0.5f)
                .into(iv);
    }

    /**
     * 带圆角属性的图片加载
     *
     * @param context
     * @param urlRes
     * @param iv
     */
    public static void roundeImage(Context context, String urlRes, ImageView iv, int def_id) {
        // The radius comes from passing 5 through Utils.dp2px, so it is not a raw pixel count.
        RoundedCorners roundedCorners = new RoundedCorners(Utils.dp2px(context, 5));
        RequestOptions requestOptions = new RequestOptions();
        // def_id is used both while loading and on failure.
        requestOptions.centerCrop()
                .placeholder(def_id)
                .error(def_id)
                .transforms(roundedCorners)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(urlRes)
                .apply(requestOptions)
                .thumbnail(0.5f)
                .into(iv);
    }

    //圆角图片
    public static void LoadRoundeImageResource(Context context, int urlRes, ImageView imageView, int roundingRadius, int radius) {
        // Same as LoadRoundeImage, but the model is an int resource id even though the parameter
        // is named urlRes.
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.mipmap.pic_thumb)
                .error(R.mipmap.pic_thumb)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(roundingRadius, radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(urlRes).apply(options).into(imageView);
    }
}
