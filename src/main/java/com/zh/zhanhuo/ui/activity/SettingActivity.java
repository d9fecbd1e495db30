/*
 * Shows and edits the signed-in user's account settings: avatar, nickname, masked phone, bank
 * card, login and payment passwords, WeChat binding and sign-out. initView registers with
 * EventBus, creates the shared WeChat API handle in Constants.wx_api and starts getUserInfo, whose
 * callback stores the user field that several click handlers check before opening an editor.
 * Editors started for a result report back through onActivityResult, which updates labels,
 * refetches the profile or uploads a new avatar. WeChat binding is a chain: the click sends an
 * auth request and sets wxAuthPending, a String event delivered to getEventBus carries the code,
 * then getAccess_token, getWXUserInfo and getWeiXin turn it into a unionid sent to the server.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.CommonCallback;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.SysFaceBean;
import com.zh.zhanhuo.bean.UserBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.model.PersonalCenterModel;
import com.zh.zhanhuo.model.RegisterModel;
import com.zh.zhanhuo.model.SysFaceModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.login.ModifyAddressActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyNameActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyPassActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyPhoneActivity;
import com.zh.zhanhuo.ui.activity.login.NotZhiFuPassActivity;
import com.zh.zhanhuo.util.OkHttpUtils;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as the callback to SysFaceModel.editFaceSecond, so avatar upload
 * results arrive in onSuccessEditFaceSecon and onError.
 */
public class SettingActivity extends BaseBinderActivity implements SysFaceModel.updatePhotoCallResult {


    private static final String TAG = "SettingActivity";
    @BindView(R.id.setKas)
    TextView setKas;
    @BindView(R.id.setKa)
    TextView setKa;
    @BindView(R.id.setKass)
    TextView setKass;
    @BindView(R.id.jieBang)
    TextView jieBang;
    @BindView(R.id.zhiPass)
    TextView zhiPass;
    @BindView(R.id.upaddres)
    TextView upaddres;
    @BindView(R.id.settingPhoto)
    NiceImageView settingPhoto;
    @BindView(R.id.settingPhotoI)
    ImageView settingPhotoI;
    @BindView(R.id.settingPhotoJian)
    ImageView settingPhotoJian;
    @BindView(R.id.settingPhotoR)
    RelativeLayout settingPhotoR;
    @BindView(R.id.settingNameT)
    TextView msetNameT;
    @BindView(R.id.setting_name_i)
    ImageView settingNameI;
    @BindView(R.id.setting_name_jian)
    ImageView settingNameJian;
    @BindView(R.id.settingNameR)
    RelativeLayout settingNameR;
    @BindView(R.id.settingPhone)
    TextView msetPhone;
    @BindView(R.id.setting_phone_i)
    ImageView settingPhoneI;
    @BindView(R.id.setting_phone_jian)
    ImageView settingPhoneJian;
    @BindView(R.id.settingPhoneR)
    RelativeLayout settingPhoneR;
    @BindView(R.id.settingAddress_i)
    ImageView settingAddressI;
    @BindView(R.id.settingAddress_jian)
    ImageView settingAddressJian;
    @BindView(R.id.settingAddressR)
    RelativeLayout settingAddressR;
    @BindView(R.id.board_jian)
    ImageView settingBanJian;
    @BindView(R.id.settingBan)
    TextView settingBan;
    @BindView(R.id.settingBanRTag)
    TextView settingBanTag;
    @BindView(R.id.current_version_i)
    ImageView settingBanI;
    @BindView(R.id.settingBanR)
    RelativeLayout settingBanR;
    @BindView(R.id.settingSignOutBt)
    BorderTextView settingSignOutBt;
    @BindView(R.id.settingAboutR)
    RelativeLayout settingAboutR;
    @BindView(R.id.settingBankCardI)
    ImageView settingBankCardI;
    @BindView(R.id.settingBankCard_jian)
    ImageView settingBankCardJian;
    @BindView(R.id.settingBankCardR)
    RelativeLayout settingBankCardR;

    @BindView(R.id.settingpassR)
    RelativeLayout settingpassR;
    @BindView(R.id.settingPass_jian)
    ImageView settingpassJian;
    @BindView(R.id.settingPass_i)
    ImageView settingpassI;
    @BindView(R.id.settingpassTwoR)
    RelativeLayout settingpassTwoR;
    @BindView(R.id.settingpassTwo_jian)
    ImageView settingpassTwoJian;
    @BindView(R.id.settingpassTwo_i)
    ImageView settingpassTwoI;
    @BindView(R.id.setting_wechat_jian)
    ImageView settingWeChatJian;
    @BindView(R.id.settingWeChatR)
    RelativeLayout settingWeChatR;
    @BindView(R.id.setting_wechat_i)
    ImageView settingWeChatI;
    /**
     * Request code for the avatar picker; it shares one switch in onActivityResult with
     * Constants.SETNAME, SETPHONE and ZHIPASS, so an equal value would stop compilation.
     */
    private static final int REQUEST_CODE_CHOOSE = 35;
    /**
     * Local image path returned by the picker with flag 2; read again when the upload's file part
     * is built.
     */
    private String uriPath;
    /**
     * System avatar returned by the picker with flag 1; its picurl is previewed and its listid is
     * sent as avatarid.
     */
    private SysFaceBean sysFaceBean;
    /**
     * Stays null until the first userCenter response, and the name, phone, payment password and
     * WeChat rows do nothing while it is null.
     */
    private UserBean user = null;
    private boolean isRestart = false;
    /**
     * True only between sending a WeChat auth request and getting its code, so getEventBus ignores
     * every other String posted on the shared bus.
     */
    private boolean wxAuthPending = false;

    @Override
    public void onError(Throwable e) {
        // Turns the throwable into the app's result exception and shows its message as a toast.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "设置");
        // Registration is undone in onDestroy; it lets getEventBus receive the auth code posted
        // after WeChat returns.
        EventBus.getDefault().register(this);
        // The handle lives in a static field shared with other code and is replaced each time this
        // screen is created.
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");

        // Fixed labels set before the profile arrives; the payment password label changes only
        // after a successful result under Constants.ZHIPASS.
        upaddres.setText("修改");
        zhiPass.setText("设置");
        // Asynchronous, so fields and labels it fills are empty until the response comes back.
        getUserInfo();

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.settingWeChatR, R.id.settingpassTwoR, R.id.settingpassR, R.id.settingBankCardR, R.id.settingPhotoR, R.id.settingPhoneR, R.id.settingAddressR, R.id.settingSignOutBt, R.id.settingBanR, R.id.settingAboutR, R.id.settingNameR})
    public void onViewClicked(View v) {
        Intent intent;
        // Each case matches one id in the @OnClick list; an id added there without a case here
        // does nothing.
        switch (v.getId()) {
            case R.id.settingPhotoR:
                intent = new Intent(this, SelectHeadImageActivity.class);
                // The picker returns a flag plus either a model or a uri, handled under
                // REQUEST_CODE_CHOOSE in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_CHOOSE);
                break;
            case R.id.settingNameR:
                if (user != null) {
                    intent = new Intent(this, ModifyNameActivity.class);
                    intent.putExtra("nicheng", user.getNickname());
                    startActivityForResult(intent, Constants.SETNAME);
                }
                break;
            case R.id.settingPhoneR:
                // The editor gets the full number from user, not the masked text shown on screen.
                if (user != null && !TextUtils.isEmpty(user.getMobile())) {
                    intent = new Intent(this, ModifyPhoneActivity.class);
                    intent.putExtra("phone", user.getMobile());
                    startActivityForResult(intent, Constants.SETPHONE);
                }
                break;
            case R.id.settingAddressR:
                startActivity(new Intent(this, ModifyAddressActivity.class));
                break;
            case R.id.settingSignOutBt:
                // Cleared first because the "ResetDownTimer" post below reaches getEventBus while
                // this activity is still registered, and a set flag would send that string off as
                // an auth code.
                wxAuthPending = false;
                ZHApplication.getInstance().cancelDownTimer();
                Utils.removeCookie(this);
                // Steps run in this order: stop the timer, drop the cookie, remove the stored
                // user, remove the push alias asynchronously (its result is only logged), then
                // post the reset event, open the login screen and finish.
                SpUserUtil.getInstance().removeUser();
                PushUtil.getInstance().removeAlias(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("push", "onSuccess: " + s);
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        Log.e("push", "onFailed: " + s + "------" + s1);
                    }
                });
                ZHApplication.getInstance().cancelDownTimer();
                EventBus.getDefault().post("ResetDownTimer");
                intent = new Intent(this, LoginOneActivtity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.settingBanR:
                startActivity(new Intent(this, CurrentVersionActivity.class));
                break;
            case R.id.settingAboutR:
                try {
                    // If the stored link config is missing, getObject's result or the call on it
                    // may throw; the catch swallows any exception, so the tap then does nothing.
                    String abouturl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getAbouturl();
                    if (!TextUtils.isEmpty(abouturl)) {
                        Log.e(TAG, "abouturl==============" + abouturl);
                        intent = new Intent(this, X5WebActivity.class);
                        intent.putExtra("weburl", abouturl);
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.settingBankCardR:
                try {
                    String userbankurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserbankurl();
                    if (!TextUtils.isEmpty(userbankurl)) {
                        intent = new Intent(this, X5WebActivity.class);
                        // The bank card page URL is built by Parameter.getLoginUrl from the
                        // configured link and the stored user id.
                        intent.putExtra("weburl", Parameter.getLoginUrl(userbankurl, SpUserUtil.getInstance().getUserId()));
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.settingpassR:
                startActivity(new Intent(this, ModifyPassActivity.class));
                // Finishing here means this screen is not left beneath the password editor.
                finish();
                break;
            case R.id.settingpassTwoR:
                if (user != null && !TextUtils.isEmpty(user.getMobile())) {
                    intent = new Intent(this, NotZhiFuPassActivity.class);
                    intent.putExtra("phone", user.getMobile());
                    // A RESULT_OK under Constants.ZHIPASS later changes the payment password
                    // label.
                    startActivityForResult(intent, Constants.ZHIPASS);
                }
                break;
            case R.id.settingWeChatR:
                if (user != null && !TextUtils.isEmpty(user.getBindweixin())) {
                    // With "1" it sends type "2" and no unionid to the server; with "0" it starts
                    // WeChat auth; any other value does nothing.
                    switch (user.getBindweixin()) {
                        case "1":
                            getWeiXin("2", "");
                            break;
                        case "0":
                            SendAuth.Req req = new SendAuth.Req();
                            // The return leaves the handler with no request sent and wxAuthPending
                            // unchanged.
                            if (Constants.wx_api == null || !Constants.wx_api.isWXAppInstalled()) {
                                ToastUtil.showToast(this, "用户未安装微信");
                                return;
                            }
                            // The snsapi_userinfo scope is what lets getWXUserInfo call the
                            // userinfo endpoint with the token later.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // Set before sendReq so the code event that arrives after WeChat
                            // returns is accepted.
                            wxAuthPending = true;
                            Constants.wx_api.sendReq(req);
                            break;
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, leaving every label as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.SETNAME:
                    String name = data.getStringExtra("setName");
                    msetNameT.setText(name);
                    break;
                case Constants.SETPHONE:
                    String ph = data.getStringExtra("setPhone");
                    // The returned number is shown at once, then the profile refetch replaces it
                    // with the masked form.
                    msetPhone.setText(ph);
                    getUserInfo();
                    break;
                case REQUEST_CODE_CHOOSE:
                    RequestBody requestBody;
                    // Flag 1 means a system avatar in the "model" extra; flag 2 means a local
                    // image at the "uri" extra. For example, flag 2 with uri "/sdcard/a.jpg"
                    // previews that file, then sends type "2" with a facepic part named "a.jpg".
                    int flag = data.getIntExtra("flag", 0);
                    if (flag == 1) {
                        sysFaceBean = (SysFaceBean) data.getSerializableExtra("model");
                        GlideUtil.LoadCircleImage(this, sysFaceBean.getPicurl(), settingPhoto);
                    } else if (flag == 2) {
                        uriPath = data.getStringExtra("uri");
                        GlideUtil.LoadCircleImage(this, uriPath, settingPhoto);
                    }
                    // Parameter.initParameterForm adds the map and the "editFaceSecond" method to
                    // this builder; only the built parts go to SysFaceModel, and the result
                    // returns to onSuccessEditFaceSecon.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    Map<String, String> param = new HashMap<>();
                    param.put("userid", SpUserUtil.getInstance().getUserId());
                    if (flag == 1) {
                        param.put("type", "1");
                        param.put("avatarid", sysFaceBean.getListid());
                    } else {
                        param.put("type", "2");
                        // The part is built from the file at uriPath and sent with a
                        // multipart/form-data media type.
                        File file = new File(uriPath);
                        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addPart(MultipartBody.Part.createFormData("facepic", file.getName(), requestBody));
                    }
                    new SysFaceModel().editFaceSecond(this, Parameter.initParameterForm(builder, param, "editFaceSecond", 1).build().parts(), this);
                    break;
                case Constants.ZHIPASS:
                    zhiPass.setText("修改");
                    break;
            }
        }


    }

    /**
     * Posts userCenter with the stored user id and fills user and the labels from the reply;
     * called from initView, after a phone change and after each WeChat bind change.
     */
    private void getUserInfo() {
        PersonalCenterModel model = new PersonalCenterModel();
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userid", SpUserUtil.getInstance().getUserId());
        model.userCenter(this, Parameter.initParameter(parameter, "userCenter", 1), new PersonalCenterModel.callResult() {
            @Override
            public void onSuccess(MainBean<UserBean> bean) {
                user = bean.getData();
                if (!isRestart && user != null) {
                    // Glide cancels an earlier request on the same view, so when a URL is present
                    // the plain load below is the one that stays.
                    GlideUtil.LoadCircleImage(SettingActivity.this, user.getFacepicurl(), settingPhoto);
                }
                if (user != null) {
                    if (!TextUtils.isEmpty(user.getFacepicurl())) {
                        Glide.with(SettingActivity.this).load(user.getFacepicurl()).into(settingPhoto);
                    }
                    if (!TextUtils.isEmpty(user.getMobile())) {
                        // mask the middle digits of the phone number
                        String phone = user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7);
                        msetPhone.setText(phone);
                    }
                    if (!TextUtils.isEmpty(user.getNickname())) {
                        msetNameT.setText(user.getNickname());
                    }
                    if (!TextUtils.isEmpty(user.getBindweixin())) {
                        // Only "1" and "0" change the label; any other value leaves the text from
                        // the layout.
                        switch (user.getBindweixin()) {
                            case "1":
                                jieBang.setText("解绑微信");
                                break;
                            case "0":
                                jieBang.setText("关联");
                                break;
                        }
                    }
                    // Both name and code must be present: bankname "X" with bankcode "1234" shows
                    // "X" and "(1234)" and hides setKa; otherwise setKa shows and the other two
                    // are hidden.
                    if (!TextUtils.isEmpty(user.getBankname()) && !TextUtils.isEmpty(user.getBankcode())) {
                        setKa.setVisibility(View.GONE);
                        setKas.setVisibility(View.VISIBLE);
                        setKass.setText(user.getBankname());
                        setKass.setVisibility(View.VISIBLE);
                        setKas.setText("(" + user.getBankcode() + ")");
                    } else {
                        setKa.setVisibility(View.VISIBLE);
                        setKa.setText("设置");
                        setKas.setVisibility(View.GONE);
                        setKass.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(SettingActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * Sends the bindwx method with the user id and type; the unionid is added only when non-empty,
     * so the type "2" call from the WeChat row carries no unionid.
     */
    private void getWeiXin(String type, String unionid) {
        RegisterModel model = new RegisterModel();
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userid", SpUserUtil.getInstance().getUserId());
        parameter.put("type", type);
        if (!TextUtils.isEmpty(unionid)) parameter.put("unionid", unionid);
        model.getWeiXinMaB(this, Parameter.initParameter(parameter, "bindwx", 1), new RegisterModel.callResult() {
            @Override
            public void onSuccess(MainBean bean) {
                // A reply without data is ignored with no toast and no refetch.
                if (bean.getData() != null) {
                    ToastUtil.showToast(SettingActivity.this, bean.getMsg());
                    // Set at once, then overwritten when getUserInfo's reply sets the label from
                    // bindweixin.
                    jieBang.setText("关联");
                    getUserInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(SettingActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    @Override
    public void onSuccessEditFaceSecon(MainBean bean) {

        // The response data arrives untyped, so it is serialized back to JSON with fastjson and
        // parsed as a UserBean to read facepicurl.
        UserBean u = JSON.parseObject(JSON.toJSONString(bean.getData()), UserBean.class);
        GlideUtil.getInstance();
        GlideUtil.LoadCircleImage(this, u.getFacepicurl(), settingPhoto);
        // Stores the new avatar URL so other screens that read SpUserUtil see it.
        SpUserUtil.getInstance().setFacepicurl(u.getFacepicurl());
        ToastUtil.showToast(this, bean.getMsg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending flag so that if the system recreates the activity while WeChat is in
        // front, the returning code is still accepted.
        outState.putBoolean("wxAuthPending", wxAuthPending);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only with a non-null bundle, so reading the flag directly is fine.
        wxAuthPending = savedInstanceState.getBoolean("wxAuthPending");
    }

    @Subscribe
    public void getEventBus(String code) {
        if (wxAuthPending && !TextUtils.isEmpty(code)) {
            wxAuthPending = false;
            getAccess_token(code);
        }
    }


    /**
     * Builds the OAuth access_token URL from the app id, secret, code and authorization_code grant
     * type, sends it with OkHttpUtils.get, and hands the token and openid to getWXUserInfo.
     */
    private void getAccess_token(final String code) {
        StringBuffer stringBuffer = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append("YOUR_WECHAT_APP_ID")
                .append("&secret=")
                .append("YOUR_WECHAT_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        //换取access_token url
        //网络请求
        OkHttpUtils.ResultCallback resultCallback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when a key is missing, so a reply lacking
                    // access_token or openid ends the chain at the return below.
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                getWXUserInfo(access_token, openid);

            }

            @Override
            public void onFailure(Exception e) {
            }
        };
        //OKhttp
        OkHttpUtils.get(stringBuffer.toString(), resultCallback);

    }

    /**
     * The state parameter carries the openid from getAccess_token; the userinfo reply supplies the
     * unionid for getWeiXin.
     */
    private void getWXUserInfo(String access_token, String state) {
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + state;
        OkHttpUtils.ResultCallback resultCallback = new OkHttpUtils.ResultCallback<String>() {

            @Override
            public void onSuccess(String response) {
                String unionid = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing unionid key throws and is only logged, and an empty one skips the
                    // bind call, so either way the server is not contacted.
                    unionid = jsonObject.getString("unionid");
                    if (!TextUtils.isEmpty(unionid)) {
                        getWeiXin("1", unionid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        };
        OkHttpUtils.get(path, resultCallback);
    }

}
