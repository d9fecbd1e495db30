/*
 * Dialog that shows a frame animation taken from the background of loadingImageView in
 * dialog_progress. Both constructors set the content and start the animation at once, and it is
 * started again on each focus change. The layout's background must be an AnimationDrawable, or the
 * cast throws.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.zh.zhanhuo.R;

public class LoadingProgressDialog extends Dialog {
    private AnimationDrawable animationDrawable;//动画效果类
    private ImageView imageView;//动画效果控件

    public LoadingProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        imageView = (ImageView) findViewById(R.id.loadingImageView);
        //取ImageView背景中的帧动画
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        //开始启动动画
        animationDrawable.start();
    }

    /**
     * Same setup as the one-argument constructor, with a theme chosen by the caller.
     */
    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_progress);
        imageView = (ImageView) findViewById(R.id.loadingImageView);
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }
    //调用onWindowFocusChanged(boolean hasFocus)方法将动画效果显示出来完成,(onWindowFocusChanged在窗口获得焦点和失去焦点的时候都会被调用)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // start() has no effect while the animation is already running, so repeated focus changes
        // do not restart it from the first frame.
        animationDrawable.start();
    }
}
