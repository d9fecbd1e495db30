/*
 * Runs a two-step reset of the login password keyed by a mobile number. Tapping the code link
 * sends the number to the findPassSms action. On success it disables the link and starts a
 * 60-second countdown, where a Timer posts ticks to a Handler that updates the label. The next
 * button sends the number and typed code to findPass1, which on success swaps the first layout for
 * the password layout. The confirm button validates both password fields and sends them, with the
 * number and code returned by findPass1, to findPass2, closing the screen on success. All three
 * buttons reach onViewClicked through the companion binding class, which also fills the view
 * fields.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @用处：找回密码
 */
public class NotPasActivity extends BaseBinderActivity {
    LinearLayout msetNextLayout;
    EditText minputPhone;
    EditText msetNextMa;
    TextView msetNextYanMa;
    Button msetNextUpdate;
    LinearLayout msetQueDingLayout;
    EditText msetShuru;
    EditText msetQueRen;
    Button msetQueSb;
    private String phone = "";
    private String oldMa = "";
    private String paypassword = "";
    private String repaypassword = "";
    /**
     * Message code the timer task posts and MyHandle switches on; it is the only what value used
     * here.
     */
    public static final int validateTime = 0;
    /**
     * Seconds left on the resend countdown. startTimer resets it to 60 and each tick lowers it by
     * one, so the label reads 59s down to 1s before the link is re-enabled on the next tick.
     */
    int curTime = 60;//获取验证码之后的时间
    /**
     * Built with the activity and holding it only through a weak reference, so queued ticks do not
     * keep a finished screen reachable.
     */
    MyHandle mHandler = new MyHandle(this);
    @Override
    public int getLayoutId() {
        return R.layout.activity_notpass;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "找回密码");
    }

    /**
     * Single click entry for the code link, next button and confirm button; the branch is chosen
     * by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetNextUpdate://验证码下一步
                phone = minputPhone.getText().toString().trim();
                oldMa = msetNextMa.getText().toString().trim();
                // Only the code is checked for emptiness here; the phone text goes to the request
                // as typed.
                if (!TextUtils.isEmpty(oldMa)) {
                    httpOne(phone, oldMa);
                } else {
                    ToastUtil.showToast(this, "请输入验证码!");
                }
                break;
            case R.id.msetNextYanMa://获取验证码
                // The link is disabled while a countdown runs, so taps are ignored until the
                // handler re-enables it.
                if (msetNextYanMa.isEnabled()) {
                    phone = minputPhone.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        // The number's format is checked locally before any request is made; an
                        // empty or malformed number only produces a toast.
                        if (Utils.validateMobile(phone)) {
                            regYanMa(phone);
                        } else {
                            Toast.makeText(NotPasActivity.this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtil.showToast(this, "请输入您的手机号!");
                    }
                }
                break;
            case R.id.msetQueSb://确定提交
                paypassword = msetShuru.getText().toString().trim();
                repaypassword = msetQueRen.getText().toString().trim();
                // submit reads both fields again and shows its own toast when it fails; the
                // request goes out only when it returns true.
                if (submit()) {
                    httpTwo(paypassword, repaypassword);
                }
                break;
        }
    }
    /**
     * Returns false with a toast when the new password is empty or shorter than 6 characters, or
     * when the confirmation is empty. For example, "abc12" has length 5 and fails the first check.
     */
    private boolean submit() {
        paypassword = msetShuru.getText().toString().trim();
        int Len = paypassword.length();
        repaypassword = msetQueRen.getText().toString().trim();
        // validate
        if (TextUtils.isEmpty(paypassword) || Len < 6) {
            Toast.makeText(NotPasActivity.this, "请输入6~16位登录密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(repaypassword)) {
            Toast.makeText(NotPasActivity.this, "请确认密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so the Timer thread stops posting ticks once the screen is
        // destroyed.
        stopTimer();
    }
    /**
     * 开启计时器
     */
    TimerTask task;
    /**
     * Timer and task of the current countdown; both are null when none is running.
     */
    Timer timer;
    /**
     * Overwrites timer and task without cancelling earlier ones, so callers run stopTimer first,
     * as regYanMa does.
     */
    public void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(validateTime);//发送一个消息就走入handler的handleMessage()中
            }
        };
        curTime = 60;// 先设置为初始值
        // The first tick fires at once and then every 1000 ms on the Timer's own thread. The task
        // only posts a message, so the label is changed on the handler's thread.
        timer.schedule(task, 0, 1000);
    }
    /**
     * 关闭计时器
     */
    public void stopTimer() {
        // The null checks let this run when no countdown was started, for example from onDestroy.
        // Nulling the fields marks the countdown as ended.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity and reaches it only through the
     * weak reference.
     */
    static class MyHandle extends Handler {
        WeakReference<NotPasActivity> mActivity;

        public MyHandle(NotPasActivity activity) {
            mActivity = new WeakReference<NotPasActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final NotPasActivity activity = mActivity.get();
            // The activity may be gone while ticks are still queued; such a tick is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case validateTime://验证码定时器
                    // Trace: the first tick turns 60 into 59, and each later tick lowers the value
                    // by one. Once curTime is 1, the next tick restores the link's text,
                    // re-enables it and stops the timer.
                    if (activity.curTime > 1) {
                        --activity.curTime;
                        activity.msetNextYanMa.setText(activity.curTime + "s后重发");
                    } else {
                        activity.msetNextYanMa.setEnabled(true);
                        activity.msetNextYanMa.setText("获取验证码");
                        activity.stopTimer();
                    }
                    break;
            }
        }
    }


    /**
     * 获取验证码
     */
    private void regYanMa(String phone) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> mapOne = new HashMap();
        mapOne.put("mobile", phone);
        // Wraps the mobile map into the request parameters for the findPassSms action.
        Map<String, String> object = Parameter.initParameter(mapOne, "findPassSms", 0);
        registerModel.getNotPas(this, object, new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean t) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the link enabled for another try.
                msetNextYanMa.setEnabled(false);
                // Stopping first keeps a second success from leaving an earlier Timer running
                // alongside the new one.
                stopTimer();
                startTimer();
                Toast.makeText(NotPasActivity.this, "验证码已发送!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotPasActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * 第一步下一步
     */
    private void httpOne(String string, String oldMa) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> mapOne = new HashMap();
        mapOne.put("mobile", string);
        mapOne.put("smscode", oldMa);
        Map<String, String> object = Parameter.initParameter(mapOne, "findPass1", 0);
        registerModel.getNotPasrOne(this, object, new RegisterModel.registerback() {
            @Override
            public void onSuccess(MainBean<RegisterBean> t) {
                // Number and code are replaced by the values in the response, and httpTwo later
                // sends these rather than the typed ones.
                phone = t.getData().getMobile() ;
                NotPasActivity.this.oldMa = t.getData().getSmscode() ;
                // Hides the code step and shows the password step.
                msetNextLayout.setVisibility(View.GONE);
                msetQueDingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotPasActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
    /**
     * 提交新密码
     */
    private void httpTwo(String paypas, String repaypas) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> mapOne = new HashMap();
        // Uses phone and oldMa as last set, which after httpOne's success are the server-returned
        // values.
        mapOne.put("mobile", phone);
        mapOne.put("smscode", oldMa);
        mapOne.put("password", paypas);
        mapOne.put("repassword", repaypas);
        Map<String, String> object = Parameter.initParameter(mapOne, "findPass2", 0);
        registerModel.getNotTwoPas(this, object, new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean t) {
                Toast.makeText(NotPasActivity.this, t.getMsg(), Toast.LENGTH_LONG).show();
                // Shows the server's message and then closes the screen; on error the screen stays
                // open with a toast.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotPasActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
