/*
 * Runs a two-step payment-password reset for the logged-in user, sending the stored user id
 * instead of any typed number. initView shows the phone number passed in the intent in masked
 * form. Tapping the code link disables it, starts the 60-second countdown at once and asks the
 * findPaySms action to send a code. The next button sends the typed code to findPay1, which on
 * success stores that code and swaps the code layout for the password layout. The confirm button
 * validates the fields and sends the code and both passwords to findPay2. On success it records
 * that a payment password exists, sets RESULT_OK and closes.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @用处：忘记支付密码
 */
public class NotZhiFuPassActivity extends BaseBinderActivity {

    LinearLayout msetNextLayout;
    TextView msetNextPhone;
    EditText msetNextMa;
    TextView msetNextYanMa;
    TextView msetNextUpdate;
    LinearLayout msetQueDingLayout;
    EditText msetShuru;
    EditText msetQueRen;
    TextView msetQueSb;
    /**
     * Used only to display the masked number; requests identify the user by userid instead.
     */
    private String phone = "";
    /**
     * Latest typed code, read again on each tap of the next button.
     */
    private String oldMa = "";
    /**
     * Code accepted by findPay1. It stays empty until that call succeeds and is what findPay2
     * receives.
     */
    private String smscode = "";
    private String paypassword = "";
    private String repaypassword = "";
    public static final int validateTime = 0;
    int curTime = 60;//获取验证码之后的时间
    /**
     * Holds the activity only weakly, so ticks queued after the screen finishes find nothing and
     * are dropped.
     */
    MyHandle mHandler = new MyHandle(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_zhifu;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "设置支付密码");
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 7 on, so an 11-digit
            // number shows its first three and last four digits around four stars.
            String masked = phone.substring(0, 3) + "****" + phone.substring(7);
            msetNextPhone.setText(masked);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetNextUpdate://验证码下一步
                oldMa = msetNextMa.getText().toString().trim();
                if (!TextUtils.isEmpty(oldMa)) {
                    upPhoneOne(oldMa);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入验证码!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.msetNextYanMa://获取验证码
                // The countdown begins before the request is sent, so a failed send still keeps
                // the link locked until the countdown ends.
                if (msetNextYanMa.isEnabled()) {
                    msetNextYanMa.setEnabled(false);
                    // Stopping first makes sure no earlier Timer survives when startTimer replaces
                    // the fields.
                    stopTimer();
                    startTimer();//无论什么情况，都走计时器
                    upPhone();
                }
                break;
            case R.id.msetQueSb://确定提交
                // submit fills paypassword and repaypassword, which are then sent with the code
                // saved by upPhoneOne.
                if (submit()) {
                    upPhoneTwo(smscode, paypassword, repaypassword);
                }
                break;
        }
    }

    /**
     * 开启计时器
     */
    TimerTask task;
    Timer timer;

    /**
     * Overwrites timer and task without cancelling old ones, which is why the click handler calls
     * stopTimer just before it.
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
        // Ticks start at once and repeat every 1000 ms on the Timer thread; only a message is
        // posted from there.
        timer.schedule(task, 0, 1000);
    }

    /**
     * 关闭计时器
     */
    public void stopTimer() {
        // Safe to call with no countdown running, as onDestroy may do; the null fields then mean
        // no countdown is active.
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
        stopTimer();
    }

    /**
     * Same countdown handler as the login reset: it lowers curTime each tick and, on the tick
     * where curTime is 1, restores the link and stops the timer.
     */
    static class MyHandle extends Handler {
        WeakReference<NotZhiFuPassActivity> mActivity;

        public MyHandle(NotZhiFuPassActivity activity) {
            mActivity = new WeakReference<NotZhiFuPassActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final NotZhiFuPassActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case validateTime://验证码定时器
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
     * Fails with a toast when the password is empty or shorter than 6 characters, or when the
     * confirmation is empty. For example, "12345" fails the first check.
     */
    private boolean submit() {

        paypassword = msetShuru.getText().toString().trim();
        int Len = paypassword.length();
        repaypassword = msetQueRen.getText().toString().trim();
        // validate
        if (TextUtils.isEmpty(paypassword) || Len < 6) {
            Toast.makeText(NotZhiFuPassActivity.this, "请输入6位数字密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(repaypassword)) {
            Toast.makeText(NotZhiFuPassActivity.this, "请确认密码!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void upPhone() {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> mapOne = new HashMap();
        // The user is identified by the id from SpUserUtil rather than by the displayed phone
        // number.
        mapOne.put("userid", SpUserUtil.getInstance().getUserId());
        Map<String, String> object = Parameter.initParameter(mapOne, "findPaySms", 1);
        registerModel.getUpZhipas(this, object, new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean t) {
                Toast.makeText(NotZhiFuPassActivity.this, "验证码已发送!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotZhiFuPassActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * 验证验证码
     */
    private void upPhoneOne(String smCode) {
        RegisterModel registerModel = new RegisterModel();
        // A raw map is used so the anonymous callback can read it back; it is captured as an
        // effectively final local.
        Map mapOne = new HashMap();
        mapOne.put("userid", SpUserUtil.getInstance().getUserId());
        mapOne.put("smscode", smCode);
        Map<String, String> object = Parameter.initParameter(mapOne, "findPay1", 1);
        registerModel.getUpZhipasOne(this, object, new RegisterModel.registerback() {
            @Override
            public void onSuccess(MainBean<RegisterBean> t) {
                // Saves the code the server just accepted, taken from the request map rather than
                // the response.
                smscode = (String) mapOne.get("smscode");
                msetNextLayout.setVisibility(View.GONE);
                msetQueDingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotZhiFuPassActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }


    /**
     * Sends the user id, the accepted code and both passwords to findPay2; on error only a toast
     * appears and the password step stays shown.
     */
    private void upPhoneTwo(String smCode, String paypas, String repaypas) {
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> mapOne = new HashMap();
        mapOne.put("userid", SpUserUtil.getInstance().getUserId());
        mapOne.put("smscode", smCode);
        mapOne.put("paypassword", paypas);
        mapOne.put("repaypassword", repaypas);
        Map<String, String> object = Parameter.initParameter(mapOne, "findPay2", 1);
        registerModel.getUpZhipasTwo(this, object, new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean t) {
                ToastUtil.showToast(NotZhiFuPassActivity.this,"设置成功");
                // Records locally that a payment password now exists before the result goes back
                // to the caller.
                SpUserUtil.getInstance().setHasPwd(true);
                // Lets a caller that started this screen for a result learn that the password was
                // set; the error path sets no result.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(NotZhiFuPassActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
