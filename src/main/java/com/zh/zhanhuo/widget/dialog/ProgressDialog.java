/*
 * Keeps one app-wide progress dialog built with MaterialDialog. getInstance lazily creates the
 * single holder. Either show method builds and displays a spinner that cannot be cancelled, with
 * white text on a translucent dark background. dismiss closes the dialog that was built last, so
 * the dialog object is state shared by every caller, and dismiss only makes sense after a show on
 * the same instance.
 */
package com.zh.zhanhuo.widget.dialog;

import android.content.Context;
import android.graphics.Color;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zh.zhanhuo.R;

public class ProgressDialog {
    /**
     * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private volatile static ProgressDialog instance = null;
    private MaterialDialog materialDialog;

    private ProgressDialog() {

    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating one.
     */
    public static ProgressDialog getInstance() {
        if (instance == null) {
            synchronized (ProgressDialog.class) {
                if (instance == null) {
                    instance = new ProgressDialog();
                }
            }
        }
        return instance;
    }

    /*显示*/
    public void show(Context context) {

        // A new dialog is built only when there is none yet or the last one is no longer showing.
        // While one is visible the call does nothing, so repeated calls never stack spinners, and
        // the passed context is then ignored.
        if(materialDialog != null) {
            if(!materialDialog.isShowing()) {
                materialDialog = new MaterialDialog.Builder(context)
                        .content(R.string.progress_please_wait)
                        .progress(true, 0)
                        .cancelable(false)
                        .contentColor(Color.WHITE)
                        .backgroundColorRes(R.color.alpha_black_66)
                        .progressIndeterminateStyle(false)
                        .show();
            }
        } else {
            materialDialog = new MaterialDialog.Builder(context)
                    .content(R.string.progress_please_wait)
                    .progress(true, 0)
                    .cancelable(false)
                    .contentColor(Color.WHITE)
                    .backgroundColorRes(R.color.alpha_black_66)
                    .progressIndeterminateStyle(false)
                    .show();
        }

    }

    /**
     * Follows the same reuse rule as show(Context), but adds a fixed white title and shows the
     * caller's text instead of the string resource.
     */
    public void show(Context context, String como) {
        if(materialDialog != null) {
            if(!materialDialog.isShowing()) {
                materialDialog = new MaterialDialog.Builder(context)
                        .title("请稍等")
                        .titleColor(Color.WHITE)
                        .content(como)
                        .progress(true, 0)
                        .cancelable(false)
                        .contentColor(Color.WHITE)
                        .backgroundColorRes(R.color.alpha_black_66)
                        .progressIndeterminateStyle(false)
                        .show();
            }
        } else {
            materialDialog = new MaterialDialog.Builder(context)
                    .title("请稍等")
                    .titleColor(Color.WHITE)
                    .content(como)
                    .progress(true, 0)
                    .cancelable(false)
                    .contentColor(Color.WHITE)
                    .backgroundColorRes(R.color.alpha_black_66)
                    .progressIndeterminateStyle(false)
                    .show();
        }

    }

    /**
     * Closes whichever dialog the latest show built. The reference is kept, so the next show sees
     * it is not showing and builds a fresh one.
     */
    public void dismiss() {
        materialDialog.dismiss();
    }
}
