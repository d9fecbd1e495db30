/*
 * Runs a two-step change of the account's phone number. In step one the user requests an SMS code
 * for the current number and enters it; on server approval the first layout is hidden and the
 * second is shown. In step two the user enters a new number, requests a code for it and submits
 * both codes. Each code button has its own 60-second countdown: a Timer posts a tick every second
 * to a Handler, which updates the button label and stops the timer at the end. A successful change
 * returns the new number to the caller.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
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
import com.zh.zhanhuo.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ModifyPhoneActivity extends BaseBinderActivity {

    LinearLayout msetNextLayout;
    TextView msetNextPhone;
    EditText msetNextMa;
    TextView msetNextYanMa;
    TextView msetNextUpdate;
    LinearLayout msetQueDingLayout;
    EditText msetQueNewName;
    EditText smsetQueMa;
    TextView msetQueYanMa;
    TextView msetQueUpdate;
    /**
     * Both message codes are 0; they don't collide because each countdown posts only to its own
     * handler.
     */
    public static final int validateTimes = 0;  //倒计时
    public static final int validateTime = 0;

    /**
     * phone comes from the launching intent; oldMa is read in step one and sent again as oldcode
     * in step two, so it must stay set after the layouts swap.
     */
    private String phone = "",oldMa = "",newphone = "",newMa = "";

    Timer timer;
    TimerTask task;
    /**
     * Seconds left on the first code button, reset to 60 by startTimer and lowered by MyHandle.
     */
    int curTime = 60;

    MyHandles mHandles;
    Timer timers;
    TimerTask tasks;
    /**
     * Same countdown for the second code button, driven by startTimers and MyHandles.
     */
    int curTimes = 60;

    MyHandle mHandle;

    /**
     * The handlers are created when the activity object is built, so their ticks run on the thread
     * that builds it, which for an activity is the main thread.
     */
    public ModifyPhoneActivity() {
        this.mHandle = new MyHandle(this);
        mHandles = new MyHandles(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "修改手机号");
        phone = getIntent().getStringExtra("phone");
        if(!TextUtils.isEmpty(phone)){
            // Masks the middle digits, so 12345678901 becomes 123****8901; the code expects at
            // least seven characters.
            String masked = phone.substring(0,3)+"****"+phone.substring(7);
            msetNextPhone.setText(masked);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msetNextUpdate:
                oldMa = msetNextMa.getText().toString().trim();
                if(TextUtils.isEmpty(oldMa)){
                    Toast.makeText(getApplicationContext(),"请输入验证码!",Toast.LENGTH_SHORT).show();
                }else {
                    upPhoneOne(oldMa);
                }
                break;
            case R.id.msetNextYanMa:
                // A disabled button marks a running countdown, so clicks during it do nothing.
                if (msetNextYanMa.isEnabled()) {
                    if(!TextUtils.isEmpty(phone)){
                        // The button is disabled and the countdown started before the request is
                        // sent; an error from upPhone does not reset them, so the user waits out
                        // the full minute.
                        msetNextYanMa.setEnabled(false);
                        stopTimer();
                        startTimer();
                        // Type 1 asks for a code to the current number; only the user id is sent,
                        // with no mobile.
                        upPhone("","1");
                    }else {
                        Toast.makeText(this,"获取当前手机号失败!",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.msetQueUpdate:
                // submit refreshes newphone and newMa, while oldMa is whatever step one last read.
                if(submit()){
                    upPhoneTwo(oldMa, newphone, newMa);
                }
                break;
            case R.id.msetQueYanMa:
                if (msetQueYanMa.isEnabled()) {
                    newphone = msetQueNewName.getText().toString().trim();
                    if(!TextUtils.isEmpty(newphone)){
                        // Unlike step one, the countdown here starts only after the server
                        // confirms the send, inside upPhones.
                        if(Utils.validateMobile(newphone)){
                            upPhones(newphone,"2");
                        }else {
                            Toast.makeText(this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * Call stopTimer first, because this replaces timer and task without cancelling the old ones.
     * Two live timers would both post to MyHandle, and curTime would then drop by two each second.
     */
    public void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                mHandle.sendEmptyMessage(ModifyPhoneActivity.validateTime);
            }
        };
        curTime = 60;
        // The first tick runs at once and shows 59s. The 60th tick, about 59 seconds later,
        // re-enables the button and stops the timer.
        timer.schedule(task, 0, 1000);
    }

    /**
     * The null checks let it run repeatedly; it is called from the click path, from the last tick
     * and from onDestroy.
     */
    public void stopTimer() {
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
     * Mirrors startTimer for the second button; call stopTimers first for the same reason.
     */
    public void startTimers() {
        timers = new Timer();
        tasks = new TimerTask() {
            @Override
            public void run() {
                mHandles.sendEmptyMessage(ModifyPhoneActivity.validateTimes);
            }
        };
        curTimes = 60;
        timers.schedule(tasks, 0, 1000);
    }

    public void stopTimers() {
        if (timers != null) {
            timers.cancel();
            timers = null;
        }
        if (tasks != null) {
            tasks.cancel();
            tasks = null;
        }
    }

    /**
     * The class is static and holds the activity weakly, so queued tick messages don't keep a
     * finished activity reachable.
     */
    static class MyHandle extends Handler {

        WeakReference<ModifyPhoneActivity> mActivity;

        public MyHandle(ModifyPhoneActivity activity) {
            mActivity = new WeakReference<ModifyPhoneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ModifyPhoneActivity activity = mActivity.get();
            switch (msg.what) {
                case ModifyPhoneActivity.validateTime:
                    // Once curTime reaches 1, the tick re-enables the button, resets its text and
                    // stops the timer.
                    if (activity.curTime > 1) {
                        activity.curTime--;
                        activity.msetNextYanMa.setText(activity.curTime + "s后重发");
                    } else {
                        activity.msetNextYanMa.setEnabled(true);
                        activity.msetNextYanMa.setText("获取验证码");
                        activity.stopTimer();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Counterpart of MyHandle for msetQueYanMa, counting down curTimes and finishing through
     * stopTimers.
     */
    static class MyHandles extends Handler {

        WeakReference<ModifyPhoneActivity> mActivity;

        public MyHandles(ModifyPhoneActivity activity) {
            mActivity = new WeakReference<ModifyPhoneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ModifyPhoneActivity activity = mActivity.get();
            switch (msg.what) {
                case ModifyPhoneActivity.validateTimes:
                    // Works the same way as MyHandle: the label counts down from 59s, and the tick
                    // that finds 1 restores the button.
                    if (activity.curTimes > 1) {
                        activity.curTimes--;
                        activity.msetQueYanMa.setText(activity.curTimes + "s后重发");
                    } else {
                        activity.msetQueYanMa.setEnabled(true);
                        activity.msetQueYanMa.setText("获取验证码");
                        activity.stopTimers();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cancelling both timers stops further ticks from being posted after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        stopTimers();
    }

    /**
     * Reads the new number and its code into fields, then checks in order that the number is
     * present, that Utils.validateMobile accepts it, and that the code is present. The first
     * failure shows a toast and returns false.
     */
    private boolean submit() {
        newphone = msetQueNewName.getText().toString().trim();
        newMa = smsetQueMa.getText().toString().trim();

        if(TextUtils.isEmpty(newphone)){
            Toast.makeText(this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!Utils.validateMobile(newphone)){
            Toast.makeText(this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(newMa)){
            Toast.makeText(this, "请输入短信验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The code argument is not sent. A toast confirms only when the response carries data.
     */
    private void upPhone(String code,String type){
        RegisterModel register = new RegisterModel();
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", SpUserUtil.getInstance().getUserId());
        maps.put("type",type);
        register.getUpPhone(this, Parameter.initParameter(maps, "editMobileSms", 1), new RegisterModel.callResult() {

            @Override
            public void onSuccess(MainBean user) {
                if (user.getData() != null) {
                    Toast.makeText(ModifyPhoneActivity.this, "验证码已发送!", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyPhoneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Type 2 together with the new mobile asks for a code to that number. On a response with data
     * the button is disabled and a fresh countdown starts; on error the button is re-enabled and
     * its label reset.
     */
    private void upPhones(String mobile,String type){
        RegisterModel register = new RegisterModel();
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", SpUserUtil.getInstance().getUserId());
        maps.put("type",type);
        maps.put("mobile", mobile);
        register.getUpPhone(this, Parameter.initParameter(maps, "editMobileSms", 1), new RegisterModel.callResult() {

            @Override
            public void onSuccess(MainBean user) {
                if (user.getData() != null) {
                    msetQueYanMa.setEnabled(false);
                    stopTimers();
                    startTimers();
                    Toast.makeText(ModifyPhoneActivity.this, "验证码已发送!", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onError(Throwable e) {
                msetQueYanMa.setEnabled(true);
                msetQueYanMa.setText("获取验证码");
                ToastUtil.showToast(ModifyPhoneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * The argument is sent as smscode. Server approval swaps the layouts to step two, while a
     * failure leaves step one showing with the error toast.
     */
    private void upPhoneOne(String mobile){
        RegisterModel register = new RegisterModel();
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", SpUserUtil.getInstance().getUserId());
        maps.put("smscode",mobile);
        register.getUpPhoneOne(this, Parameter.initParameter(maps, "editMobile1", 1), new RegisterModel.registerback() {

            @Override
            public void onSuccess(MainBean<RegisterBean> user) {
                msetNextLayout.setVisibility(View.GONE);
                msetQueDingLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyPhoneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Sends the step-one code as oldcode, plus the new number and its code; mobile is final so the
     * callback can return it.
     */
    private void upPhoneTwo(String oldcode,final String mobile,String code){
        RegisterModel register = new RegisterModel();
        Map<String, String> maps = new HashMap<>();
        maps.put("userid", SpUserUtil.getInstance().getUserId());
        maps.put("oldcode",oldcode);
        maps.put("newmobile", mobile);
        maps.put("newcode",code);
        register.getUpPhoneTwo(this, Parameter.initParameter(maps, "editMobile2", 1), new RegisterModel.callResult() {

            @Override
            public void onSuccess(MainBean user) {
                Toast.makeText(ModifyPhoneActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                // The caller receives the new number in the setPhone extra, with RESULT_OK.
                Intent data = new Intent();
                data.putExtra("setPhone", mobile);
                setResult(RESULT_OK, data);
                finish();
            }
            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(ModifyPhoneActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }
}
