/*
 * Collects a nickname and, depending on the "ws" extra, either binds a WeChat account to a phone
 * number or registers a new account with a password, with an optional inviter in both cases.
 * initView reads the intent extras (phone, SMS code, flow mode and an optional TuiTanBean) and
 * installs a mode-specific click listener on mLoginR. The inviter can be looked up by phone
 * through gengHuan, confirmed through gengHuanTwo, or cleared. The fields inviteuserid,
 * pendingInviteuserid, pass, quePass and tag are shared between the click handlers and the two
 * request builders. On a successful reply, either request stores the returned user, points the
 * push alias at that user, and leaves the screen as the wsWeixin extra directs.
 */
package com.zh.zhanhuo.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CommonCallback;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.RegisterBean;
import com.zh.zhanhuo.bean.TuiTanBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LoginModel;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.util.AppManager;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.talking.TalkingUtil;
import com.zh.zhanhuo.widget.dialog.TuiJianDialog;
import com.zh.zhanhuo.widget.dialog.TuiJianTwo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class WxRegisterTwoActivity extends BaseBinderActivity {


    @BindView(R.id.mGengHuanPhone)
    TextView mGengHuanPhone;
    @BindView(R.id.mGengHuanName)
    TextView mGengHuanName;
    @BindView(R.id.mWsName)
    EditText mWsName;
    @BindView(R.id.mRegpass)
    EditText mRegpass;
    @BindView(R.id.mRegpassR)
    LinearLayout mRegpassR;
    @BindView(R.id.mRegConfirmPas)
    EditText mRegConfirmPas;
    @BindView(R.id.mRegConfirmPasR)
    LinearLayout mRegConfirmPasR;
    @BindView(R.id.mRCheckBoxT)
    TextView mRCheckBoxT;
    @BindView(R.id.mWsXieyibuju)
    LinearLayout mWsXieyibuju;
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
     * Copied from the "wsWeixin" extra. After a successful request, "one" opens the auction home,
     * "two" closes every activity through AppManager, and any other value leaves this screen open.
     */
    private String wsWeixin;
    @Override
    public int getLayoutId() {
        // The ids in this layout are the ones that the @BindView fields and the @OnClick handler
        // refer to.
        return R.layout.activity_wstwo_register;
    }

    /**
     * Id of the inviter sent to the server, where empty means no inviter and both request builders
     * then leave out the "inviteuserid" key. It is set from the TuiTanBean, from a confirmed
     * gengHuanTwo dialog, and emptied by the coloseTuiL click.
     */
    private String inviteuserid="";
    /**
     * A lookup can overwrite this many times before the user confirms. Keeping it apart means a
     * confirmation dialog that is never confirmed leaves inviteuserid unchanged.
     */
    private String pendingInviteuserid="";
    /**
     * phone and ma come from intent extras and are sent as "mobile" and "smscode".
     */
    private String phone = "";
    private String ma = "";
    /**
     * weiXinWs overwrites both values from the password fields on every "ws" click, so the copies
     * read in initView are replaced before shouWeixin uses them.
     */
    private String pass = "";
    private String quePass = "";

    @Override
    public void initView() {
        initTitleBar(true,true,"完善资料");
        wsWeixin = getIntent().getStringExtra("wsWeixin");
        phone = getIntent().getStringExtra("phone");
        ma = getIntent().getStringExtra("ma");
        // When this extra is absent, the inviter views keep their layout defaults, the nickname is
        // not prefilled and inviteuserid stays empty.
        TuiTanBean tuiTanBean = (TuiTanBean) getIntent().getSerializableExtra("tuiTanBean");
        String ws = getIntent().getStringExtra("ws");
        //绑定微信推荐人
        if (tuiTanBean!=null){
            if (!TextUtils.isEmpty(SpUserUtil.getInstance().getWechatNickname())){
                mWsName.setText(SpUserUtil.getInstance().getWechatNickname());
            }
            // A non-empty inviter id shows the inviter row (coloseTuiL) labelled "更换" and hides
            // wuTuijian. An empty id does the reverse with the label "添加". The coloseTuiL click
            // and gengHuanTwo repeat the same three-view toggle.
            if (!TextUtils.isEmpty(tuiTanBean.getInviteuserid())){
                inviteuserid = tuiTanBean.getInviteuserid();
                if (!TextUtils.isEmpty(tuiTanBean.getInviteusername())){
                    mGengHuanName.setText(tuiTanBean.getInviteusername());
                }
                if (!TextUtils.isEmpty(tuiTanBean.getInviteusermobile())){
                    mGengHuanPhone.setText("("+tuiTanBean.getInviteusermobile()+")");
                }
                mGengHuan.setText("更换");
                wuTuijian.setVisibility(View.GONE);
                coloseTuiL.setVisibility(View.VISIBLE);
            }else {
                mGengHuan.setText("添加");
                wuTuijian.setVisibility(View.VISIBLE);
                coloseTuiL.setVisibility(View.GONE);
            }
        }

    // "jubu" hides the password rows and the agreement block and only needs a nickname. "ws" shows
    // them for a full registration. Any other value installs no listener on mLoginR.
    switch (ws){
        case "jubu":
            mRegpassR.setVisibility(View.GONE);
            mRegConfirmPasR.setVisibility(View.GONE);
            mWsXieyibuju.setVisibility(View.GONE);
            mLoginR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty trimmed nickname only shows a toast, so no bind request is sent.
                    String nickname = mWsName.getText().toString().trim();
                    if (!TextUtils.isEmpty(nickname)){
                        weiXinBang(nickname,phone,ma,inviteuserid);
                    }else {
                        ToastUtil.showToast(WxRegisterTwoActivity.this,"请输入用户昵称!");
                    }
                }
            });
            break;
        case "ws":
            mRegpassR.setVisibility(View.VISIBLE);
            mRegConfirmPasR.setVisibility(View.VISIBLE);
            mWsXieyibuju.setVisibility(View.VISIBLE);
            pass = mRegpass.getText().toString().trim();
            quePass = mRegConfirmPas.getText().toString().trim();
            mLoginR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nickname = mWsName.getText().toString().trim();
                    // weiXinWs refreshes pass and quePass and validates the form. The registration
                    // is sent only when it returns true, with the unionid taken from SpUserUtil.
                    boolean b = weiXinWs();
                    if (b){
                        shouWeixin(SpUserUtil.getInstance().getUnionid(),phone,ma,pass,quePass,inviteuserid,nickname);
                    }
                }
            });
            break;
    }


    }

    /**
     * The generated ViewBinding routes all five clickable views here.
     */
    @OnClick({R.id.mGengHuan, R.id.qieNumberR,R.id.coloseTuiL,R.id.mRCheckBoxR,R.id.mRxieyiR})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mGengHuan:
                gengHuan();
                break;
            case R.id.qieNumberR:
              // Switching number sets ZHApplication.ischange, clears cookies and the stored user,
              // then opens LoginOneActivtity and finishes this screen so it is not left in the
              // back stack.
              ZHApplication.ischange = true;
                Utils.removeCookie(this);
                SpUserUtil.getInstance().removeUser();
                Intent intent1 = new Intent(this,LoginOneActivtity.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.coloseTuiL:
                mGengHuan.setText("添加");
                wuTuijian.setVisibility(View.VISIBLE);
                coloseTuiL.setVisibility(View.GONE);
                mGengHuanName.setText("");
                mGengHuanPhone.setText("");
                // Emptying the id makes both requests omit "inviteuserid". pendingInviteuserid is
                // left as it is, because it only takes effect through a confirmed gengHuanTwo
                // dialog.
                inviteuserid = "";
                break;
            case R.id.mRCheckBoxR:
                // tag flips between 1 and 0 and starts at 1, so the agreement counts as accepted
                // until tapped. Its value is sent as "isagree", and 0 makes weiXinWs refuse the
                // registration.
                if (tag==1){
                    mRCheckBoxT.setBackgroundResource(R.mipmap.noselect);
                    tag=0;
                }else {
                    tag=1;
                    mRCheckBoxT.setBackgroundResource(R.mipmap.i_reg_hassele);
                }
                break;
            case R.id.mRxieyiR:
                // Reads the cached "sys_link" LinkBean. An empty agreement link opens nothing.
                // Otherwise the link is passed through Parameter.getNotLoginUrl and handed to
                // X5WebActivity as "weburl".
                String registagree = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getRegistagree();
                if (!TextUtils.isEmpty(registagree)){
                    Intent intent = new Intent(this, X5WebActivity.class);
                    intent.putExtra("weburl", Parameter.getNotLoginUrl(registagree));
                    startActivity(intent);
                }
                break;
        }
    }



    /**
     * The phone entered in TuiJianDialog is checked locally (empty, then Utils.validateMobile)
     * before a "getInviteUser" request with issearch=1 is sent. When data comes back, the dialog
     * is dismissed and the confirmation step opens. When the data is empty, the server message is
     * shown and the dialog stays open for another try.
     */
    private void gengHuan() {
        TuiJianDialog dialog = new TuiJianDialog();
        dialog.settPhoneListener(new TuiJianDialog.TphoneListener() {
            @Override
            public void setPhone(String p) {
                if (!TextUtils.isEmpty(p)) {
                    if (!Utils.validateMobile(p)) {
                        Toast.makeText(WxRegisterTwoActivity.this,"您输入的手机号有误!",Toast.LENGTH_SHORT).show();
                    } else {
                        RegisterModel model = new RegisterModel();
                        Map<String, String> map = new HashMap<>();
                        map.put("issearch","1");
                        map.put("mobile", p);
                        model.getIntTuiJian(WxRegisterTwoActivity.this, Parameter.initParameter(map, "getInviteUser", 0),
                                new RegisterModel.callResult() {
                                    @Override
                                    public void onSuccess(MainBean bean) {
                                        if (bean.getData()!=null&&!"".equals(bean.getData())) {
                                            dialog.dismiss();
                                            // The round trip through a JSON string turns the
                                            // untyped data object into a RegisterBean.
                                            RegisterBean beans = JSON.parseObject(JSON.toJSONString(bean.getData()), RegisterBean.class);
                                            // The looked-up id is held here and becomes
                                            // inviteuserid only when the confirmation dialog is
                                            // confirmed.
                                            pendingInviteuserid = beans.getUserid();
                                            gengHuanTwo(beans.getFacepicurl(), beans.getMobile(), beans.getNickname());
                                        } else {
                                            ToastUtil.showToast(WxRegisterTwoActivity.this, bean.getMsg());
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showToast(WxRegisterTwoActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
                                    }
                                });
                    }
                } else {
                    Toast.makeText(WxRegisterTwoActivity.this,"请输入您的手机号!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Shows the looked-up inviter for confirmation. setPhones copies pendingInviteuserid into
     * inviteuserid, and updates each label only when the value passed to it is non-empty,
     * otherwise keeping the old text. Its phone parameter shadows the activity's phone field, so
     * the mobile sent with the requests is not affected.
     */
    private void gengHuanTwo(String face, String mobile, String name) {
        TuiJianTwo d = new TuiJianTwo(this, face, mobile, name);
        d.settPhoneListeners(new TuiJianTwo.TphoneListeners() {
            @Override
            public void setPhones(String phone, String name) {
                inviteuserid = pendingInviteuserid;
                if (!TextUtils.isEmpty(name)) {
                    mGengHuanName.setText(name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    mGengHuanPhone.setText("("+phone+")");
                }
                mGengHuan.setText("更换");
                wuTuijian.setVisibility(View.GONE);
                coloseTuiL.setVisibility(View.VISIBLE);
            }
        });
        d.show(getFragmentManager(), "dialog");
    }

    /**
     * Sends "registerBindWeixin" with unionid, mobile and smscode, plus inviteuserid and faceurl
     * only when they are non-empty. The parameters shadow the fields of the same names. An empty
     * nickname falls back to the stored WeChat nickname.
     */
    private void weiXinBang(String nickname,String phone,String ma,String inviteuserid) {
        LoginModel model = new LoginModel();
        Map<String, String> map = new HashMap();
        map.put("unionid", SpUserUtil.getInstance().getUnionid());
        map.put("mobile", phone);
        map.put("smscode", ma);
        if (!TextUtils.isEmpty(inviteuserid)){
            map.put("inviteuserid", inviteuserid);
        }
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        }else {
            map.put("nickname", SpUserUtil.getInstance().getWechatNickname());
        }
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getWechatFaceurl())){
            map.put("faceurl", SpUserUtil.getInstance().getWechatFaceurl());
        }
        model.getWeiXinBang(this, Parameter.initParameter(map, "registerBindWeixin", 0), new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> bean) {

                UserBean userBean = bean.getData();
                // Null data does nothing, so the user stays on this screen without a message.
                if (userBean!=null){
                    if (!TextUtils.isEmpty(userBean.getUserid())){
                        // When the returned user id is non-empty, the old push alias is removed,
                        // TalkingUtil is given the id, and the alias "U" plus the id is added (id
                        // 123 gives "U123"). addAlias is issued straight after removeAlias without
                        // waiting for its callback. The user is stored below even when the id is
                        // empty.
                        PushUtil.getInstance().removeAlias(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        TalkingUtil.getInstance().setRegisterWithAccountID(WxRegisterTwoActivity.this,userBean.getUserid());
                        PushUtil.getInstance().addAlias("U" + userBean.getUserid(), new CommonCallback() {
                            @Override
                            public void onSuccess(String result) {
                                Log.d("zhanhuo", "onSuccess: " + result);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                Log.d("zhanhuo", "onSuccess: " + errorCode);
                            }
                        });
                    }
                    SpUserUtil.getInstance().setUser(userBean);
                    SpUserUtil.getInstance().setBasicstatus(userBean.getBasicstatus());
                    // Unlike shouWeixin, no "login_finish" event is posted before leaving.
                    switch (wsWeixin) {
                        case "one":
                            PageUtil.goAuctionHome(WxRegisterTwoActivity.this);
                            finish();
                            break;
                        case "two":
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                            break;

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WxRegisterTwoActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Agreement flag shared by the checkbox click, weiXinWs and shouWeixin: 1 means agreed, 0
     * means not agreed.
     */
    int tag = 1;
    /**
     * Sends "registerWeixin" with isagree taken from tag. password and repassword are added only
     * when non-empty, which weiXinWs guarantees on this path. nickname is always sent, even if
     * empty, because there is no fallback here.
     */
    private void shouWeixin(String unionid,String phone,String ma,String pass,String quePass,String inviteuserid,String nickname) {
        LoginModel model = new LoginModel();
        Map<String, String> map = new HashMap();
        map.put("unionid", unionid);
        map.put("isagree", tag+"");
        map.put("mobile", phone);
        map.put("smscode", ma);
        if (!TextUtils.isEmpty(pass)){
            map.put("password", pass);
        }
        if (!TextUtils.isEmpty(quePass)){
            map.put("repassword", quePass);
        }
        if (!TextUtils.isEmpty(inviteuserid)){
            map.put("inviteuserid", inviteuserid);
        }
        map.put("nickname", nickname);
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getWechatFaceurl())){
            map.put("faceurl", SpUserUtil.getInstance().getWechatFaceurl());
        }
        model.getShouWeiXin(this, Parameter.initParameter(map, "registerWeixin", 0), new LoginModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> bean) {
                UserBean userBean = bean.getData();
                if (userBean!=null){
                    if (!TextUtils.isEmpty(userBean.getUserid())){
                        PushUtil.getInstance().removeAlias(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        TalkingUtil.getInstance().setRegisterWithAccountID(WxRegisterTwoActivity.this,userBean.getUserid());
                        PushUtil.getInstance().addAlias("U" + userBean.getUserid(), new CommonCallback() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("push", "onSuccess: " + result);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                Log.e("push", "onSuccess: " + errorCode);
                            }
                        });
                    }
                    SpUserUtil.getInstance().setUser(userBean);
                    SpUserUtil.getInstance().setBasicstatus(userBean.getBasicstatus());
                    // The plain string "login_finish" goes to the default EventBus, so any
                    // subscriber to that string hears of the login before this screen leaves.
                    EventBus.getDefault().post("login_finish");
                    switch (wsWeixin) {
                        case "one":
                            PageUtil.goAuctionHome(WxRegisterTwoActivity.this);
                            finish();
                            break;
                        case "two":
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                            break;

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(WxRegisterTwoActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Checks nickname, password, confirmation and agreement in that order, and the first failure
     * shows its toast and returns false. The text fields are tested only for emptiness, and the
     * two passwords are not compared.
     */
    private boolean weiXinWs() {
        String nickname = mWsName.getText().toString().trim();
        // Storing into the fields rather than locals is what lets the mLoginR listener pass the
        // current passwords to shouWeixin.
        pass = mRegpass.getText().toString().trim();
        quePass = mRegConfirmPas.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)){
            ToastUtil.showToast(this,"请输入您的昵称!");
            return false;
        }
        if (TextUtils.isEmpty(pass)){
            ToastUtil.showToast(this,"请输入6~16位登录密码!");
            return false;
        }
        if (TextUtils.isEmpty(quePass)){
            ToastUtil.showToast(this,"请输入您的确认密码!");
            return false;
        }
        if (tag==0){
            ToastUtil.showToast(this,"同意注册协议才能注册!");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
