/*
 * Drives the app's auction screens under Robolectric and checks what they show and which web page
 * each tap opens. Each test starts from AppTestUtil.freshStart. It then opens MainActivity on a
 * bottom tab or opens a detail screen, waits for content, taps, and reads the intent of the next
 * started activity. The page helper turns that intent's weburl extra into a decoded string, so
 * assertions can match plain paths. joinRoom is shared: j56 needs the room joined before the home,
 * auction and personal tabs show their room entries, and j60 checks the page that the join itself
 * opens.
 */
package com.zh.zhanhuo.jobs;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.locallife.FoodDetailsActivity;
import com.zh.zhanhuo.ui.activity.locallife.ShootingActivity;
import com.zh.zhanhuo.ui.activity.locallife.ShootingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.links;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J55-J60: the auction hall tab, my auction room, the won-auction dialog, the training popup, 0-yuan auctions. */
@RunWith(RobolectricTestRunner.class)
public class AuctionJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /**
     * Starts MainActivity and switches to the bottom tab with the given view id. The settle calls
     * sit before and after the click, so the tab switch happens on a drawn screen and its fragment
     * is there for tabView.
     */
    static MainActivity openTab(int tab) {
        MainActivity main = start(MainActivity.class);
        settle(100);
        main.findViewById(tab).performClick();
        settle(100);
        return main;
    }

    /**
     * Looks the tab's fragment up by tag in the support fragment manager. findFragmentByTag
     * returns null for a tab not yet added, so getView would throw, which is why callers switch
     * tabs first.
     */
    static View tabView(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The page a web screen was opened on, with the login wrapper's jumpurl decoded. */
    static String page(Intent web) {
        return Uri.decode(web.getStringExtra("weburl"));
    }

    /**
     * Climbs from a view to the nearest ancestor that has a click listener, because rows attach
     * their listener to a container and not to the text itself. The text must sit under such a
     * container, or the walk leaves the view tree.
     */
    static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void j55_auctionHall_showsHeaderWaitingGoodsAndRecommendedList() {
        links();
        MainActivity main = openTab(R.id.item_tab2);
        View tab = tabView(main, "auctionFragment");
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Waits for exactly five adapter items. The checks below scroll to positions 1 and 4 so
        // those rows are bound before findText looks for their text.
        await(() -> list.getAdapter().getItemCount() == 5);
        settle(100);
        assertNotNull(findText(tab, "展火体验用户用户138****0000 竞拍成功 智能手表"));
        assertNotNull(findText(tab, "字画"));

        list.scrollToPosition(1);
        settle(100);
        assertNotNull(findText(list, "机械腕表 1元起拍"));
        clickable(findText(list, "即将拍卖")).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later read in
        // this test sees only starts that follow.
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/link/auctionwaiturl"));

        list.scrollToPosition(4);
        settle(100);
        assertNotNull(findText(list, "已拍出12件"));
        clickable(findText(list, "和田玉吊坠 1元起拍")).performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/auction/goods/612"));

        tab.findViewById(R.id.class_all).performClick();
        X5WebActivity web = (X5WebActivity) next(main);
        // Unlike the other links, this one is read from the web view's last loaded URL, where the
        // target path still appears URL-encoded with %2F.
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl().contains("%2Fh5%2Fauction%2Fclass"));
    }

    @Test
    public void j56_auctionRoom_showsOnceJoined_andLeadsBackToIt() {
        // The join runs first, on the goods page, so MainActivity starts with the room already
        // joined. The intent that joinRoom returns is not needed here.
        joinRoom();
        MainActivity main = start(MainActivity.class);
        // No tab is clicked before this lookup; the back-to-room view is read from the fragment
        // tagged homeFragment.
        View back = tabView(main, "homeFragment").findViewById(R.id.back_room_view);
        await(() -> back.getVisibility() == View.VISIBLE);
        back.performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/link/localroom?roomid=room901"));
        settle(100);
        // The same room page, room901, must be reachable from three entries: the home view, the
        // auction tab and the personal tab.
        main.findViewById(R.id.item_tab2).performClick();
        settle(100);
        View room = tabView(main, "auctionFragment").findViewById(R.id.auction_room_view);
        await(() -> room.getVisibility() == View.VISIBLE);
        room.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(page(web).contains("/h5/link/localroom?roomid=room901"));

        main.findViewById(R.id.item_tab5).performClick();
        settle(100);
        View mine = tabView(main, "personalCenterFragment").findViewById(R.id.auction_room_view);
        await(() -> mine.getVisibility() == View.VISIBLE);
        mine.performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/link/localroom?roomid=room901"));
    }

    @Test
    public void j57_wonAuction_dialogLeadsToPayPage() {
        AppTestUtil.login();
        MainActivity main = openTab(R.id.item_tab2);
        // The won-auction dialog is a framework DialogFragment, so it is looked up in
        // getFragmentManager and not in the support manager used for the tabs.
        await(() -> main.getFragmentManager().findFragmentByTag("auctiondialog") != null);
        settle(100);
        View dialog = ((DialogFragment) main.getFragmentManager().findFragmentByTag("auctiondialog")).getView();
        assertNotNull(findText(dialog, "您有竞拍成功的订单尚未支付"));
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/auction/orders"));
    }

    @Test
    public void j58_trainingPopup_showsWhenNoWonAuction_andOpensItsLink() {
        // A second account is logged in. With it the auction tab shows the dialog tagged dialog,
        // and the last assertion checks that the won-auction dialog did not appear as well.
        AppTestUtil.login("13900000000");
        MainActivity main = openTab(R.id.item_tab2);
        await(() -> main.getFragmentManager().findFragmentByTag("dialog") != null);
        settle(100);
        View dialog = ((DialogFragment) main.getFragmentManager().findFragmentByTag("dialog")).getView();
        dialog.findViewById(R.id.datu).performClick();
        assertTrue(page(shadowOf(main).getNextStartedActivity()).contains("/h5/train"));
        assertNull(main.getFragmentManager().findFragmentByTag("auctiondialog"));
    }

    @Test
    public void j59_zeroYuanHall_listsBothSections_andOpensAListAndAGoods() {
        AppTestUtil.login();
        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/local"));
        WebJobsTest.js(web, "jsToApp", "{\"to\":\"app://LocalZero=370100\"}");
        ShootingActivity zero = (ShootingActivity) next(web);
        RecyclerView food = zero.findViewById(R.id.shootingRecyclerView);
        await(() -> food.getAdapter().getItemCount() > 0);
        settle(100);
        // The image view inside the first row is clicked, and the start this causes must name
        // FoodDetailsActivity.
        food.getChildAt(0).findViewById(R.id.itemShoothimg).performClick();
        Intent goods = shadowOf(zero).getNextStartedActivity();
        assertEquals(FoodDetailsActivity.class.getName(), goods.getComponent().getClassName());

        assertNotNull(findText(zero.findViewById(R.id.viewPagerLayout), "欢唱3小时 小包"));

        zero.findViewById(R.id.ohterMall).performClick();
        ShootingListActivity other = (ShootingListActivity) next(zero);
        RecyclerView otherList = other.findViewById(R.id.shootListRecyclerView);
        // The other-mall list starts with exactly one item. A search that matches nothing must
        // empty the adapter and show the no-data layout.
        await(() -> otherList.getAdapter().getItemCount() == 1);
        AppTestUtil.type(other, R.id.etsearch, "火锅");
        other.findViewById(R.id.mSearchBt).performClick();
        await(() -> other.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, otherList.getAdapter().getItemCount());
    }

    /** The demo user joins the auction room of goods 951; the screen it opens. */
    private static Intent joinRoom() {
        links();
        AppTestUtil.login();
        FoodDetailsActivity goods = start(FoodDetailsActivity.class, new Intent().putExtra("goodsID", "951"));
        View join = goods.findViewById(R.id.canyuPai);
        await(() -> join.getVisibility() == View.VISIBLE);
        join.performClick();
        // Peeks first so the wait does not take the intent off the queue. getNextStartedActivity
        // then takes it for the caller.
        await(() -> shadowOf(goods).peekNextStartedActivity() != null);
        return shadowOf(goods).getNextStartedActivity();
    }

    @Test
    public void j60_joinLocalAuctionRoom_opensTheRoomPage() {
        assertTrue(page(joinRoom()).contains("/h5/link/localroom?roomid=room901"));
    }
}
