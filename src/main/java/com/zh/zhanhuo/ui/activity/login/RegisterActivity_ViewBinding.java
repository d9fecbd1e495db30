/*
 * Connects RegisterActivity to its layout using ButterKnife helpers. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also gives the six
 * clickable views a debouncing listener that forwards to onViewClicked. It keeps its own
 * references to those six views so that unbind can detach their listeners. unbind clears the
 * target and every bound field and may run only once.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zh.zhanhuo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check at the start of unbind uses this to reject a second call.
     */
    private RegisterActivity target;

    /**
     * Kept separately from the activity's fields so unbind can still reach these views after it
     * has nulled those fields.
     */
    private View mRegyanZhengmaView;
    private View mRCheckBoxView;
    private View mRxieyiView;
    private View mRegNextOneView;
    private View mRegNextTwoView;
    private View mRegNextThreeView;

    /**
     * Uses the window's decor view as the root for every lookup, so any view in the activity's
     * content can be found.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with the quoted description if the id is missing or the view has
     * a different type.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.title_bart_tv_left = Utils.findRequiredViewAsType(source, R.id.title_bart_tv_left, "field 'title_bart_tv_left'", RelativeLayout.class);
        target.mRegOne = Utils.findRequiredViewAsType(source, R.id.mRegOne, "field 'mRegOne'", LinearLayout.class);
        target.mRegPhone = Utils.findRequiredViewAsType(source, R.id.mRegPhone, "field 'mRegPhone'", EditText.class);
        target.mRegYan = Utils.findRequiredViewAsType(source, R.id.mRegYan, "field 'mRegYan'", EditText.class);
        // For clickable views the lookup and the cast are split, so the same View both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.mRegyanZhengma, "field 'mRegyanZhengma' and method 'onViewClicked'");
        target.mRegyanZhengma = Utils.castView(view, R.id.mRegyanZhengma, "field 'mRegyanZhengma'", TextView.class);
        mRegyanZhengmaView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRCheckBox, "field 'mRCheckBox' and method 'onViewClicked'");
        target.mRCheckBox = Utils.castView(view, R.id.mRCheckBox, "field 'mRCheckBox'", LinearLayout.class);
        mRCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRCheckBoxT = Utils.findRequiredViewAsType(source, R.id.mRCheckBoxT, "field 'mRCheckBoxT'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRxieyi, "field 'mRxieyi' and method 'onViewClicked'");
        target.mRxieyi = Utils.castView(view, R.id.mRxieyi, "field 'mRxieyi'", LinearLayout.class);
        mRxieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRegNextOne, "field 'mRegNextOne' and method 'onViewClicked'");
        target.mRegNextOne = Utils.castView(view, R.id.mRegNextOne, "field 'mRegNextOne'", Button.class);
        mRegNextOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRegTwo = Utils.findRequiredViewAsType(source, R.id.mRegTwo, "field 'mRegTwo'", LinearLayout.class);
        target.mRegpass = Utils.findRequiredViewAsType(source, R.id.mRegpass, "field 'mRegpass'", EditText.class);
        target.mRegConfirmPas = Utils.findRequiredViewAsType(source, R.id.mRegConfirmPas, "field 'mRegConfirmPas'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mRegNextTwo, "field 'mRegNextTwo' and method 'onViewClicked'");
        target.mRegNextTwo = Utils.castView(view, R.id.mRegNextTwo, "field 'mRegNextTwo'", Button.class);
        mRegNextTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRegThree = Utils.findRequiredViewAsType(source, R.id.mRegThree, "field 'mRegThree'", LinearLayout.class);
        target.mRegicon = Utils.findRequiredViewAsType(source, R.id.mRegicon, "field 'mRegicon'", ImageView.class);
        target.mRegsuccess = Utils.findRequiredViewAsType(source, R.id.mRegsuccess, "field 'mRegsuccess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRegNextThree, "field 'mRegNextThree' and method 'onViewClicked'");
        target.mRegNextThree = Utils.castView(view, R.id.mRegNextThree, "field 'mRegNextThree'", Button.class);
        mRegNextThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call.
     */
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call fails the check above.
        this.target = null;

        target.title_bart_tv_left = null;
        target.mRegOne = null;
        target.mRegPhone = null;
        target.mRegYan = null;
        target.mRegyanZhengma = null;
        target.mRCheckBox = null;
        target.mRCheckBoxT = null;
        target.mRxieyi = null;
        target.mRegNextOne = null;
        target.mRegTwo = null;
        target.mRegpass = null;
        target.mRegConfirmPas = null;
        target.mRegNextTwo = null;
        target.mRegThree = null;
        target.mRegicon = null;
        target.mRegsuccess = null;
        target.mRegNextThree = null;

        // Removing the listeners drops the anonymous classes' references to the activity, then the
        // stored views are released.
        mRegyanZhengmaView.setOnClickListener(null);
        mRegyanZhengmaView = null;
        mRCheckBoxView.setOnClickListener(null);
        mRCheckBoxView = null;
        mRxieyiView.setOnClickListener(null);
        mRxieyiView = null;
        mRegNextOneView.setOnClickListener(null);
        mRegNextOneView = null;
        mRegNextTwoView.setOnClickListener(null);
        mRegNextTwoView = null;
        mRegNextThreeView.setOnClickListener(null);
        mRegNextThreeView = null;
    }
}
