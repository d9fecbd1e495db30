/*
 * The base for popups built from a layout resource. The constructor inflates the layout, creates a
 * focusable PopupWindow that closes on an outside touch, and then calls the subclass's initView
 * and initEvent, in that order. showBashOfAnchor measures the content, asks LayoutGravity for an
 * offset from the anchor's top-left corner, and shows the window at that screen point.
 * LayoutGravity packs one horizontal and one vertical placement flag into a single int.
 */
package com.zh.zhanhuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用弹窗：子类在 initView / initEvent 里取 getContentView() 中的控件并设置事件，
 * showBashOfAnchor 按 LayoutGravity 把弹窗放在锚点 View 旁边。
 */
public abstract class CommonPopupWindow {

    private final View contentView;
    private final PopupWindow popupWindow;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        // Inflated with no parent, so the root's layout params from the XML have no effect; the
        // width and height passed here size the window.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A background is set so that outside touches can dismiss the window. Transparent keeps
        // the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // These run inside the base constructor, before the subclass's own field initialisers and
        // constructor body. They can therefore rely only on getContentView and getPopupWindow, not
        // on fields the subclass sets.
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 按 layoutGravity 相对 anchor 显示，再偏移 xOff / yOff 像素
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xOff, int yOff) {
        // Measuring with UNSPECIFIED lets the content report its natural size, which is needed
        // when the window was created with WRAP_CONTENT.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A positive size from the constructor wins. WRAP_CONTENT (-2) and MATCH_PARENT (-1) are
        // not positive, so the measured size is used for them.
        int width = popupWindow.getWidth() > 0 ? popupWindow.getWidth() : contentView.getMeasuredWidth();
        int height = popupWindow.getHeight() > 0 ? popupWindow.getHeight() : contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int[] offset = layoutGravity.getOffset(anchor, width, height);
        // With NO_GRAVITY the coordinates are absolute on screen: the anchor's position plus the
        // gravity offset plus xOff/yOff becomes the window's top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + offset[0] + xOff, location[1] + offset[1] + yOff);
    }

    /**
     * 弹窗相对锚点的位置，由一个水平标志和一个竖直标志按位或组成，
     * 如 TO_BOTTOM | CENTER_HORI（= 384）为锚点正下方居中。
     */
    public static class LayoutGravity {
        // 水平
        public static final int ALIGN_LEFT = 0x1;
        public static final int ALIGN_RIGHT = 0x4;
        public static final int TO_LEFT = 0x10;
        public static final int TO_RIGHT = 0x40;
        public static final int CENTER_HORI = 0x100;
        // 竖直
        public static final int ALIGN_ABOVE = 0x2;
        public static final int ALIGN_BOTTOM = 0x8;
        public static final int TO_ABOVE = 0x20;
        public static final int TO_BOTTOM = 0x80;
        public static final int CENTER_VERT = 0x200;
        /**
         * Each mask gathers all the flags of one axis, so the setters can replace one axis and
         * leave the other untouched.
         */
        private static final int HORI_MASK = ALIGN_LEFT | ALIGN_RIGHT | TO_LEFT | TO_RIGHT | CENTER_HORI;
        private static final int VERT_MASK = ALIGN_ABOVE | ALIGN_BOTTOM | TO_ABOVE | TO_BOTTOM | CENTER_VERT;

        private int layoutGravity;

        public LayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }

        public void setHoriGravity(int gravity) {
            // For example, starting from ALIGN_RIGHT | TO_ABOVE (0x24),
            // setHoriGravity(CENTER_HORI) keeps 0x20 and adds 0x100, giving 0x120.
            layoutGravity = (layoutGravity & VERT_MASK) | (gravity & HORI_MASK);
        }

        public void setVertGravity(int gravity) {
            layoutGravity = (layoutGravity & HORI_MASK) | (gravity & VERT_MASK);
        }

        int[] getOffset(View anchor, int width, int height) {
            int x = 0;
            int y = 0;
            // If several flags of one axis are set, the first match in this order wins. ALIGN_LEFT
            // and ALIGN_ABOVE match no branch and leave 0, which puts the popup flush with the
            // anchor's left or top edge.
            if ((layoutGravity & ALIGN_RIGHT) != 0) {
                x = anchor.getWidth() - width;
            } else if ((layoutGravity & TO_LEFT) != 0) {
                x = -width;
            } else if ((layoutGravity & TO_RIGHT) != 0) {
                x = anchor.getWidth();
            } else if ((layoutGravity & CENTER_HORI) != 0) {
                // For example, an anchor 200 px wide and a popup 100 px wide give x = 50, which
                // centres the popup over the anchor.
                x = (anchor.getWidth() - width) / 2;
            }
            if ((layoutGravity & ALIGN_BOTTOM) != 0) {
                y = anchor.getHeight() - height;
            } else if ((layoutGravity & TO_ABOVE) != 0) {
                y = -height;
            } else if ((layoutGravity & TO_BOTTOM) != 0) {
                y = anchor.getHeight();
            } else if ((layoutGravity & CENTER_VERT) != 0) {
                y = (anchor.getHeight() - height) / 2;
            }
            return new int[]{x, y};
        }
    }
}
