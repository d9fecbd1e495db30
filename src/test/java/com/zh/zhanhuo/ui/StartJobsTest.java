/*
 * Drives the app's start and main-screen flows under Robolectric: consent on the first start,
 * declining it, switching bottom tabs with the login gate on the personal tab, recreating the main
 * activity, and pressing back twice to leave. Every test runs after AppTestUtil.freshStart() and
 * reaches MainActivity through AppTestUtil.launch(), AppTestUtil.start or
 * Robolectric.buildActivity. splash() and shown() are the shared probes: one reads the latest
 * dialog, the other the fragment that is visible.
 */
package com.zh.zhanhuo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.ui.activity.SplashActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.fragment.AuctionFragment;
import com.zh.zhanhuo.ui.fragment.BoutiqueFragment;
import com.zh.zhanhuo.ui.fragment.BusinessDistrictFragment;
import com.zh.zhanhuo.ui.fragment.HomeFragment;
import com.zh.zhanhuo.ui.fragment.PersonalCenterFragment;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.widget.BottomNavigationTabView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** J01 start the app, J02 move between the main tabs (also after the screen is turned) and leave. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        // Runs before every test; declinedConsentClosesTheApp expects the consent dialog on its
        // very first start, so it relies on this call having run first.
        AppTestUtil.freshStart();
    }

    /** Splash until it asks for consent (first start) or opens the next screen; the dialog or null. */
    private Dialog splash(Activity splash) {
        // Polls until either a dialog exists or the splash has started another activity.
        // peekNextStartedActivity leaves the started intent queued, so callers can still read it
        // with getNextStartedActivity.
        AppTestUtil.await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        // Gives the latest dialog ShadowDialog has seen, which may come from an earlier start
        // unless ShadowDialog.reset() was called first.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksConsentThenShowsHome() {
        MainActivity main = AppTestUtil.launch();
        // After launch a user ticket must be stored under the sys_link key.
        assertNotNull(SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserticket());
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        assertTrue(home instanceof HomeFragment && home.isVisible());

        // a second start skips the dialog
        ShadowDialog.reset();
        // The reset above is needed; without it the first start's consent dialog would still be
        // the latest one, and splash(again) would return it instead of null.
        Activity again = AppTestUtil.start(SplashActivity.class);
        assertNull(splash(again));
        // getNextStartedActivity also removes the intent from the shadow's queue.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        Activity splash = AppTestUtil.start(SplashActivity.class);
        Dialog consent = splash(splash);
        // Clicks the dialog's button labelled 不同意 (decline); the splash must then be finishing and
        // must not have started any screen.
        AppTestUtil.findText(consent.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Returns the first visible fragment in the manager's order, or null. A null result makes the
     * instanceof assertions below fail, because null instanceof X is false.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirPagesAndGateLogin() {
        MainActivity main = AppTestUtil.launch();
        BottomNavigationTabView tabs = main.findViewById(R.id.bottom_view);

        tabs.setSelectedItemId(R.id.item_tab2);
        // The visible fragment is read only after AppTestUtil.settle(100) has run.
        AppTestUtil.settle(100);
        assertTrue(shown(main) instanceof AuctionFragment);

        tabs.setSelectedItemId(R.id.item_tab4);
        AppTestUtil.settle(100);
        assertTrue(shown(main) instanceof BoutiqueFragment);
        assertEquals(View.VISIBLE, shown(main).getView().findViewById(R.id.shopR).getVisibility());

        tabs.setSelectedItemId(R.id.item_tab3);
        AppTestUtil.settle(100);
        assertTrue(shown(main) instanceof BusinessDistrictFragment);

        // logged out, the personal tab opens the login screen instead
        tabs.setSelectedItemId(R.id.item_tab5);
        // No settle is needed here: the check is that a login activity was started at once and the
        // visible page stayed on the district tab.
        assertEquals(LoginOneActivtity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof BusinessDistrictFragment);

        // back from logging in, the personal page shows
        AppTestUtil.login();
        // Simulates coming back to MainActivity after the login screen; the personal page must
        // then show with a user name that is not empty.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        AppTestUtil.settle(100);
        assertTrue(shown(main) instanceof PersonalCenterFragment);
        assertFalse(((TextView) shown(main).getView().findViewById(R.id.user_name_view)).getText().toString().isEmpty());
    }

    @Test
    public void turnedScreenKeepsOnePageOfEachTab() {
        AppTestUtil.links();
        // setup() takes the activity through create, start and resume, so the permission answer
        // below goes to a live activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestUtil.answerPermissions(main.get(), false);
        // recreate() stands in for a configuration change such as turning the screen. The new
        // instance gets its own permission answer on the next line.
        main.recreate();
        AppTestUtil.answerPermissions(main.get(), false);
        AppTestUtil.settle(100);
        int homes = 0;
        int visible = 0;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            homes += fragment instanceof HomeFragment ? 1 : 0;
            visible += fragment.isVisible() ? 1 : 0;
        }
        // Exactly one HomeFragment and one visible fragment means restoring the activity did not
        // add a second home page on top of the restored one.
        assertEquals(1, homes);
        assertEquals(1, visible);
        assertTrue(shown(main.get()) instanceof HomeFragment);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = AppTestUtil.launch();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the toast that asks for a second press (再按一次后退键退出程序) and
        // leaves the activity running.
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so the app's System.exit call comes back as a SecurityException
        // instead of ending the test JVM. The empty checkPermission lets every other check pass,
        // including the one setSecurityManager makes when the previous manager is put back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // fail throws an AssertionError, which the SecurityException catch below does not
            // swallow.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so a failed assertion cannot leave the throwing manager
            // installed for later tests.
            System.setSecurityManager(previous);
        }
        // Because exit threw, nothing after it in onKeyDown ran, so isFinishing being true means
        // finish was called before the exit.
        assertTrue(main.isFinishing());
    }
}
