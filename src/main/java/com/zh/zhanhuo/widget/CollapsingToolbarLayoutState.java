/*
 * A plain enum with no fields or methods; code compares values against its three constants.
 */
package com.zh.zhanhuo.widget;

/**
 * CollapsingToolbarLayout 的状态：展开、折叠、中间
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED,
    INTERNEDIATE
}
