/*
 * Shows a referrer's avatar, phone and name, which are given through the four-argument
 * constructor, in a DialogFragment for confirmation. Every tap dismisses it. The confirm button
 * also returns the phone and name through TphoneListeners.setPhones. The values are kept in plain
 * fields, not fragment arguments.
 */
package com.zh.zhanhuo.widget.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseActivity;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.NiceImageView;

public class TuiJianTwo extends DialogFragment implements OnClickListener {
    private TextView mTphones;
    private TextView mTname;
    private TextView mTuiJianTwoBt;
    private BaseActivity context;
    private String head,phone,name;
    private TphoneListeners listener;
    private NiceImageView mThead;
    /**
     * The system uses this constructor when it re-creates the fragment. head, phone and name are
     * then null, so every view keeps its layout default.
     */
    public TuiJianTwo() {
    }

    public TuiJianTwo(BaseActivity context,String head,String phone,String name) {
        this.context=context;
        this.head=head;
        this.phone=phone;
        this.name=name;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_tuijian_two, null);
        RelativeLayout mTPhoneOne=view.findViewById(R.id.mTphoneErrs);
        mTPhoneOne.setOnClickListener(this);
        mThead = view.findViewById(R.id.mThead);
        // An empty value leaves the view at its layout default instead of showing a bare label
        // prefix.
        if (!TextUtils.isEmpty(head)) {
            // The avatar is loaded as a circle through GlideUtil, with the hosting activity as the
            // Glide context.
            GlideUtil.getInstance().LoadCircleImage(getActivity(), head, mThead);
        }
        mTphones=view.findViewById(R.id.mTphones);
        if(!TextUtils.isEmpty(phone)){
            mTphones.setText("手机号:"+phone);
        }
        mTname=view.findViewById(R.id.mTname);
        if(!TextUtils.isEmpty(name)){
            mTname.setText("用户名:"+name);
        }
        mTuiJianTwoBt = view.findViewById(R.id.mTuiJianTwoBt);
        mTuiJianTwoBt.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs for every click, so the close-area case needs nothing more.
        dismiss();
        switch (v.getId()) {
            case R.id.mTphoneErrs:
                break;
            // This is the last case, so control leaves the switch after the listener call even
            // without a break.
            case R.id.mTuiJianTwoBt://取值
               // A dialog rebuilt by the system has no listener, so the tap then only closes it.
               if (listener != null) {
                   listener.setPhones(phone,name);
               }
        }

    }
    public interface  TphoneListeners{
        void setPhones(String str1,String str2);
    }
    public void settPhoneListeners(TphoneListeners listener){
        this.listener=listener;
    }
}
