package com.zh.zhanhuo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.SplashActivity;
import com.zh.zhanhuo.ui.activity.login.LoginActivity;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.dialog.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in backend, waiting for answers that arrive on the main
 * thread through RxScheduler, following the screens the app opens, and logging in through the
 * app's own login screen.
 */
public class AppTestUtil {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    /**
     * The stand-in backend with its data as shipped, and the app as on a new device: the stored
     * user and settings (held by static singletons across tests), ProgressDialog, the EventBus
     * subscribers, MainActivity's selected tab and the click debouncing of earlier tests are
     * forgotten.
     */
    public static void freshStart() {
        StubServer.ensureRunning();
        StubServer.reset();
        forget(SpUserUtil.class, "instance");
        forget(SpConfigsUtil.class, "instance");
        forget(ProgressDialog.class, "instance");
        forget(EventBus.class, "defaultInstance");
        MainActivity.fragmentTag = 0;
        MainActivity.lastindex = 0;
        // a click whose re-enabling post never ran in an earlier test would block every later one
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void forget(Class<?> owner, String field) {
        set(owner, field, null);
    }

    private static void set(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until done holds, at most 10 s. The looper's clock moves on with real
     * time, so the app's own delays pass while answers arrive.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 1000) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets answers arrive and the app's delays pass for ms of looper time. */
    public static void settle(long ms) {
        int[] left = {(int) (ms / 10)};
        await(() -> left[0]-- <= 0);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The screen the activity opened last, started as the system would start it. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view whose text is exactly text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView with this id. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Hands the result that the answered screen set back to the screen that asked with request. */
    public static void answer(Activity asker, Intent request, Activity answered) {
        shadowOf(asker).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    /** The stand-in's stored data, to set a case that the shipped data does not hold. */
    public static JsonObject stubData() {
        try {
            Field f = StubServer.class.getDeclaredField("db");
            f.setAccessible(true);
            return (JsonObject) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The app as its host starts it: splash (links stored), privacy dialog accepted, main screen,
     * the permissions it asks for at start declined.
     */
    public static MainActivity launch() {
        Activity activity = start(SplashActivity.class);
        for (int i = 0; i < 50 && !(activity instanceof MainActivity); i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), "同意") : null;
            if (agree != null) {
                agree.performClick();
            }
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                activity = next(activity);
            }
            settle(200);
        }
        answerPermissions(activity, false);
        return (MainActivity) activity;
    }

    /** The web links the splash screen stores on every start; many screens read them. */
    public static void links() {
        start(SplashActivity.class);
        await(() -> SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class) != null);
    }

    /**
     * Answers the permission request the screen made last, as the user would on the system's
     * permission screen: allowing grants what was asked. Fails when the screen asked for nothing.
     */
    public static void answerPermissions(Activity activity, boolean allow) {
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertTrue("no permission was requested", asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction()));
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Clicks and lets the click settle (ButterKnife takes one click per frame). */
    public static void tap(View view) {
        view.performClick();
        settle(100);
    }

    /** Logs in the demo user through LoginActivity, as the login gates lead there. */
    public static void login() {
        login(PHONE);
    }

    /** Logs in the user with this mobile (and the demo password) through LoginActivity. */
    public static void login(String mobile) {
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("loginBack", "qita"));
        type(login, R.id.mLoginName, mobile);
        type(login, R.id.mLoginPass, PASSWORD);
        login.findViewById(R.id.mLoginConfirm).performClick();
        await(login::isFinishing);
    }
}
