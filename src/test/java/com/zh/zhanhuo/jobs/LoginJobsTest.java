/*
 * Checks the sign-in and sign-up screens: phone and password login, the WeChat entry path,
 * three-pane registration followed by the basic-info screen, WeChat first login with a phone
 * check, the countdown of the SMS code button, and password reset. Tests type into fields, tap by
 * view id through two small tap overloads, and use await for toasts, finishing screens or panes
 * turning visible, because answers arrive after the tap returns. SMS codes are read back from
 * StubServer by phone number, so registration and reset can type the code that was sent. Stored
 * user state is checked through SpUserUtil, and the WeChat tests fill that store before opening
 * their screen.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;


import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.common.Constants;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.login.LoginActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.login.NotPasActivity;
import com.zh.zhanhuo.ui.activity.login.RegisterActivity;
import com.zh.zhanhuo.ui.activity.login.WsRegisterActivity;
import com.zh.zhanhuo.ui.activity.login.WxRegisterOneActivity;
import com.zh.zhanhuo.ui.activity.login.WxRegisterTwoActivity;
import com.zh.zhanhuo.wxapi.WXEntryActivity;
import com.zh.zhanhuo.util.SpUserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03-J08: logging in, registering, basic info, WeChat sign-in and password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs before every test, so each test begins from the same reset point.
     */
    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /**
     * These overloads find the view by id on an activity or a dialog and hand it to
     * AppTestUtil.tap; a missing id passes null on.
     */
    static void tap(Activity activity, int id) {
        AppTestUtil.tap(activity.findViewById(id));
    }

    static void tap(Dialog dialog, int id) {
        AppTestUtil.tap(dialog.findViewById(id));
    }

    /** The personal tab of a guest opens the login choice, then the phone login screen. */
    private LoginActivity openPhoneLogin() {
        // A guest on the personal tab is sent to the login choice screen, which is asserted before
        // going on to phone login.
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.item_tab5);
        Activity one = next(main);
        assertTrue(one instanceof LoginOneActivtity);
        tap(one, R.id.phoneLoginR);
        return (LoginActivity) next(one);
    }

    @Test
    public void j03_loginWithPhoneAndPassword_storesUserAndCloses() {
        LoginActivity login = openPhoneLogin();
        type(login, R.id.mLoginName, AppTestUtil.PHONE);
        // A wrong password gives the server's toast and leaves the screen open.
        type(login, R.id.mLoginPass, "654321");
        tap(login, R.id.mLoginConfirm);
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.mLoginPass, AppTestUtil.PASSWORD);
        tap(login, R.id.mLoginConfirm);
        // The right password closes the screen and stores user id "1" with that user's nickname.
        await(login::isFinishing);
        assertEquals("1", SpUserUtil.getInstance().getUserId());
        assertEquals("展火体验用户", SpUserUtil.getInstance().getUser().getNickname());
    }

    @Test
    public void j04_weChatLogin_answersWhenWeChatIsMissing_andEntryDeliversTheCode() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.item_tab5);
        ActivityController<LoginOneActivtity> one =
                Robolectric.buildActivity(LoginOneActivtity.class, shadowOf(main).getNextStartedActivity()).setup();
        tap(one.get(), R.id.weixinLoginR);
        // Without WeChat installed the login button only shows a toast.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        one.pause().stop().destroy(); // so the code below goes to no token exchange with WeChat's servers

        // WeChat answers an auth request by opening the app's WXEntryActivity through its channel
        Codes receiver = new Codes();
        // The receiver is registered before the response is sent, so the String event posted by
        // the entry screen is caught.
        EventBus.getDefault().register(receiver);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode42";
        Bundle bundle = new Bundle();
        // The response is written into the bundle in the SDK's own format, and the content URI
        // carries the app id from Constants.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + Constants.APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts an activity through the application, and the test starts WXEntryActivity
        // with that same intent.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = start(WXEntryActivity.class, sent);
        // Exactly one code, the one put into the response, must reach the receiver, and the entry
        // screen then finishes.
        assertEquals(Collections.singletonList("wxcode42"), receiver.codes);
        assertTrue(entry.isFinishing());
    }

    public static class Codes {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onCode(String code) {
            codes.add(code);
        }
    }

    /** Walks the three registration panes for a new number; returns the screen on its last pane. */
    private RegisterActivity register(String phone) {
        // Each pane waits for the previous answer: the sent code toast, then the second pane, then
        // the third.
        LoginActivity login = openPhoneLogin();
        tap(login, R.id.registerBt);
        RegisterActivity reg = (RegisterActivity) next(login);
        type(reg, R.id.mRegPhone, phone);
        tap(reg, R.id.mRegyanZhengma);
        // The code is read from StubServer only after it was sent for this phone number.
        await(() -> StubServer.lastSmsCode(phone) != null && "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        type(reg, R.id.mRegYan, StubServer.lastSmsCode(phone));
        tap(reg, R.id.mRegNextOne);
        await(() -> reg.findViewById(R.id.mRegTwo).getVisibility() == View.VISIBLE);
        type(reg, R.id.mRegpass, "abc123");
        type(reg, R.id.mRegConfirmPas, "abc123");
        tap(reg, R.id.mRegNextTwo);
        await(() -> reg.findViewById(R.id.mRegThree).getVisibility() == View.VISIBLE);
        return reg;
    }

    @Test
    public void j05_registerWithPhone_threePanesThenBasicInfo() {
        // A new number is used in each registration test so that the number is not already
        // registered.
        RegisterActivity reg = register("13700000001");
        Button last = reg.findViewById(R.id.mRegNextThree);
        assertEquals("完善资料", last.getText().toString());
        // A user id is already stored on the third pane, before the basic info is filled in.
        assertFalse(SpUserUtil.getInstance().getUserId().isEmpty());
        tap(reg, R.id.mRegNextThree);
        // The last button opens the basic-info screen with wsPhone "two" and closes registration.
        Intent ws = shadowOf(reg).getNextStartedActivity();
        assertEquals(WsRegisterActivity.class.getName(), ws.getComponent().getClassName());
        assertEquals("two", ws.getStringExtra("wsPhone"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void j06_completeBasicInfo_withInviterLookedUp() {
        RegisterActivity reg = register("13700000002");
        tap(reg, R.id.mRegNextThree);
        WsRegisterActivity ws = (WsRegisterActivity) next(reg);
        // With an empty profile the inviter button first reads "添加"; choosing an inviter changes
        // it to "更换".
        settle(100); // the inviter lookup of an empty profile answers
        assertEquals("添加", ((TextView) ws.findViewById(R.id.mGengHuan)).getText().toString());
        tap(ws, R.id.mGengHuan);
        // The lookup is a dialog fragment, so pending transactions are run before the dialog is
        // read.
        ws.getFragmentManager().executePendingTransactions();
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        ((EditText) phoneDialog.findViewById(R.id.mTphoneEdit)).setText("13900000000");
        tap(phoneDialog, R.id.mTPoneBt);
        // The wait ends once no transaction is pending and the latest dialog is a new one, the
        // result dialog.
        await(() -> !ws.getFragmentManager().executePendingTransactions() && ShadowDialog.getLatestDialog() != phoneDialog);
        Dialog found = ShadowDialog.getLatestDialog();
        assertEquals("用户名:推荐人小王", ((TextView) found.findViewById(R.id.mTname)).getText().toString());
        // Confirming copies the inviter's name onto the screen.
        tap(found, R.id.mTuiJianTwoBt);
        assertEquals("推荐人小王", ((TextView) ws.findViewById(R.id.mGengHuanName)).getText().toString());
        assertEquals("更换", ((TextView) ws.findViewById(R.id.mGengHuan)).getText().toString());

        // Saving without a nickname gives a toast; with a nickname the screen closes and basic
        // status becomes "1".
        tap(ws, R.id.mLoginR);
        assertEquals("请输入用户昵称!", ShadowToast.getTextOfLatestToast());
        type(ws, R.id.mWsName, "新朋友");
        tap(ws, R.id.mLoginR);
        await(ws::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SpUserUtil.getInstance().getBasicstatus());
    }

    /** What LoginOneActivtity stores when WeChat names an unknown unionid, then the screen it opens. */
    static WxRegisterOneActivity weChatFirstLogin(String phone, String route) {
        // The store is filled as for a WeChat user with an unknown unionid: basic status "0",
        // unionid, nickname and face URL.
        SpUserUtil.getInstance().setBasicstatus("0");
        SpUserUtil.getInstance().setUnionid("union-77");
        SpUserUtil.getInstance().setWechatNickname("微信昵称");
        SpUserUtil.getInstance().setWechatFaceurl(StubServer.BASE + "img/wx.png");
        // route sets the wsWeixin extra, and the two tests below pass "two" and "one" to reach
        // different next steps.
        WxRegisterOneActivity one = start(WxRegisterOneActivity.class, new Intent().putExtra("wsWeixin", route));
        type(one, R.id.mOnePhone, phone);
        tap(one, R.id.mOnemaR);
        await(() -> StubServer.lastSmsCode(phone) != null && "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        type(one, R.id.mOneYan, StubServer.lastSmsCode(phone));
        // The caller waits for the outcome, since the next screen or the finish comes only after
        // the answer.
        tap(one, R.id.mNextR);
        return one;
    }

    /** The code button counts down 60 s, sends nothing while counting, then can send again. */
    @Test
    public void smsCodeButtonCountsDownAndReenables() {
        SpUserUtil.getInstance().setUnionid("union-77");
        WxRegisterOneActivity one = start(WxRegisterOneActivity.class, new Intent().putExtra("wsWeixin", "two"));
        type(one, R.id.mOnePhone, "13700000009");
        tap(one, R.id.mOnemaR);
        // The countdown has begun once the first code was sent; settle lets the button show that
        // state.
        await(() -> StubServer.lastSmsCode("13700000009") != null);
        settle(100);
        Button code = one.findViewById(R.id.mOnemaR);
        assertFalse(code.isEnabled());
        String first = StubServer.lastSmsCode("13700000009");
        // callOnClick bypasses the disabled state, yet the code stays the same, so no second code
        // is sent while counting down.
        code.callOnClick();
        settle(1000);
        assertEquals(first, StubServer.lastSmsCode("13700000009"));
        assertTrue(code.getText().toString().endsWith("秒后重发"));
        // After 60 seconds of main-looper time the button is enabled again and the countdown text
        // is gone.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(code.isEnabled());
        assertFalse(code.getText().toString().endsWith("秒后重发"));
    }

    @Test
    public void j07_weChatFirstLogin_verifiesPhoneThenRegisters() {
        WxRegisterOneActivity one = weChatFirstLogin("13700000003", "two");
        await(() -> shadowOf(one).peekNextStartedActivity() != null);
        // Route "two" with a new number opens the second screen, with the WeChat nickname filled
        // in and the password rows shown.
        WxRegisterTwoActivity two = (WxRegisterTwoActivity) next(one);
        assertEquals("微信昵称", ((EditText) two.findViewById(R.id.mWsName)).getText().toString());
        assertEquals(View.VISIBLE, two.findViewById(R.id.mRegpassR).getVisibility());
        type(two, R.id.mRegpass, "abc123");
        tap(two, R.id.mLoginR);
        // A missing confirm password gives a toast and stays on the screen.
        assertEquals("请输入您的确认密码!", ShadowToast.getTextOfLatestToast());
        type(two, R.id.mRegConfirmPas, "abc123");
        tap(two, R.id.mLoginR);
        // Finishing the second screen also closes the first, and the new user keeps the WeChat
        // nickname.
        await(two::isFinishing);
        assertTrue(one.isFinishing());
        assertFalse(SpUserUtil.getInstance().getUserId().isEmpty());
        assertEquals("微信昵称", SpUserUtil.getInstance().getUser().getNickname());
    }

    @Test
    public void j07_weChatFirstLogin_knownCompletePhone_bindsAtOnce() {
        // the splash's route for a stored WeChat login: bound, the app opens on 竞拍区
        WxRegisterOneActivity one = weChatFirstLogin("13900000000", "one");
        // A known number with complete info finishes at once and stores user id "2".
        await(one::isFinishing);
        assertEquals("2", SpUserUtil.getInstance().getUserId());
        assertEquals("推荐人小王", SpUserUtil.getInstance().getUser().getNickname());
        MainActivity main = (MainActivity) next(one);
        settle(100);
        // The main screen opened after binding shows the fragment tagged auctionFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("auctionFragment").isVisible());
    }

    @Test
    public void j08_resetForgottenPassword_thenLogInWithIt() {
        NotPasActivity reset = start(NotPasActivity.class);
        type(reset, R.id.minputPhone, AppTestUtil.PHONE);
        // Going on without a code gives a toast; sending one and typing it opens the new-password
        // pane.
        tap(reset, R.id.msetNextUpdate);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        tap(reset, R.id.msetNextYanMa);
        await(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.msetNextMa, StubServer.lastSmsCode(AppTestUtil.PHONE));
        tap(reset, R.id.msetNextUpdate);
        await(() -> reset.findViewById(R.id.msetQueDingLayout).getVisibility() == View.VISIBLE);
        type(reset, R.id.msetShuru, "newpass1");
        type(reset, R.id.msetQueRen, "newpass1");
        tap(reset, R.id.msetQueSb);
        await(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // loginBack "qita" starts the phone login directly, and the new password signs in user
        // "1".
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("loginBack", "qita"));
        type(login, R.id.mLoginName, AppTestUtil.PHONE);
        type(login, R.id.mLoginPass, "newpass1");
        tap(login, R.id.mLoginConfirm);
        await(login::isFinishing);
        assertEquals("1", SpUserUtil.getInstance().getUserId());
    }

    @Test
    public void refusals_showTheScreensOrTheServersMessage() {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.mRegPhone, AppTestUtil.PHONE);
        // A number that is already registered is refused when a code is requested.
        tap(reg, R.id.mRegyanZhengma);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(reg, R.id.mRegPhone, "13700000005");
        type(reg, R.id.mRegYan, "000000");
        // Unchecking the agreement box blocks the next step; checking it again lets a wrong code
        // reach the server.
        tap(reg, R.id.mRCheckBox);
        tap(reg, R.id.mRegNextOne);
        assertEquals("同意注册协议才能注册!", ShadowToast.getTextOfLatestToast());
        tap(reg, R.id.mRCheckBox);
        tap(reg, R.id.mRegNextOne);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong-code answer the first pane stays visible.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.mRegOne).getVisibility());

        NotPasActivity reset = start(NotPasActivity.class);
        type(reset, R.id.minputPhone, "13700000005");
        // Password reset refuses a number that is not registered.
        tap(reset, R.id.msetNextYanMa);
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // an inviter that is not found keeps the lookup open with the server's word
        AppTestUtil.login();
        // Login comes first so the basic-info screen can open on its own with wsPhone "two".
        WsRegisterActivity ws = start(WsRegisterActivity.class, new Intent().putExtra("wsPhone", "two"));
        tap(ws, R.id.mGengHuan);
        ws.getFragmentManager().executePendingTransactions();
        Dialog lookup = ShadowDialog.getLatestDialog();
        ((EditText) lookup.findViewById(R.id.mTphoneEdit)).setText("13700000005");
        tap(lookup, R.id.mTPoneBt);
        // The server's not-found message shows as a toast, and the lookup dialog stays open for
        // another number.
        await(() -> "未找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(lookup.isShowing());
    }
}
