/*
 * Drives a three-step phone registration screen. Step one requests an SMS code and checks the
 * phone and code with the server, step two submits the password pair, and a successful step two
 * logs the user in and shows step three. Text watchers cache the trimmed inputs in fields and
 * recolor the next buttons, while onViewClicked handles each click and validates through nextOne
 * or nextTwo before each network call. The resend countdown runs on a Timer thread that posts
 * messages to MyHandle, which updates the button and stops the timer when the count runs out.
 * After login, the basicstatus returned by the server decides whether the final button opens
 * profile completion or closes the login flow.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.push.CommonCallback;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.util.AppManager;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.SystemUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.talking.TalkingUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseBinderActivity {
    RelativeLayout title_bart_tv_left;
    LinearLayout mRegOne;
    EditText mRegPhone;
    EditText mRegYan;
    TextView mRegyanZhengma;
    LinearLayout mRCheckBox;
    TextView mRCheckBoxT;
    LinearLayout mRxieyi;
    Button mRegNextOne;
    LinearLayout mRegTwo;
    EditText mRegpass;
    EditText mRegConfirmPas;
    Button mRegNextTwo;
    LinearLayout mRegThree;
    ImageView mRegicon;
    TextView mRegsuccess;
    Button mRegNextThree;
    /**
     * Trimmed inputs cached by the text watchers and by the validators; they start as empty
     * strings, so the length checks in the watchers and in onViewClicked never see null.
     */
    private String phone = "";
    private String yanma = "";
    private String pass = "";
    private String conPass = "";
    /**
     * Agreement checkbox state, where 1 means agreed and 0 means not; it starts agreed and is sent
     * as isagree through String.valueOf, so the server receives "1" or "0".
     */
    int tag = 1;
    /**
     * Set only by a successful login; it stays empty until then, which makes the step-three click
     * do nothing before login completes.
     */
    private String basicstatus = "";
    Timer timer;
    TimerTask task;
    /**
     * The only message code MyHandle handles, one per countdown tick; it is a message id, not a
     * duration.
     */
    public static final int validateTime = 0;
    /**
     * Seconds left in the resend countdown; startTimer resets it to 60 and each tick lowers it by
     * one.
     */
    int curTime = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Created in a field initializer, so the no-argument Handler binds to the looper of the thread
     * that constructs the activity, which lets Timer ticks update views on that thread.
     */
    MyHandle mHandler = new MyHandle(this);

    @Override
    public void initView() {
        initTitleBar(true, true, "用户注册");
        // Each of the four watchers re-reads its own field and then checks both fields of its
        // step, so a button turns red only while both of that step's inputs are non-empty, and
        // turns gray again as soon as either is cleared.
        mRegPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = mRegPhone.getText().toString().trim();
                if (phone.length() > 0 && yanma.length() > 0) {
                    mRegNextOne.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mRegNextOne.setBackgroundResource(R.drawable.bg_gray_register);
                }
            }
        });
        mRegYan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                yanma = mRegYan.getText().toString().trim();
                if (phone.length() > 0 && yanma.length() > 0) {
                    mRegNextOne.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mRegNextOne.setBackgroundResource(R.drawable.bg_gray_register);
                }
            }
        });
        // Same pattern for step two, where the password and its confirmation drive mRegNextTwo.
        mRegpass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pass = mRegpass.getText().toString().trim();
                if (pass.length() > 0 && conPass.length() > 0) {
                    mRegNextTwo.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mRegNextTwo.setBackgroundResource(R.drawable.bg_gray_register);
                }
            }
        });
        mRegConfirmPas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                conPass = mRegConfirmPas.getText().toString().trim();
                if (pass.length() > 0 && conPass.length() > 0) {
                    mRegNextTwo.setBackgroundResource(R.drawable.bg_red);
                } else {
                    mRegNextTwo.setBackgroundResource(R.drawable.bg_gray_register);
                }
            }
        });
    }

    /**
     * Receives clicks from all six clickable views wired in RegisterActivity_ViewBinding and
     * dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRegyanZhengma://获取验证码
                // The code button is disabled while a countdown runs, so this guard drops clicks
                // until the handler or an error re-enables it.
                if (mRegyanZhengma.isEnabled()) {
                    phone = mRegPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Utils.validateMobile(phone)) {// 手机号码有误
                            Toast.makeText(this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                        } else {
                            regYanMa(phone);
                        }
                    }
                }
                break;
            case R.id.mRCheckBox://是否同意协议
                // Flips between 1 and 0 and swaps the checkbox image; nextOne refuses to continue
                // while the value is 0.
                if (tag == 1) {
                    tag = 0;
                    mRCheckBoxT.setBackgroundResource(R.mipmap.noselect);
                } else {
                    tag = 1;
                    mRCheckBoxT.setBackgroundResource(R.mipmap.i_reg_hassele);
                }
                break;
            case R.id.mRxieyi://注册协议
                // Reads the cached link configuration; the agreement page opens only when its
                // registagree URL is non-empty.
                LinkBean link1 = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                String url = link1.getRegistagree();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, X5WebActivity.class);
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(url));
                    startActivity(intent);
                }
                break;
            case R.id.mRegNextOne://注册 第一步
                // This check matches the red-button state, so clicking a gray button does nothing;
                // nextOne then re-reads both fields and shows the specific error.
                if (phone.length() > 0 && yanma.length() > 0) {
                    if (nextOne()) {
                        regOne(String.valueOf(tag), phone, yanma);
                    }
                }
                break;
            case R.id.mRegNextTwo://注册 第二步
                // As in step one, a gray button is ignored, and nextTwo applies the length and
                // match rules before sending.
                if (pass.length() > 0 && conPass.length() > 0) {
                    if (nextTwo()) {
                        regTwo(String.valueOf(tag), phone, yanma, pass, conPass);
                    }
                }
                break;
            case R.id.mRegNextThree://注册 第三步

                // Empty until login succeeds, so an early tap returns here; values other than "0"
                // and "1" fall through the switch and do nothing.
                if (TextUtils.isEmpty(basicstatus)) return;
                switch (basicstatus) {
                    case "0"://未完善
                        // Status "0" clears the tracked activity stack, registers this activity
                        // with the application and opens WsRegisterActivity with wsPhone set to
                        // "two" before finishing.
                        AppManager.getAppManager().finishAllActivity();
                        ZHApplication.getInstance().addActivity(this);
                        Intent intent = new Intent(this, WsRegisterActivity.class);
                        intent.putExtra("wsPhone","two");
                        startActivity(intent);
                        finish();
                        break;
                    case "1"://已完善
                        // Status "1" posts the "login_finish" string event to subscribers, then
                        // finishes all tracked activities and this one.
                        EventBus.getDefault().post("login_finish");
                        AppManager.getAppManager().finishAllActivity();
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * 验证第一步填写的信息
     */
    private boolean nextOne() {
        // Checks run in order: empty phone, Utils.validateMobile, empty code, then agreement. The
        // first failure shows a toast and returns false. For example, a valid phone and a code
        // with tag 0 fail only at the last check.
        phone = mRegPhone.getText().toString().trim();
        yanma = mRegYan.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!Utils.validateMobile(phone)) {// 手机号码有误
                Toast.makeText(this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (TextUtils.isEmpty(yanma)) {
                    Toast.makeText(this, "请输入验证码!", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (tag == 0) {
                        Toast.makeText(this, "同意注册协议才能注册!", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * 验证第二步填写的信息
     */
    private boolean nextTwo() {
        // Rejects a trimmed password shorter than 6 characters, then an empty confirmation, then a
        // mismatch. For example, "12345" fails the length check even when the confirmation
        // matches.
        pass = mRegpass.getText().toString().trim();
        conPass = mRegConfirmPas.getText().toString().trim();
        int passLength = pass.length();
        if (TextUtils.isEmpty(pass) || passLength < 6) {
            Toast.makeText(this, "请输入6~16位登录密码!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (TextUtils.isEmpty(conPass)) {
                Toast.makeText(this, "请输入确认登录密码!", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (!pass.equals(conPass)) {
                    Toast.makeText(this, "密码不一致!", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Static nested class that holds the activity only through a weak reference, so queued
     * messages do not keep a destroyed activity reachable.
     */
    static class MyHandle extends Handler {

        WeakReference<RegisterActivity> mActivity;

        public MyHandle(RegisterActivity activity) {
            mActivity = new WeakReference<RegisterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisterActivity activity = mActivity.get();
            switch (msg.what) {
                case RegisterActivity.validateTime:
                    // Each tick while curTime is above 1 lowers it and shows the seconds left.
                    // Starting from 60, the first tick shows 59, and the sixtieth tick finds 1,
                    // re-enables the button, restores its label and stops the timer.
                    if (activity.curTime > 1) {
                        activity.curTime--;
                        activity.mRegyanZhengma.setText(activity.curTime + "s后重发");
                    } else {
                        activity.mRegyanZhengma.setEnabled(true);
                        activity.mRegyanZhengma.setText("获取验证码");
                        activity.stopTimer();
                    }
                    break;

            }
        }
    }


    //开始倒计时定时任务
    public void startTimer() {
        // A fresh Timer and task are built each time because a cancelled Timer cannot be scheduled
        // again; the first tick fires immediately and then once per second on the timer thread.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(validateTime);
            }
        };
        // Resetting here makes every new countdown start from 60, whatever value the previous one
        // left.
        curTime = 60;
        timer.schedule(task, 0, 1000);
    }

    //停止定时任务
    public void stopTimer() {
        // The null checks let this run when no countdown exists, as in the SMS success path before
        // startTimer and in onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks are posted once the activity is destroyed.
        stopTimer();
    }

    /**
     * Requests an SMS code with the registSms action. Only on success is the button disabled and a
     * countdown started, and stopTimer runs first so two timers never tick at once.
     */
    private void regYanMa(String mobile) {
        RegisterModel model = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        model.getRegister(
                this,
                Parameter.initParameter(map, "registSms", 0),
                new RegisterModel.callResult() {
                    @Override
                    public void onSuccess(MainBean bean) {
                        //成功后，修改发送按钮状态等
                        mRegyanZhengma.setEnabled(false);
                        stopTimer();
                        startTimer();
                        Toast.makeText(RegisterActivity.this, "验证码已发送!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the button is re-enabled and relabelled, and the server's
                        // error message is shown.
                        mRegyanZhengma.setEnabled(true);
                        mRegyanZhengma.setText("获取验证码");
                        ToastUtil.showToast(RegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }
                });
    }

    /**
     * Sends step one with the register1 action; success hides step one and shows step two, while
     * failure only shows the error and stays on step one.
     */
    private void regOne(String agree, String mobile, String smscode) {
        RegisterModel model = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("isagree", agree);
        map.put("mobile", mobile);
        map.put("smscode", smscode);
        model.getRegisterOne(
                this,
                Parameter.initParameter(map, "register1", 0),
                new RegisterModel.registerback() {

                    @Override
                    public void onSuccess(MainBean<RegisterBean> bean) {
                        mRegOne.setVisibility(View.GONE);
                        mRegTwo.setVisibility(View.VISIBLE);
                        mRegThree.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }

                });
    }

    /**
     * Resends the step-one values together with both passwords using the register2 action. On
     * success it logs in right away with the mobile and password, so reaching step three depends
     * on that login.
     */
    private void regTwo(String agree, String mobile, String smscode, String password, String repassword) {
        RegisterModel model = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("isagree", agree);
        map.put("mobile", mobile);
        map.put("smscode", smscode);
        map.put("password", password);
        map.put("repassword", repassword);
        model.getRegisterTwo(
                this,
                Parameter.initParameter(map, "register2", 0),
                new RegisterModel.registerback() {


                    @Override
                    public void onSuccess(MainBean<RegisterBean> bean) {
                        login(mobile, repassword);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
                    }

                });
    }

    /**
     * 登录
     */
    private void login(String username, String password) {
        // Logs in with the new credentials plus the app version name; a success with no data
        // leaves the screen on step two.
        LoginModel model = new LoginModel();
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("version", SystemUtil.getCurrentVersionName(RegisterActivity.this));
        model.getLogistics(
                this,
                Parameter.initParameter(params, "login", 0),
                new LoginModel.callResult() {
                    @Override
                    public void onSuccess(MainBean<UserBean> bean) {
                        if (bean.getData() != null) {
                            // basicstatus is stored first because the step-three click reads it;
                            // step three is then shown.
                            basicstatus = bean.getData().getBasicstatus();
                            mRegOne.setVisibility(View.GONE);
                            mRegTwo.setVisibility(View.GONE);
                            mRegThree.setVisibility(View.VISIBLE);

                            // Saves the user and status, records the registration and the login
                            // for analytics, and binds the push alias "U" followed by the user id,
                            // whose result is only logged.
                            SpUserUtil.getInstance().setUser(bean.getData());
                            SpUserUtil.getInstance().setBasicstatus(bean.getData().getBasicstatus());
                            //注册统计
                            TalkingUtil.getInstance().setRegisterWithAccountID(RegisterActivity.this, bean.getData().getUserid());
                            //登录统计
                            TalkingUtil.getInstance().setLoginSuccessBusiness(RegisterActivity.this, bean.getData().getUserid());
                            //阿里推送将别名和设备号绑定
                            PushUtil.getInstance().addAlias("U"+bean.getData().getUserid(), new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    Log.e("push", "onSuccess: "+s );
                                }
                                @Override
                                public void onFailed(String s, String s1) {
                                    Log.e("push", "onSuccess: "+s );
                                }
                            });
                            // The final button's label follows basicstatus: "0" shows the
                            // complete-profile text, "1" shows the log-in text, and any other
                            // value keeps the layout's label.
                            if (TextUtils.isEmpty(basicstatus)) return;
                            switch (basicstatus) {
                                case "0"://未完善
                                    mRegNextThree.setText("完善资料");
                                    break;
                                case "1"://已完善
                                    mRegNextThree.setText("立即登录");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());

                    }
                });
    }
}
