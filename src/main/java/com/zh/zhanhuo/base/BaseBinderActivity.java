package com.zh.zhanhuo.base;

/**
 * 用 ButterKnife 绑定控件的页面（绑定在 BaseActivity 中完成）
 */
public abstract class BaseBinderActivity extends BaseActivity {
}
