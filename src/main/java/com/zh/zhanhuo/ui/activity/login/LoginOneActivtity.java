/*
 * Serves as the first login screen, offering registration, phone login (which opens LoginActivity
 * with "qita") and WeChat login. The WeChat click sends an authorization request and sets
 * wxAuthPending. The String EventBus subscriber takes the returned code only while that flag is
 * set. getAccess_token then chains two GET requests, code to token and openid, then token to user
 * info, and passes unionid, nickname and avatar URL to getlogin. getlogin asks the app server to
 * log in by unionid and either stores the user or saves the WeChat profile and opens registration.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.util.AppManager;
import com.zh.zhanhuo.util.OkHttpUtils;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.SystemUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.talking.TalkingUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//第一个登录页面
public class LoginOneActivtity extends AutoDisposeBaseActivity {

    RelativeLayout loginBackR;
    TextView registerR;
    ImageView loginOne1;
    ImageView loginOne2;
    LinearLayout phoneLoginR;
    LinearLayout weixinLoginR;
    LinearLayout loginL;
    /**
     * This is true only between sending a WeChat request and the first non-empty String event that
     * follows; it keeps other String events, such as "login_finish", from being treated as codes.
     */
    private boolean wxAuthPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_one);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so the subscriber receives
        // events only while this activity exists.
        EventBus.getDefault().register(this);

        // The API object is stored in the static Constants.wx_api, so the click handler reads it
        // from there rather than from this instance.
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBackR://返回按钮
                // When fragmentTag is 3 or 4, back goes to the home page; otherwise it just
                // finishes. onKeyDown applies the same rule.
                if (MainActivity.fragmentTag == 4 || MainActivity.fragmentTag == 3) {
                    PageUtil.goHome(this);
                } else {
                    finish();
                }
                break;
            case R.id.registerR://注册按钮
                // Register and phone login clear the flag, so a late WeChat event cannot start a
                // login after the user has chosen another path.
                wxAuthPending = false;
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.phoneLoginR://手机号登录
                wxAuthPending = false;
                AppManager.getAppManager().addActivity(this);
                ZHApplication.getInstance().addActivity(this);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("loginBack", "qita");
                startActivity(intent);
                break;
            case R.id.weixinLoginR://微信登录
                SendAuth.Req req = new SendAuth.Req();
                // The null check covers an API that was never created; when the check fails, only
                // a toast is shown and the flag is left unchanged.
                if (Constants.wx_api != null && Constants.wx_api.isWXAppInstalled()) {
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxAuthPending = true;
                    Constants.wx_api.sendReq(req);
                } else {
                    ToastUtil.showToast(this, "用户未安装微信");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After applying the back rule for keyCode 4, the method still passes every key, including
        // that one, on to super.
        if (keyCode == 4) {
            if (MainActivity.fragmentTag == 4 || MainActivity.fragmentTag == 3) {
                PageUtil.goHome(this);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending flag is saved so that an activity recreated while WeChat is open still
        // accepts the returned code.
        outState.putBoolean("wxAuthPending", wxAuthPending);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        wxAuthPending = savedInstanceState.getBoolean("wxAuthPending");
    }

    //微信回调
    @Subscribe
    public void getEventBus(String bean) {
        // Empty strings are ignored. The flag is cleared before the network call, so a repeated
        // event cannot start a second token exchange.
        if (wxAuthPending && !TextUtils.isEmpty(bean)) {
            wxAuthPending = false;
            getAccess_token(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any failure in either request, or a missing JSON key in either response, shows "登录失败" and
     * finishes this screen.
     */
    private void getAccess_token(String code) {
        final StringBuffer loginUrl = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append("YOUR_WECHAT_APP_ID")
                .append("&secret=")
                .append("YOUR_WECHAT_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        OkHttpUtils.ResultCallback<String> resultCallback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String openid = null;
                String access_token = null;
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when a key is absent, so an error response
                    // without access_token lands in the catch block.
                    access_token = object.getString("access_token");
                    openid = object.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginOneActivtity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // This URL is built only after both token and openid were parsed, because the
                // early return skips it on failure.
                final StringBuffer baseUrl = new StringBuffer()
                        .append("https://api.weixin.qq.com/sns/userinfo")
                        .append("?access_token=")
                        .append(access_token)
                        .append("&openid=")
                        .append(openid);
                OkHttpUtils.get(baseUrl.toString(), new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String headimgurl = object.getString("headimgurl");
                            String unionid = object.getString("unionid");
                            String nickname = object.getString("nickname");//用户昵称
                            // headimgurl, unionid and nickname are all required; if any is
                            // missing, the catch block ends the login.
                            getlogin(unionid, nickname, headimgurl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(LoginOneActivtity.this, "登录失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(LoginOneActivtity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(LoginOneActivtity.this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
            }

        };
        OkHttpUtils.get(loginUrl.toString(), resultCallback);
    }

    /**
     * Only unionid and the app version go to the server. The nickname and avatar URL are used only
     * in the registration branch, and no progress dialog is shown for this call.
     */
    private void getlogin(String unionid, String niCheng, String headimgurl) {
        LoginModel loginModel = new LoginModel();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("unionid", unionid);
        parameterMap.put("version", SystemUtil.getCurrentVersionName(this));
        Map<String, String> maps = Parameter.initParameter(parameterMap, "loginWeixin", 0);
        loginModel.getLogWeiXin(maps, new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> userBeanMainBean) {
                UserBean userBean = userBeanMainBean.getData();
                if (userBean != null) {
                    // The push alias is rebound the same way as in LoginActivity: removal without
                    // waiting, then "U" plus the userid.
                    if (!TextUtils.isEmpty(userBean.getUserid())) {
                        PushUtil.getInstance().removeAlias(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        TalkingUtil.getInstance().setLoginSuccessBusiness(LoginOneActivtity.this, userBeanMainBean.getData().getUserid());
                        PushUtil.getInstance().addAlias("U" + userBean.getUserid(), new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("push", "onSuccess: " + s);
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Log.e("push", "onSuccess: " + s);
                            }
                        });

                    }
                    // Status "1" stores the user and its basicstatus, then closes. Status "2"
                    // forces basicstatus to "0", saves the unionid and WeChat profile, and opens
                    // WxRegisterOneActivity with wsWeixin set to "two" before closing. Any other
                    // status leaves this screen open.
                    if (!TextUtils.isEmpty(userBean.getStatus())) {
                        switch (userBean.getStatus()) {
                            case "1":
                                SpUserUtil.getInstance().setUser(userBean);
                                SpUserUtil.getInstance().setBasicstatus(userBean.getBasicstatus());
                                finish();
                                break;
                            case "2":
                                AppManager.getAppManager().addActivity(LoginOneActivtity.this);
                                ZHApplication.getInstance().addActivity(LoginOneActivtity.this);
                                SpUserUtil.getInstance().setBasicstatus("0");
                                SpUserUtil.getInstance().setUnionid(unionid);
                                SpUserUtil.getInstance().setWechatNickname(niCheng);
                                SpUserUtil.getInstance().setWechatFaceurl(headimgurl);
                                Intent intent = new Intent(LoginOneActivtity.this, WxRegisterOneActivity.class);
                                intent.putExtra("wsWeixin", "two");
                                startActivity(intent);
                                finish();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the server's error message is shown; this screen stays open, and the user
                // has to restart WeChat authorization to retry.
                ToastUtil.showToast(LoginOneActivtity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
