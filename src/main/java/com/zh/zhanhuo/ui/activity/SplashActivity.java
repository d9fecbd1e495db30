/*
 * Launch screen that prepares the app key and link configuration, then routes the user. initView
 * asks AppkeyModel for an app key only when none is saved; otherwise it goes straight to the link
 * request, and a key saved in onSuccess also leads into that request. onSuccessLink stores the
 * links and shows the protocol dialog until the agreement flag is saved as true. startMain then
 * waits one second and picks the next screen from the saved user id, unionid and basic status.
 * Each request has its own retry counter, and this activity is the callback for both.
 */
package com.zh.zhanhuo.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.AppkeyBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.AppkeyModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.login.WsRegisterActivity;
import com.zh.zhanhuo.ui.activity.login.WxRegisterOneActivity;
import com.zh.zhanhuo.ui.dialog.ProtocolDialog;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.HashMap;

public class SplashActivity extends BaseBinderActivity implements AppkeyModel.callResult{

    ViewGroup bg_layout;
    private AppkeyModel appkeyModel;
    /**
     * Counts app-key attempts made so far. Starting at 1 and retrying only while below 5 gives
     * five requests in total before giving up.
     */
    private int appkeycount = 1;
    /**
     * Same scheme for the link request, counted separately so that app-key failures do not use up
     * link retries.
     */
    private int linkcount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        initTitleBar(false,false,"闪屏");

        String app_key = SpUserUtil.getInstance().getAppKey();
        appkeyModel = new AppkeyModel();
        // With no saved key, the key is fetched first; onSuccess saves it and then requests the
        // links, so both paths end in the link request.
        if(TextUtils.isEmpty(app_key)){
            //appkey
            appkeyModel.getAppkey(SplashActivity.this, Parameter.initParameter(new HashMap<>(),"getAppKey", -1), this);
        }else{
            //获取链接
            appkeyModel.getLink(SplashActivity.this, Parameter.initParameter(new HashMap<>(), "getLinks",0), this);
        }
    }

    //延时跳转到主页
    private void startMain() {
        // Alpha from 1.0 to 1.0 changes nothing on screen, so the animation only serves as a
        // one-second timer whose end callback does the routing. It runs on bg_layout, which the
        // view binding must already have set.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        bg_layout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No user id and no unionid means no one is signed in, so the main screen opens
                // directly.
                if (TextUtils.isEmpty(SpUserUtil.getInstance().getUserId()) && TextUtils.isEmpty(SpUserUtil.getInstance().getUnionid())) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A signed-in user whose basic status is empty, or is anything other than "0"
                    // or "1", gets no navigation and stays on this screen.
                    if (!TextUtils.isEmpty(SpUserUtil.getInstance().getBasicstatus())) {
                        switch (SpUserUtil.getInstance().getBasicstatus()) {
                            //基本信息
                            case "0":
                                // Status "0": a saved unionid picks WxRegisterOneActivity with
                                // extra wsWeixin, otherwise WsRegisterActivity with extra wsPhone,
                                // both set to "one". In either case the application-wide isshplash
                                // flag is then set.
                                if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUnionid())) {
                                    Intent intent = new Intent(SplashActivity.this, WxRegisterOneActivity.class);
                                    intent.putExtra("wsWeixin", "one");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(SplashActivity.this, WsRegisterActivity.class);
                                    intent.putExtra("wsPhone", "one");
                                    startActivity(intent);
                                    finish();
                                }
                                ZHApplication.isshplash = true;
                                break;
                            //已通过
                            case "1":
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // A failed link request is retried while fewer than five attempts have been made;
        // otherwise the mapped error message is shown and the screen closes. Trace: failures at
        // counts 1 to 4 each retry and raise the count, and the failure at count 5 finishes.
        if(linkcount<5){
            //获取链接
            appkeyModel.getLink(SplashActivity.this, Parameter.initParameter(new HashMap<>(), "getLinks",0), this);
            linkcount+=1;
        }else{
            ToastUtil.showToast(SplashActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            finish();
        }
    }

    @Override
    public void onSuccess(MainBean<AppkeyBean> appkeyBeanMainBean) {
        SpUserUtil.getInstance().setAppKey(appkeyBeanMainBean.getData().getAppkey());

        appkeyModel.getLink(SplashActivity.this, Parameter.initParameter(new HashMap<>(), "getLinks",0), this);
    }

    @Override
    public void onErrorAppkey(Throwable e) {
        // App-key failures follow the same five-attempt rule with their own counter.
        if(appkeycount<5){
            appkeyModel.getAppkey(SplashActivity.this, Parameter.initParameter(new HashMap<>(),"getAppKey", -1), this);
            appkeycount+=1;
        }else{
            ToastUtil.showToast(SplashActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            finish();
        }
    }

    @Override
    public void onSuccessLink(MainBean<LinkBean> linkBeanMainBean) {
        SpConfigsUtil.getInstance().setObject("sys_link", linkBeanMainBean.getData());
        // Declining the dialog finishes without saving the flag, so the dialog is shown again on
        // the next launch. Accepting saves the flag and continues to startMain.
        if (!SpUserUtil.getInstance().getPrivacyAgreement()){
            ProtocolDialog protocolDialog = new ProtocolDialog(this, "http://docs.app.example/statement.html", "http://docs.app.example/agreement.html", new ProtocolDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm){
                        SpUserUtil.getInstance().setPrivacyAgreement(true);
                        startMain();
                        dialog.dismiss();
                    }else {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            protocolDialog.show();
        }else {
            startMain();
        }
    }


}
