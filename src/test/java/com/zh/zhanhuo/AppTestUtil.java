package com.zh.zhanhuo;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in backend and waiting for answers that arrive on the main
 * thread through RxScheduler.
 */
public class AppTestUtil {

    public static void startServer() {
        StubServer.ensureRunning();
        StubServer.reset();
    }

    /** Lets answers arrive for a while, then moves the clock on by ms (the app's own delays). */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + 50;
        await(() -> System.currentTimeMillis() > end);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until done holds, at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
