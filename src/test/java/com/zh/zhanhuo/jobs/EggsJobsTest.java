/*
 * Drives the home screen's three golden-egg cells under Robolectric against stubbed backend data.
 * It checks that an egg can be smashed only after 300 seconds of app use, and that each prize type
 * opens its own dialog and link. prize rewrites the stub's prize list before the activity starts.
 * homeWithEggs logs in, starts the main screen and waits for the application's countdown flag, and
 * the tests then move the main looper's clock with idleFor to cross the threshold. tapEgg and
 * eggText address the eggs relative to the end of the home grid, and dialog waits for a platform
 * dialog fragment by tag before returning its view.
 */
package com.zh.zhanhuo.jobs;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ZHApplication;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.util.SpUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.jobs.AuctionJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J61-J62: smashing the day's golden egg once the use time is reached, and each prize's dialog. */
@RunWith(RobolectricTestRunner.class)
public class EggsJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /** The next smash wins this prize. */
    private static void prize(String type, String goodsid) {
        JsonObject p = new JsonObject();
        p.addProperty("pstatus", "1");
        p.addProperty("prizetype", type);
        p.addProperty("title", "奖品");
        p.addProperty("jifen", "20");
        p.addProperty("price", "1.00");
        p.addProperty("goodsid", goodsid);
        // Empties the stub data's prizes array in place so that p is its only element, making this
        // the prize the next smash draws. The tests use prizetype 1, 4 and 2, which lead to the
        // points, goods and balance dialogs respectively.
        JsonArray prizes = AppTestUtil.stubData().getAsJsonArray("prizes");
        while (prizes.size() > 0) {
            prizes.remove(0);
        }
        prizes.add(p);
    }

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
    }

    /** Taps the egg cell i (0-2), the last three cells of the home buttons. */
    private static void tapEgg(MainActivity main, int i) {
        RecyclerView cells = home(main).findViewById(R.id.recyclerView);
        // The eggs are the last three attached children, so with seven cells laid out, i = 1 picks
        // child 7 - 3 + 1 = 5. This holds only while every cell is attached as a child.
        cells.getChildAt(cells.getChildCount() - 3 + i).performClick();
        settle(100);
    }

    private static String eggText(MainActivity main, int i) {
        RecyclerView cells = home(main).findViewById(R.id.recyclerView);
        return ((TextView) cells.getChildAt(cells.getChildCount() - 3 + i).findViewById(R.id.mTypeTV)).getText().toString();
    }

    private static View dialog(MainActivity main, String tag) {
        // Egg dialogs are looked up in the platform fragment manager, unlike the home tab, which
        // home finds through the support manager, so the wait must look there.
        await(() -> main.getFragmentManager().findFragmentByTag(tag) != null);
        settle(100);
        return ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static MainActivity homeWithEggs() {
        AppTestUtil.links();
        AppTestUtil.login();
        MainActivity main = start(MainActivity.class);
        settle(100);
        // The tests read the countdown text and advance the clock only after this flag is set.
        await(() -> ZHApplication.getInstance().hasDownTimer);
        settle(100);
        return main;
    }

    @Test
    public void j61_smashEgg_onlyAfterTheDaysUseTime_thenShowsThePrize() {
        prize("1", "");
        MainActivity main = homeWithEggs();
        assertEquals("砸到点啥", eggText(main, 0));
        assertTrue(eggText(main, 1).startsWith("00:0"));
        int toasts = ShadowToast.shownToastCount();
        tapEgg(main, 2);
        // Tapping the third egg before its turn shows no toast at all, unlike the middle egg
        // tapped next.
        assertEquals(toasts, ShadowToast.shownToastCount());
        tapEgg(main, 1);
        // The toast reports the seconds still missing from 300; for example, after 2 seconds of
        // use it reads 300 - 2 = 298.
        assertEquals("继续使用APP满" + (300 - SpUserUtil.getInstance().getGoldenEggsAllTime()) + "秒后可砸", ShadowToast.getTextOfLatestToast());

        // Advancing the looper clock by 305 seconds pushes the use time past its cap, and the next
        // line shows it stops at 300 rather than 305.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(305));
        assertEquals(300, SpUserUtil.getInstance().getGoldenEggsAllTime());
        assertEquals("来砸我吧!", eggText(main, 1));
        tapEgg(main, 1);
        View won = dialog(main, "homeGoldenEggsDialog");
        assertNotNull(findText(won, "砸中了积分奖励"));
        won.findViewById(R.id.go_view).performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/link/jifenurl"));
        // After the prize is taken, the accumulated use time is back at zero, so the next egg
        // counts from the start.
        assertEquals(0, SpUserUtil.getInstance().getGoldenEggsAllTime());
    }

    @Test
    public void j62_prizeDialogs_leadToTheGoodsAndTheBalance_eggsOpenInOrder() {
        prize("4", "101");
        MainActivity main = homeWithEggs();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(305));
        tapEgg(main, 1);
        View goods = dialog(main, "homeGoldenEggsDialog");
        assertNotNull(findText(goods, "砸中了商品奖品"));
        goods.findViewById(R.id.go_view).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(BoutiqueMallGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("spid"));

        prize("2", "");
        // Once the middle egg is smashed, the third egg shows a countdown; the test waits for it
        // before advancing the clock again.
        await(() -> eggText(main, 2).startsWith("00:0"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(305));
        tapEgg(main, 2);
        // The balance prize comes in a dialog with its own tag, not the one used for points and
        // goods.
        View balance = dialog(main, "homeGoldenEggsDialog1");
        assertNotNull(findText(balance, "砸中了账户余额奖励"));
        balance.findViewById(R.id.go_view).performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/link/accurl"));
    }
}
