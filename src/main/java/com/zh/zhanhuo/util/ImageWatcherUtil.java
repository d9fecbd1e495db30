/*
 * Shows image URLs full screen in a black dialog, with one ViewPager page per image, starting at a
 * chosen index; tapping any image closes the dialog. show reads the context that initWatcher
 * stored and then clears it, so callers must call initWatcher before every show. Glide loads each
 * image only when its page is created, and destroyItem removes pages that leave the pager's range.
 */
package com.zh.zhanhuo.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 看大图：全屏黑底，左右滑动切换，点图片关闭。
 */
public class ImageWatcherUtil {

    /**
     * One shared instance. Its only state is the context handed over by initWatcher and consumed
     * by the next show.
     */
    private static final ImageWatcherUtil instance = new ImageWatcherUtil();
    private Context context;

    public static ImageWatcherUtil getInstance() {
        return instance;
    }

    public ImageWatcherUtil initWatcher(Context context) {
        this.context = context;
        return this;
    }

    /**
     * 从第 position 张开始显示 urls
     */
    public void show(final List<String> urls, int position) {
        // The local copy keeps the context usable for the rest of this call after the field is
        // cleared.
        Context context = this.context;
        // 不在单例里留住 Activity
        this.context = null;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView that is also returned as the page key. That is why
                // isViewFromObject compares the view with the object directly and destroyItem can
                // cast the object back to a View.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter, so the pager already knows how many pages exist when it moves to
        // position.
        viewPager.setCurrentItem(position);
        // The pager fills the whole fullscreen dialog window.
        dialog.setContentView(viewPager, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
