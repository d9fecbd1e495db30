/*
 * Lets a WeChat user supply a phone number and SMS code, then routes them according to the
 * server's answer. The send-code button requests a code from "registSmsWeixin" and starts its
 * countdown only after the server confirms. The next button validates both inputs and posts them
 * to "registerCheckMobile". The reply then either opens WxRegisterTwoActivity or binds the WeChat
 * account through "registerBindWeixin", stores the returned user and navigates according to the
 * "wsWeixin" intent extra. The fields phone and yanMa are refreshed from the inputs before each
 * request, and the countdown is cancelled on next, on switching account and on destroy.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.TuiTanBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.AppManager;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.widget.CountDownButton;
import com.zh.zhanhuo.widget.dialog.WsDialog;

import java.util.HashMap;
import java.util.Map;

public class WxRegisterOneActivity extends BaseBinderActivity {
    @BindView(R.id.title_bart_tv_left)
    RelativeLayout title_bart_tv_left;

    //手机号码
    @BindView(R.id.mOnePhone)
    EditText mOnePhone;
    //验证码
    @BindView(R.id.mOneYan)
    EditText mOneYan;
    //手机号--验证码
    @BindView(R.id.mOnemaR)
    CountDownButton mOnemaR;

    //    下一步
    @BindView(R.id.mNextR)
    Button mNextR;
    //    切换账号
    @BindView(R.id.qieOneR)
    TextView qieOneR;
    /**
     * Read once in initView from the launching intent, forwarded to WxRegisterTwoActivity, and
     * switched on after a successful bind, where only "one" and "two" lead anywhere.
     */
    private String wsWeixin; //判断 是哪个微信流程 走向哪个页面


    //手机号码
    private String phone = "";
    //    验证码
    private String yanMa = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_wsone_register;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "完善资料");
        wsWeixin = getIntent().getStringExtra("wsWeixin");
        title_bart_tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears the code whenever the screen comes back into view, so a user returning from the
        // next step must enter a code again.
        mOneYan.setText("");
        yanMa = mOneYan.getText().toString();
    }

    @OnClick({
//            下一步
            R.id.mNextR,
//            发送验证码
            R.id.mOnemaR,
//            切换到登录界面
            R.id.qieOneR})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            下一步
            case R.id.mNextR:
                // Stops a running countdown before validation, even when validation then fails, so
                // a fresh code can be requested straight away.
                colseTime();
                if (nextBtton()) {
                    // Registers this screen with AppManager, whose finishAllActivity is called on
                    // the "two" path after binding.
                    AppManager.getAppManager().addActivity(this);
                    phone = mOnePhone.getText().toString().trim();
                    yanMa = mOneYan.getText().toString().trim();
                    httpTuiTan(phone, yanMa);
                }
                break;
//            发送验证码
            case R.id.mOnemaR:
                phone = mOnePhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    boolean b = Utils.validateMobile(phone);
                    if (b) {
                        // A tap while the countdown is still running sends nothing; a request goes
                        // out only for a non-empty, valid number with no countdown active.
                        if (mOnemaR.isFinish()) {
                            regYanMa(phone);
                        }
                    } else {
                        Toast.makeText(this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
                }
                break;
//            切换到登录界面
            case R.id.qieOneR:
                // Switching account sets the application flag, stops the timer, drops cookies and
                // the stored user, then replaces this screen with the login screen.
                ZHApplication.ischange = true;
                colseTime();
                Utils.removeCookie(this);
                SpUserUtil.getInstance().removeUser();
                startActivity(new Intent(this, LoginOneActivtity.class));
                finish();
                break;
        }
    }


    /**
     * 发送验证码
     */
    private void regYanMa(String mobile) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        Map<String, String> json = Parameter.initParameter(map, "registSmsWeixin", 0);
        registerModel.getWeiXinMa(this, json, new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean mainBean) {
                Toast.makeText(WxRegisterOneActivity.this, "验证码已发送!", Toast.LENGTH_LONG).show();
                // Starting the countdown only on success leaves the button usable when the request
                // fails.
                mOnemaR.start();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WxRegisterOneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * 第一步判断是否是推痰数据
     */
    private void httpTuiTan(String phones, final String ma) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phones);
        map.put("smscode", ma);
        Map<String, String> json = Parameter.initParameter(map, "registerCheckMobile", 0);
        registerModel.getWeixinTan(this, json, new RegisterModel.tuiTanback() {
            @Override
            public void onSuccess(MainBean<TuiTanBean> bean) {
                TuiTanBean datas = bean.getData();
                if (null != datas) {
                    String status = datas.getStatus();// 1 走登录  2 完整注册
                    // Status values other than "1" and "2" do nothing, leaving the user on this
                    // screen.
                    switch (status) {
                        case "1":
                            // With status "1" but an empty basicstatus, nothing happens.
                            if (!TextUtils.isEmpty(datas.getBasicstatus())) {
                                String basicstatus = datas.getBasicstatus();// 0 基本信息未完成  1 基本信息已完成
                                switch (basicstatus) {
                                    case "0":// talb2 完成资料
                                        Intent intent = new Intent(WxRegisterOneActivity.this, WxRegisterTwoActivity.class);
                                        intent.putExtra("tuiTanBean", datas);
                                        // Both routes to WxRegisterTwoActivity pass the same
                                        // extras except "ws": "jubu" here when basic info is
                                        // incomplete, "ws" in the status "2" branch.
                                        intent.putExtra("ws", "jubu");
                                        intent.putExtra("wsWeixin", wsWeixin);
                                        intent.putExtra("phone", phone);
                                        intent.putExtra("ma", ma);
                                        startActivity(intent);
                                        break;
                                    case "1"://微信登录
                                        // Basic info is already complete, so the account is bound
                                        // directly using the nickname and inviter id returned by
                                        // the check.
                                        weiXinBang(datas.getNickname(), phones, ma, datas.getInviteuserid());
                                        break;
                                }
                            }

                            break;
                        case "2":
                            Intent wsthree = new Intent(WxRegisterOneActivity.this, WxRegisterTwoActivity.class);
                            wsthree.putExtra("tuiTanBean", datas);
                            wsthree.putExtra("ws", "ws");
                            wsthree.putExtra("wsWeixin", wsWeixin);
                            wsthree.putExtra("phone", phone);
                            wsthree.putExtra("ma", ma);
                            startActivity(wsthree);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WxRegisterOneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    //登录基本   微信绑定
    private void weiXinBang(String nickname, String mobile, String smscode, String inviteuserid) {
        LoginModel loginModel = new LoginModel();
        Map<String, String> map = new HashMap<>();
        map.put("unionid", SpUserUtil.getInstance().getUnionid());
        map.put("mobile", mobile);
        map.put("smscode", smscode);
        if (!TextUtils.isEmpty(inviteuserid)) {
            map.put("inviteuserid", inviteuserid);
        }
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        } else {
            String wechatNickname = SpUserUtil.getInstance().getWechatNickname();
            map.put("nickname", wechatNickname);
        }
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getWechatFaceurl())) {
            map.put("faceurl", SpUserUtil.getInstance().getWechatFaceurl());
        }
        Map<String, String> json = Parameter.initParameter(map, "registerBindWeixin", 0);
        loginModel.getWeiXinBang(this, json, new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> bean) {
                UserBean user = bean.getData();
                if (user != null) {
                    // The user and basicstatus are saved before any navigation so the next screens
                    // read the logged-in state; a null data payload saves nothing and stays here.
                    SpUserUtil.getInstance().setUser(user);
                    SpUserUtil.getInstance().setBasicstatus(user.getBasicstatus());
                    switch (wsWeixin) {
                        case "one"://直接登录
                            PageUtil.goAuctionHome(WxRegisterOneActivity.this);
                            finish();
                            break;
                        // Closes every screen tracked by AppManager, including this one added in
                        // onViewClicked, then finishes itself.
                        case "two"://关闭全部  登录完成
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WxRegisterOneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }


    /**
     * 验证下一步需要的条件是否满足
     */
    private boolean nextBtton() {
        phone = mOnePhone.getText().toString().trim();
        yanMa = mOneYan.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入您的手机号!");
            return false;
        } else {
            boolean b = Utils.validateMobile(phone);
            if (!b) {
                ToastUtil.showToast(this, "您输入的手机号有误!");
                return false;
            }
        }
        if (TextUtils.isEmpty(yanMa)) {
            ToastUtil.showToast(this, "请输入验您的证码!");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a still-running countdown when the screen is destroyed.
        colseTime();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the exit dialog instead of simply closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Confirming the dialog clears cookies, calls the application's exit, finishes this screen and
     * ends the process with System.exit(0).
     */
    private void back() {
        WsDialog dialog = new WsDialog(this);
        dialog.setListener(new WsDialog.WsDialogListener() {
            @Override
            public void colse() {
                Utils.removeCookie(WxRegisterOneActivity.this);
                ZHApplication.getInstance().exit();
                finish();
                System.exit(0);
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    private void colseTime() {
        // The null check lets this run even after the bound view field has been cleared.
        if (mOnemaR != null) {
            if (!mOnemaR.isFinish()) {
                mOnemaR.cancel();
            }
        }
    }
}
