/*
 * A BottomNavigationView with a default menu and simple switches for how labels are shown. The two
 * flags textVisible and shiftingMode are combined in updateLabelVisibilityMode, which the
 * constructor and both flag setters call. The label mode therefore always reflects both flags, and
 * hidden text takes precedence over shifting mode.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;

import com.zh.zhanhuo.R;

/**
 * 首页底部导航栏。布局里没有 app:menu 时使用 R.menu.bottom_navigation_tab（item_tab1..item_tab5）。
 */
public class BottomNavigationTabView extends BottomNavigationView {

    /**
     * Labels are shown by default; shiftingMode starts out false.
     */
    private boolean textVisible = true;
    private boolean shiftingMode;

    public BottomNavigationTabView(Context context) {
        this(context, null);
    }

    public BottomNavigationTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A menu from the layout's app:menu makes the size greater than zero, so the default menu
        // is used only when none was given.
        if (getMenu().size() == 0) {
            inflateMenu(R.menu.bottom_navigation_tab);
        }
        updateLabelVisibilityMode();
    }

    /**
     * 是否显示文字
     */
    public void setTextVisibility(boolean visible) {
        textVisible = visible;
        updateLabelVisibilityMode();
    }

    /**
     * 选中项的横向位移动画
     */
    public void enableAnimation(boolean enable) {
        // Passed straight to the support library. It only changes how the selected item moves and
        // does not touch the label flags.
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * 位移模式：只有选中项显示文字
     */
    public void enableShiftingMode(boolean enable) {
        shiftingMode = enable;
        updateLabelVisibilityMode();
    }

    private void updateLabelVisibilityMode() {
        if (!textVisible) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        } else if (shiftingMode) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_SELECTED);
        } else {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        }
    }
}
