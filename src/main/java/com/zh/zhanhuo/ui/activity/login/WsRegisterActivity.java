/*
 * Screen where the stored user enters a nickname and optionally an inviter, then submits basic
 * info to the server. On start, initView reads the "wsPhone" extra and calls inttuiJian, which
 * asks getInviteUser with issearch "0" for an existing inviter and fills the inviter labels.
 * Changing the inviter takes two dialogs: TuiJianDialog collects a phone, a lookup with issearch
 * "1" stores the found id in pendingInviteuserid, and only TuiJianTwo's confirmation copies it
 * into inviteuserid and updates the labels. Submitting sends userid, nickname and a non-empty
 * inviteuserid to "baseInfo" and then routes by wsPhone. The title back button and the back key
 * both open WsDialog, whose close ends the process.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.widget.dialog.TuiJianDialog;
import com.zh.zhanhuo.widget.dialog.TuiJianTwo;
import com.zh.zhanhuo.widget.dialog.WsDialog;

import java.util.HashMap;
import java.util.Map;

public class WsRegisterActivity extends BaseBinderActivity {


    @BindView(R.id.title_bart_tv_left)
    RelativeLayout title_bart_tv_left;
    @BindView(R.id.mGengHuanPhone)
    TextView mGengHuanPhone;
    @BindView(R.id.mGengHuanName)
    TextView mGengHuanName;
    @BindView(R.id.mWsName)
    EditText mWsName;
    @BindView(R.id.mLoginR)
    Button mLoginR;
    @BindView(R.id.mGengHuan)
    TextView mGengHuan;
    @BindView(R.id.wuTuijian)
    TextView wuTuijian;
    @BindView(R.id.qieNumberR)
    TextView qieNumberR;
    @BindView(R.id.coloseTuiL)
    LinearLayout coloseTuiL;

    /**
     * Value of the "wsPhone" intent extra; ws compares it with "one" and "two" after a successful
     * submit.
     */
    private String wsPhone;
    /**
     * Inviter id sent with the submit; empty means no inviter, and the key is then left out of the
     * request. Set by inttuiJian, by a confirmation in gengHuanTwo, and cleared by the coloseTuiL
     * click.
     */
    private String inviteuserid = "";
    /**
     * Inviter found by a phone lookup, applied to inviteuserid only once the second dialog confirms.
     */
    private String pendingInviteuserid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_ws_register;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "完善资料");
        title_bart_tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Read before the submit button is wired, so ws always sees the extra from this launch.
        wsPhone = getIntent().getStringExtra("wsPhone");
        inttuiJian();
        mLoginR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a nickname of only spaces counts as empty and gives the prompt
                // toast instead of a request.
                String nickName = mWsName.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    ws(nickName);
                } else {
                    ToastUtil.showToast(WsRegisterActivity.this, "请输入用户昵称!");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.coloseTuiL,R.id.mGengHuan, R.id.qieNumberR})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mGengHuan:
                gengHuan();
                break;
            case R.id.qieNumberR:
                // Sets the ischange flag, drops the cookie and the stored user, opens
                // LoginOneActivtity and finishes this screen.
                ZHApplication.ischange = true;
                Utils.removeCookie(this);
                SpUserUtil.getInstance().removeUser();
                startActivity(new Intent(WsRegisterActivity.this, LoginOneActivtity.class));
                finish();
                break;
            case R.id.coloseTuiL:
                // Returns to the no-inviter state; pendingInviteuserid is left alone because the
                // only path to another confirmation starts with a lookup that overwrites it.
                mGengHuan.setText("添加");
                wuTuijian.setVisibility(View.VISIBLE);
                coloseTuiL.setVisibility(View.GONE);
                mGengHuanName.setText("");
                mGengHuanPhone.setText("");
                inviteuserid = "";
                break;
        }
    }

    /*
     * 判断用户有无推荐人
     * */
    private void inttuiJian(){
        RegisterModel registerModel = new RegisterModel();
        Map<String, String> map = new HashMap<>();
        map.put("issearch", "0");
        if(!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())){
            map.put("userid",SpUserUtil.getInstance().getUserId());
        }
        registerModel.getIntTuiJian(WsRegisterActivity.this, Parameter.initParameter(map, "getInviteUser",0), new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean mainBean) {
                if(mainBean.getData()!=null&&!"".equals(mainBean.getData())){
                    //有推荐人
                    RegisterBean registerBean = JSON.parseObject(JSON.toJSONString(mainBean.getData()), RegisterBean.class);
                    inviteuserid = registerBean.getUserid();
                    if(!TextUtils.isEmpty(registerBean.getNickname())){
                        mGengHuanName .setText(registerBean.getNickname());
                    }
                    if(!TextUtils.isEmpty(registerBean.getMobile())){
                        // The mobile is wrapped in parentheses, so "13800000000" shows as
                        // "(13800000000)"; an empty mobile leaves the label as it was.
                        mGengHuanPhone.setText("(" + registerBean.getMobile() + ")");
                    }

                    mGengHuan.setText("更换");
                    // wuTuijian and coloseTuiL are always switched as an opposite pair: one is
                    // visible with an inviter, the other without.
                    wuTuijian.setVisibility(View.GONE);
                    coloseTuiL.setVisibility(View.VISIBLE);
                }else{
                    //无推荐人
                    mGengHuan.setText("添加");
                    wuTuijian.setVisibility(View.VISIBLE);
                    coloseTuiL.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure the labels keep their layout text and inviteuserid stays empty, so
                // the submit is sent without an inviter.
                ToastUtil.showToast(WsRegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Checks the phone for emptiness and then with validateMobile before any request; the input
     * dialog stays open on bad input, on a lookup that returns no data, or on an error, and is
     * dismissed only when an inviter is found.
     */
    private void gengHuan() {
        final TuiJianDialog inputPhone = new TuiJianDialog();
        inputPhone.settPhoneListener(new TuiJianDialog.TphoneListener() {
            @Override
            public void setPhone(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    if (Utils.validateMobile(phone)) {
                        RegisterModel registerModel = new RegisterModel();
                        Map<String, String> map = new HashMap<>();
                        // issearch "1" with a mobile searches by phone instead of returning the
                        // user's own inviter.
                        map.put("issearch", "1");
                        map.put("mobile", phone);
                        registerModel.getIntTuiJian(WsRegisterActivity.this, Parameter.initParameter(map, "getInviteUser",0), new RegisterModel.callResult() {
                            @Override
                            public void onSuccess(MainBean mainBean) {
                                if(mainBean.getData()!=null&&!"".equals(mainBean.getData())){
                                    //有推荐人
                                    inputPhone.dismiss();
                                    RegisterBean registerBean = JSON.parseObject(JSON.toJSONString(mainBean.getData()), RegisterBean.class);
                                    // The id is held until the second dialog reports back through
                                    // setPhones, which then applies it together with the labels.
                                    pendingInviteuserid = registerBean.getUserid();
                                    gengHuanTwo(registerBean.getFacepicurl(),registerBean.getMobile(),registerBean.getNickname());

                                }else{
                                    //无推荐人
                                    ToastUtil.showToast(WsRegisterActivity.this, mainBean.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(WsRegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
                            }
                        });

                    } else {
                        Toast.makeText(WsRegisterActivity.this, "您输入的手机号有误!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WsRegisterActivity.this, "请输入您的手机号!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        inputPhone.show(getFragmentManager(), "dialog");
    }


    /**
     * Shows the found inviter's picture, mobile and nickname; nothing on this screen changes until
     * the dialog calls setPhones.
     */
    private void gengHuanTwo(String facePicUrl, String mobile, String nickname){
        TuiJianTwo inputPhone = new TuiJianTwo(this,facePicUrl,mobile,nickname);
        inputPhone.settPhoneListeners(new TuiJianTwo.TphoneListeners() {
            @Override
            public void setPhones(String phone,String name) {
                // The labels below use the phone and name the dialog passes back, while the id
                // comes from the lookup; an empty phone or name keeps the old label text.
                inviteuserid = pendingInviteuserid;

                if (!TextUtils.isEmpty(name)) {
                    mGengHuanName.setText(name);
                }

                if (!TextUtils.isEmpty(phone)) {
                    mGengHuanPhone.setText("(" + phone + ")");
                }
                mGengHuan.setText("更换");
                wuTuijian.setVisibility(View.GONE);
                coloseTuiL.setVisibility(View.VISIBLE);
            }
        }) ;
        inputPhone.show(getFragmentManager(), "dialog");
    }


    /**
     * Submits basic info: userid always comes from the stored user, and the inviter is optional.
     */
    private void ws(String nickname) {
        LoginModel loginModel = new LoginModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        if (!TextUtils.isEmpty(inviteuserid)) {
            map.put("inviteuserid", inviteuserid);
        }
        map.put("nickname", nickname);
        loginModel.getWs(WsRegisterActivity.this, Parameter.initParameter(map, "baseInfo", 1), new LoginModel.callResulst() {
            @Override
            public void onSuccess(MainBean mainBean) {
                // Marked as done on every success, before the null check on mainBean.
                SpUserUtil.getInstance().setBasicstatus("1");
                if (null != mainBean) {
                    // "one" opens home and finishes, "two" only finishes; any other value keeps
                    // this screen open, but the server message is still toasted.
                    switch (wsPhone) {
                        case "one":
                            PageUtil.goHome(WsRegisterActivity.this);
                            finish();
                            break;
                        case "two":
                            finish();
                            break;
                    }
                    ToastUtil.showToast(WsRegisterActivity.this, mainBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WsRegisterActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the exit dialog and is not passed on to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the title back button and the back key. WsDialog's close clears the cookie, calls
     * the application's exit, finishes, then System.exit(0) ends the process; the screen stays as
     * it is while the dialog is only shown.
     */
    private void back() {
        WsDialog wsDialog = new WsDialog(WsRegisterActivity.this);
        wsDialog.setListener(new WsDialog.WsDialogListener() {
            @Override
            public void colse() {
                Utils.removeCookie(WsRegisterActivity.this);
                ZHApplication.getInstance().exit();
                finish();
                System.exit(0);
            }
        });
        wsDialog.show(getFragmentManager(), "");
    }
}
