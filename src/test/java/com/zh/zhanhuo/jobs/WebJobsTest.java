/*
 * Covers the in-app web screen and what reaches it: page titles, link routing, geolocation
 * prompts, dial links, offline reload, the script bridge for payment and sharing, QR scanning, the
 * version check and push messages. Pages are not rendered here. The tests drive the WebView's
 * shadow by calling its chrome and view clients directly, and they call the bridge object through
 * js(), which other test classes also use. Outcomes are read from the next started Intent, from
 * toasts and dialogs, and from the stub server's data, which some tests change before acting.
 */
package com.zh.zhanhuo.jobs;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.push.PushUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.ClassListActivity;
import com.zh.zhanhuo.ui.activity.CurrentVersionActivity;
import com.zh.zhanhuo.ui.activity.ScanActivity;
import com.zh.zhanhuo.ui.activity.ShareSelectMouldActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.StubServer;

import static com.zh.zhanhuo.AppTestUtil.answerPermissions;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J78-J82: in-app web pages and what they call, scanning, the version check and push messages. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /** Calls the page's AndroidWebView bridge as the page's script would. */
    static void js(X5WebActivity web, String method, String json) {
        // Robolectric's WebView shadow records each object added with addJavascriptInterface under
        // its name, so this returns the same object a page script would call.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.mWebView)).getJavascriptInterface("AndroidWebView");
        try {
            // The method is looked up by name with a single String parameter, so each bridge entry
            // called here takes its JSON as one string; setAccessible allows the call even if the
            // class itself is not public.
            Method m = bridge.getClass().getMethod(method, String.class);
            m.setAccessible(true);
            m.invoke(bridge, json);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a misspelled method name, are rethrown unchecked, so
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // Bridge handlers can post work to the main thread, and settling for 100 ms lets that work
        // run before the caller makes its assertions.
        settle(100);
    }

    @Test
    public void j78_webPage_showsTitle_routesLinks_andCloses() {
        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/help"));
        WebView page = web.findViewById(R.id.mWebView);
        // The screen loads exactly the address passed in the weburl extra.
        assertEquals(StubServer.BASE + "h5/help", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "帮助中心");
        assertEquals("帮助中心", ((android.widget.TextView) web.findViewById(R.id.mTitleTV)).getText().toString());
        // An empty page title falls back to a generic label.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "");
        assertEquals("网页", ((android.widget.TextView) web.findViewById(R.id.mTitleTV)).getText().toString());

        js(web, "jsToApp", "{\"to\":\"app://UserShare\"}");
        assertEquals(ShareSelectMouldActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Any other address opens a new screen whose URL carries the target as a trailing jumpurl
        // parameter.
        js(web, "jsToApp", "{\"to\":\"" + StubServer.BASE + "h5/other\"}");
        assertTrue(AuctionJobsTest.page(shadowOf(web).getNextStartedActivity()).endsWith("jumpurl=" + StubServer.BASE + "h5/other"));

        List<Boolean> located = new ArrayList<>();
        // Nothing is granted when the prompt appears; the callback fires only once the user
        // answers the dialog it shows.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(StubServer.BASE, (origin, allow, retain) -> located.add(allow));
        assertTrue(located.isEmpty());
        // Pressing submit calls back exactly once, with allow set to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(Collections.singletonList(true), located);

        // A tel: link is handed to the dialer with ACTION_DIAL and the same URI instead of being
        // loaded.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:10086");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // With no active network the next address is still loaded, and a click on the content view
        // then reloads the starting address h5/help rather than h5/next.
        shadowOf((android.net.ConnectivityManager) web.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, StubServer.BASE + "h5/next");
        assertEquals(StubServer.BASE + "h5/next", shadowOf(page).getLastLoadedUrl());
        web.findViewById(android.R.id.content).performClick();
        assertEquals(StubServer.BASE + "h5/help", shadowOf(page).getLastLoadedUrl());

        // Both the return and close views finish the screen; a second instance is started because
        // the first one is already finishing.
        web.findViewById(R.id.mReturnView).performClick();
        assertTrue(web.isFinishing());
        X5WebActivity second = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/help"));
        second.findViewById(R.id.mCloseView).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void j79_payFromWebPage_unpaidOpensTheFailPage_unknownPayShowsServerMessage() {
        AppTestUtil.login();
        // A payment 9001 for user 1 is added to the stub, so 9002 remains unknown to the server.
        JsonArray orders = new JsonArray();
        orders.add("501");
        JsonObject pay = new JsonObject();
        pay.addProperty("listid", "9001");
        pay.addProperty("userid", "1");
        pay.addProperty("table", "orders");
        pay.addProperty("price", "10.00");
        pay.add("orders", orders);
        AppTestUtil.stubData().getAsJsonArray("pays").add(pay);

        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/pay"));
        js(web, "jsToAppAlipay", "{\"payid\":\"9002\",\"successurl\":\"" + StubServer.BASE + "h5/ok\",\"failurl\":\"" + StubServer.BASE + "h5/fail\"}");
        // For an unknown payment id the server's message is shown as a toast.
        await(() -> "支付单不存在".equals(ShadowToast.getTextOfLatestToast()));

        js(web, "jsToAppAlipay", "{\"payid\":\"9001\",\"successurl\":\"" + StubServer.BASE + "h5/ok\",\"failurl\":\"" + StubServer.BASE + "h5/fail\"}");
        // With 9001 left unpaid, the screen finishes and opens the failurl in a new web screen.
        await(web::isFinishing);
        assertEquals(StubServer.BASE + "h5/fail", shadowOf(web).getNextStartedActivity().getStringExtra("weburl"));

        X5WebActivity wx = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/pay"));
        // The other pay entry of the bridge takes the same path and opens its own failurl.
        js(wx, "jsToAppWeixinpay", "{\"payid\":\"9001\",\"successurl\":\"" + StubServer.BASE + "h5/ok\",\"failurl\":\"" + StubServer.BASE + "h5/wxfail\"}");
        await(wx::isFinishing);
        assertEquals(StubServer.BASE + "h5/wxfail", shadowOf(wx).getNextStartedActivity().getStringExtra("weburl"));
    }

    @Test
    public void j79_shareFromWebPage_reportsTheShare_guestGoesToLogin() {
        X5WebActivity guest = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/share"));
        js(guest, "jsToAppWxShare", "{\"title\":\"t\",\"desc\":\"d\",\"picurl\":\"\",\"link\":\"" + StubServer.BASE + "h5/invite\"}");
        // A guest who shares is sent to the login screen.
        assertTrue(shadowOf(guest).getNextStartedActivity().getComponent().getClassName().endsWith("LoginOneActivtity"));

        AppTestUtil.login();
        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/share"));
        js(web, "jsToAppWxShare", "{\"title\":\"t\",\"desc\":\"d\",\"picurl\":\"\",\"link\":\"" + StubServer.BASE + "h5/invite\"}");
        // For a logged-in user the share is reported to the server, and the reward toast follows.
        await(() -> "分享成功，获得10积分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j80_scanQrCode_opensTheTicketPage_emptyResultAsksAgain() {
        AppTestUtil.links();
        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/local"));
        js(web, "jsToApp", "{\"to\":\"app://AppScan\"}");
        ScanActivity scan = (ScanActivity) next(web);
        answerPermissions(scan, true);
        ZXingView camera = scan.findViewById(R.id.zxingview);
        // An empty scan result shows a toast asking the user to scan again, and the screen stays
        // open.
        camera.handleResult("");
        assertEquals("扫码失败,请重新扫码!", ShadowToast.getTextOfLatestToast());
        // A non-empty code closes the scanner and opens the local order ticket page with the code
        // appended, for example …/h5/link/localorderticketT123.
        camera.handleResult("T123");
        assertTrue(scan.isFinishing());
        assertTrue(shadowOf(scan).getNextStartedActivity().getStringExtra("weburl").endsWith("/h5/link/localorderticketT123"));
    }

    @Test
    public void j81_versionCheck_offersNewer_saysCurrentWhenSame() {
        CurrentVersionActivity version = start(CurrentVersionActivity.class, new Intent());
        assertEquals("当前版本:1.0", AppTestUtil.text(version, R.id.version_name_view));
        version.findViewById(R.id.check_version_view).performClick();
        // The check asks for permissions first, and granting them lets the request go ahead.
        answerPermissions(version, true);
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the stub's version to 1.2 makes the server offer an update dialog, whose
        // positive button opens the download address.
        AppTestUtil.stubData().getAsJsonObject("version").addProperty("version", "1.2");
        version.findViewById(R.id.check_version_view).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertTrue(shadowOf(version).getNextStartedActivity().getDataString().endsWith("/h5/download"));
    }

    @Test
    public void j82_pushMessage_opensItsPage_whileRunningAndOnStart() {
        // setup() takes MainActivity through create, start and resume, as it runs during normal
        // use.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen asks for permissions when it starts, and it carries on after a denial.
        answerPermissions(running.get(), false);
        settle(100);
        // A push opened while the main screen is running starts the matching screen at once.
        PushUtil.getInstance().notificationOpened("app://GoodsClass");
        assertEquals(ClassListActivity.class.getName(), shadowOf(running.get()).getNextStartedActivity().getComponent().getClassName());
        // turned, the screen is made anew: it asks for its permissions, and the push it handled
        // opens nothing again
        running.recreate();
        answerPermissions(running.get(), false);
        settle(100);
        assertNull(shadowOf(running.get()).getNextStartedActivity());

        // With no main screen running, the push is held and then handled by the next MainActivity
        // after its permission request is answered.
        running.pause().stop().destroy();
        PushUtil.getInstance().notificationOpened("app://AppScan");
        MainActivity main = start(MainActivity.class);
        answerPermissions(main, false);
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
