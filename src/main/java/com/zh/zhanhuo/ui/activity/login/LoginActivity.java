/*
 * Runs a username and password login screen. Two text watchers copy the trimmed field text into
 * username and password, turn the confirm button red or gray, and show or hide the clear and
 * show-password controls. onViewClicked is wired up by the binding class and calls login only when
 * both cached values are non-empty. login sends the credentials and app version through
 * LoginModel. On success it stores the user, rebinds the push alias and routes by basicstatus; on
 * error it shows the server's error message.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.sdk.android.push.CommonCallback;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.util.AppManager;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.SystemUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.talking.TalkingUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseBinderActivity {
    RelativeLayout title_bart_tv_left;
    EditText mLoginName;
    EditText mLoginPass;
    Button mLoginConfirm;
    RelativeLayout mLoginColse;
    CheckBox mLoginShow;

    /**
     * These are only written by the two watchers and always hold trimmed text; starting as empty
     * strings lets the length checks run before the user has typed anything.
     */
    private String username = "";
    private String password = "";

    @Override
    public void initView() {
        initTitleBar(true, true, "用户登录");
        // This extra picks the back-button behaviour: "upLoginPass" opens the boutique home,
        // "qita" finishes this screen, and any other value makes the click do nothing.
        final String loginBack = getIntent().getStringExtra("loginBack");
        //返回
        title_bart_tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (loginBack) {
                    case "upLoginPass":
                        PageUtil.goBoutiqueHome(LoginActivity.this);
                        break;
                    case "qita":
                        finish();
                        break;
                }
            }
        });
        //账号部分
        mLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher re-reads only its own field but tests both cached values, so the
                // button turns red only when both have text; for example username "a" with
                // password "" stays gray.
                username = mLoginName.getText().toString().trim();
                if (username.length() > 0 && password.length() > 0) {
                    mLoginConfirm.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mLoginConfirm.setBackgroundResource(R.drawable.bg_gray_register);
                }
                // The clear control is visible only while the username has text, because clicking
                // it empties the field.
                if (username.length() > 0) {
                    mLoginColse.setVisibility(View.VISIBLE);
                } else {
                    mLoginColse.setVisibility(View.GONE);
                }
            }
        });
        //密码部分
        mLoginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = mLoginPass.getText().toString().trim();
                if (username.length() > 0 && password.length() > 0) {
                    mLoginConfirm.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mLoginConfirm.setBackgroundResource(R.drawable.bg_gray_register);
                }
                // The show-password toggle is shown only while there is a password to reveal.
                if (password.length() > 0) {
                    mLoginShow.setVisibility(View.VISIBLE);
                } else {
                    mLoginShow.setVisibility(View.GONE);
                }
            }
        });
        //明文暗文密码
        mLoginShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box swaps in a transformation that shows characters as typed; an
                // unchecked box masks them again.
                if (isChecked) {
                    //设置EditText的密码可见
                    mLoginPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText的密码隐藏
                    mLoginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                mLoginPass.setSelection(mLoginPass.getText().length());
            }
        });
    }


    /**
     * The binding class routes four views here. Confirm re-tests the cached values but passes
     * freshly read, trimmed text, which matches the cache because the watchers update it on every
     * edit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLoginConfirm:
                if (username.length() > 0 && password.length() > 0) {
                    login(mLoginName.getText().toString().trim(), mLoginPass.getText().toString().trim());
                }
                break;
            case R.id.mLoginColse:
                // Clearing the text fires the name watcher, which empties username, grays the
                // button and hides this clear control.
                mLoginName.setText("");
                break;
            case R.id.forgetPassBt:
                startActivity(new Intent(this, NotPasActivity.class));
                break;
            case R.id.registerBt:
                // The activity is added to both AppManager and ZHApplication lists before
                // registration opens, the same step taken before other flows that leave this
                // screen underneath.
                AppManager.getAppManager().addActivity(this);
                ZHApplication.getInstance().addActivity(this);
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The progress dialog shown here is dismissed on both the success and error paths. The raw map
     * goes through Parameter.initParameter with the action "login" and 0 to build the map that is
     * actually sent.
     */
    private void login(String userNem, String userPass) {
        showProgressDialog();
        LoginModel loginModel = new LoginModel();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("username", userNem);
        parameterMap.put("password", userPass);
        parameterMap.put("version", SystemUtil.getCurrentVersionName(this));
        Map<String, String> maps = Parameter.initParameter(parameterMap, "login", 0);
        loginModel.getLogistics(this, maps, new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> userBeanMainBean) {
                dismissProgressDialog();
                // This runs before the data is checked, so finishAllActivity is called even when
                // the response has no user.
                AppManager.getAppManager().finishAllActivity();
                UserBean userBean = userBeanMainBean.getData();
                if (userBean != null) {
                    String basicstatus = userBean.getBasicstatus();
                    //判断是否有设票密码
                    if ("0".equals(userBeanMainBean.getData().getPaypassword())) {
                        SpUserUtil.getInstance().setHasPwd(false);
                    } else {
                        SpUserUtil.getInstance().setHasPwd(true);
                    }
                    SpUserUtil.getInstance().setUser(userBeanMainBean.getData());
                    // Only a non-empty userid triggers this. The old alias removal is fired
                    // without waiting for its result, then the alias "U" plus the userid is added;
                    // for example, userid 123 becomes "U123".
                    if (!TextUtils.isEmpty(userBeanMainBean.getData().getUserid())) {
                        PushUtil.getInstance().removeAlias(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        TalkingUtil.getInstance().setLoginSuccessBusiness(LoginActivity.this, userBeanMainBean.getData().getUserid());
                        PushUtil.getInstance().addAlias("U" + userBeanMainBean.getData().getUserid(), new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("push", "onSuccess: " + s);
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Log.e("push", "onSuccess: " + s + "--------" + s1);
                            }
                        });
                    }
                    // basicstatus is saved before routing. For "0", the user goes to
                    // WsRegisterActivity with wsPhone set to "two" and this screen closes. For
                    // "1", see below. Any other value is stored but causes no navigation, so the
                    // login screen stays open.
                    if (!TextUtils.isEmpty(basicstatus)) {
                        SpUserUtil.getInstance().setBasicstatus(basicstatus);
                        switch (basicstatus) {
                            case "0":
                                AppManager.getAppManager().addActivity(LoginActivity.this);
                                ZHApplication.getInstance().addActivity(LoginActivity.this);
                                Intent intent = new Intent(LoginActivity.this, WsRegisterActivity.class);
                                intent.putExtra("wsPhone", "two");
                                LoginActivity.this.startActivity(intent);
                                LoginActivity.this.finish();
                                break;
                            case "1":
                                // MainActivity opens only when both application flags are set;
                                // otherwise this screen just finishes. Both flags are then reset,
                                // and "login_finish" is posted as a String event.
                                // LoginOneActivtity ignores that event unless a WeChat
                                // authorization is pending.
                                if (ZHApplication.isshplash && ZHApplication.ischange) {
                                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                } else {
                                    LoginActivity.this.finish();
                                }
                                ZHApplication.isshplash = false;
                                ZHApplication.ischange = false;
                                EventBus.getDefault().post("login_finish");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the dialog is dismissed and the message is shown; the fields keep their
                // text so the user can retry.
                dismissProgressDialog();
                ToastUtil.showToast(LoginActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
