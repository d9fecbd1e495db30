/*
 * Drives each settings flow of a logged-in user under Robolectric, with a stub server answering
 * the app's requests. Every test starts from a reset app. Most tests open Settings through
 * settings(), tap a row, take the screen it started with next, and fill in and submit that screen.
 * They then pass its result back to Settings with answer, so the row can be checked for the
 * change. The phone and pay-password flows type the SMS code that the stub server recorded for the
 * number.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.activity.SettingActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.login.ModifyNameActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyPassActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyPhoneActivity;
import com.zh.zhanhuo.ui.activity.login.NotZhiFuPassActivity;
import com.zh.zhanhuo.ui.activity.login.WxRegisterOneActivity;
import com.zh.zhanhuo.util.SpUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.zh.zhanhuo.AppTestUtil.answer;
import static com.zh.zhanhuo.AppTestUtil.text;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.type;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.jobs.LoginJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13-J17: nickname, bound phone, login and pay passwords, and WeChat binding from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps a login or stub data from one test out of the next test
        // in this class.
        AppTestUtil.freshStart();
    }

    /** Settings of the logged-in demo user, once the user center has answered. */
    private static SettingActivity settings() {
        // Login happens before the activity starts, so Settings loads the logged-in user's data
        // when it is created.
        AppTestUtil.login();
        SettingActivity settings = start(SettingActivity.class);
        // The rows are filled in only after the user center answers, so waiting for the demo
        // nickname means later checks read loaded values rather than empty views.
        await(() -> "展火体验用户".contentEquals(text(settings, R.id.settingName)));
        return settings;
    }

    /** The Intent a Settings row opened its screen with, for a result. */
    private static Intent request(Activity from) {
        // peekNextStartedActivityForResult reads the recorded start without taking it off the
        // shadow's queue, so the same started screen can still be fetched afterwards.
        return shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    @Test
    public void j13_changeNickname() {
        SettingActivity settings = settings();
        // The row starts the name screen for a result and passes the current nickname in the
        // "nicheng" extra.
        tap(settings, R.id.settingNameR);
        Intent request = request(settings);
        assertEquals("展火体验用户", request.getStringExtra("nicheng"));
        ModifyNameActivity name = (ModifyNameActivity) next(settings);
        assertEquals("展火体验用户", text(name, R.id.msetName));
        // The value has spaces on both sides, and the final assertion expects the nickname without
        // them.
        type(name, R.id.msetName, "  新昵称 ");
        tap(name, R.id.msetUpdate);
        await(name::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The finished screen's result is handed back against the saved request, and Settings sets
        // its name row from that result straight away.
        answer(settings, request, name);
        assertEquals("新昵称", text(settings, R.id.settingName));
    }

    @Test
    public void j14_changeBoundPhone() {
        SettingActivity settings = settings();
        // The bound phone is masked: the first three and last four digits are kept and the middle
        // four are starred.
        assertEquals("138****0000", text(settings, R.id.settingPhone));
        tap(settings, R.id.settingPhoneR);
        Intent request = request(settings);
        ModifyPhoneActivity phone = (ModifyPhoneActivity) next(settings);
        assertEquals("138****0000", text(phone, R.id.msetNextPhone));
        tap(phone, R.id.msetNextYanMa);
        // The SMS request is asynchronous, so the code can be read from the stub server only after
        // the request has reached it.
        await(() -> StubServer.lastSmsCode(AppTestUtil.PHONE) != null);
        type(phone, R.id.msetNextMa, StubServer.lastSmsCode(AppTestUtil.PHONE));
        tap(phone, R.id.msetNextUpdate);
        // The section for the new number becomes visible only after the code for the old number
        // has been accepted.
        await(() -> phone.findViewById(R.id.msetQueDingLayout).getVisibility() == View.VISIBLE);
        type(phone, R.id.msetQueNewName, "13700000009");
        tap(phone, R.id.msetQueYanMa);
        await(() -> StubServer.lastSmsCode("13700000009") != null);
        type(phone, R.id.smsetQueMa, StubServer.lastSmsCode("13700000009"));
        tap(phone, R.id.msetQueUpdate);
        await(phone::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        answer(settings, request, phone);
        // Unlike the nickname, the new phone appears only after a wait; for example, 13700000009
        // is shown as 137****0009.
        await(() -> "137****0009".equals(text(settings, R.id.settingPhone)));
    }

    @Test
    public void j15_changeLoginPassword_thenLoggedOut() {
        SettingActivity settings = settings();
        tap(settings, R.id.settingpassR);
        // This row finishes Settings at once instead of starting a screen for a result, so no
        // request is captured and there is no answer step.
        assertTrue(settings.isFinishing());
        ModifyPassActivity pass = (ModifyPassActivity) next(settings);
        // A wrong old password goes first: the server rejects it with a toast, and the same screen
        // is then reused with the real password.
        type(pass, R.id.msetOldPass, "000000");
        type(pass, R.id.msetNewPass, "abc123");
        type(pass, R.id.msetQuePass, "abc123");
        tap(pass, R.id.msetQuePassBt);
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pass, R.id.msetOldPass, AppTestUtil.PASSWORD);
        tap(pass, R.id.msetQuePassBt);
        await(pass::isFinishing);
        // A successful change clears the stored user id to an empty string and starts the login
        // screen, which leaves the user logged out.
        assertEquals("", SpUserUtil.getInstance().getUserId());
        assertEquals(LoginOneActivtity.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j16_setPayPassword() {
        SettingActivity settings = settings();
        // The pay-password row shows one label while no pay password exists and a different one
        // afterwards; the test checks that it switches.
        assertEquals("设置", text(settings, R.id.zhiPass));
        tap(settings, R.id.settingpassTwoR);
        Intent request = request(settings);
        NotZhiFuPassActivity pay = (NotZhiFuPassActivity) next(settings);
        assertEquals("138****0000", text(pay, R.id.msetNextPhone));
        tap(pay, R.id.msetNextYanMa);
        // This flow waits for the send-confirmation toast rather than polling the stub, then reads
        // the recorded code.
        await(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        type(pay, R.id.msetNextMa, StubServer.lastSmsCode(AppTestUtil.PHONE));
        tap(pay, R.id.msetNextUpdate);
        await(() -> pay.findViewById(R.id.msetQueDingLayout).getVisibility() == View.VISIBLE);
        // Both new pay-password fields get the same value.
        type(pay, R.id.msetShuru, "654321");
        type(pay, R.id.msetQueRen, "654321");
        tap(pay, R.id.msetQueSb);
        await(pay::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        answer(settings, request, pay);
        assertEquals("修改", text(settings, R.id.zhiPass));
    }

    @Test
    public void j17_unbindWeChat_thenBindAsFarAsWeChatAllows() {
        // weChatFirstLogin leaves a WeChat-bound account for Settings to load, and waiting for its
        // screen to finish makes sure the binding is complete first.
        WxRegisterOneActivity bound = LoginJobsTest.weChatFirstLogin("13900000000", "two");
        await(bound::isFinishing);
        SettingActivity settings = start(SettingActivity.class);
        // While the account is bound, the WeChat row offers unbinding.
        await(() -> "解绑微信".equals(text(settings, R.id.jieBang)));
        tap(settings, R.id.settingWeChatR);
        await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // After unbinding, the label switches to the link option without reopening the screen.
        assertEquals("关联", text(settings, R.id.jieBang));
        AppTestUtil.settle(100); // the user center reloads
        // The second tap now tries to bind, which needs the WeChat app; that app is absent in the
        // test, so the flow ends at the not-installed toast.
        tap(settings, R.id.settingWeChatR);
        await(() -> "用户未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
