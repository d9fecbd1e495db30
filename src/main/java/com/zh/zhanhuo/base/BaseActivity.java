/*
 * onCreate runs a fixed order: set the layout from getLayoutId, bind ButterKnife views, then call
 * initView, so initView can use bound views. The title-bar helpers null-check each view, so
 * layouts without some title-bar parts work. ERROR with a registered ReloadInterface arms a
 * one-shot reload tap on the content root.
 */
package com.zh.zhanhuo.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：布局、标题栏和加载失败后的重新加载
 */
public abstract class BaseActivity extends AutoDisposeBaseActivity {

    /**
     * Only ERROR, and only when a ReloadInterface is registered, arms the reload tap; NORMAL
     * clears it.
     */
    public enum PageState {
        NORMAL, ERROR
    }

    public interface ReloadInterface {
        void reloadClickListener();
    }

    private ReloadInterface reloadInterface;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before binding, because ButterKnife looks up views in the content set here.
        setContentView(getLayoutId());
        bindViews();
        initView();
    }

    /** 绑定页面的 *_ViewBinding，没有的页面不绑定 */
    private void bindViews() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super completes the disposal scope in AutoDisposeBaseActivity.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * @param showBack  标题栏左侧返回键，点击关闭页面
     * @param showRight 标题栏右侧按钮
     */
    public void initTitleBar(boolean showBack, boolean showRight, String title) {
        // Each view is looked up and null-checked, so a layout missing a title bar or part of one
        // does not fail.
        TextView titleView = findViewById(R.id.title_bart_tv_middle);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.title_bart_tv_left);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The back view always finishes the page; the listener is set even when the view is
            // hidden.
            back.setOnClickListener(v -> finish());
        }
        View right = findViewById(R.id.title_bart_right);
        if (right != null) {
            right.setVisibility(showRight ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param showRightText 标题栏右侧文字，点击交给 rightListener
     */
    public void initTitleBar(boolean showBack, boolean showRight, boolean showRightText, String title,
                             String rightText, View.OnClickListener rightListener) {
        initTitleBar(showBack, showRight, title);
        // Text is set even when the view is hidden, so a later visibility change shows the last
        // text.
        TextView rightView = findViewById(R.id.title_bart_tv_right);
        if (rightView != null) {
            rightView.setVisibility(showRightText ? View.VISIBLE : View.GONE);
            rightView.setText(rightText);
        }
        View right = findViewById(R.id.title_bart_right);
        if (right != null) {
            // The listener goes on the right container. Its visibility was already set by the
            // three-argument overload above.
            right.setOnClickListener(rightListener);
        }
    }

    public void showProgressDialog() {
        ProgressDialog.getInstance().show(this);
    }

    public void dismissProgressDialog() {
        ProgressDialog.getInstance().dismiss();
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * 加载失败时点一下页面重新加载
     */
    public void changePageState(PageState state) {
        View content = findViewById(android.R.id.content);
        // Without a registered ReloadInterface, ERROR behaves like NORMAL.
        if (state == PageState.ERROR && reloadInterface != null) {
            content.setOnClickListener(v -> {
                // Clears itself before reloading, so a second tap during the reload does nothing.
                // Call changePageState(ERROR) again after another failure to re-arm it.
                content.setOnClickListener(null);
                reloadInterface.reloadClickListener();
            });
        } else {
            content.setOnClickListener(null);
        }
    }
}
