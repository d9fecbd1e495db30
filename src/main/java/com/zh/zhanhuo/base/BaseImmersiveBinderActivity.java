package com.zh.zhanhuo.base;

/**
 * 沉浸式状态栏、用 ButterKnife 绑定控件的页面
 */
public abstract class BaseImmersiveBinderActivity extends BaseImmersiveActivity {
}
