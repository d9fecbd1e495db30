/*
 * Robolectric tests that drive the message centre, the message lists by type, the chat search and
 * the customer-service entry points from goods and order pages, checking views, toasts, dialogs
 * and started intents. Each test logs in or starts through the splash, then launches a screen and
 * follows each click to the activity it starts with AppTestUtil.next. The private list helper
 * waits until an adapter holds an exact row count, and rows are laid out and fetched with
 * OrderJobsTest.row, so the two test classes share that helper. servicePage checks that a chat
 * screen loaded a login-check link for user 1 and returns its jumpurl, which the tests compare
 * with the expected service link.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.KeFuWebActivity;
import com.zh.zhanhuo.ui.activity.MessageListActivity;
import com.zh.zhanhuo.ui.activity.MessageManageActivity;
import com.zh.zhanhuo.ui.activity.MessageSearchActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.order.OrderDetailActivity;
import com.zh.zhanhuo.ui.activity.order.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

import static com.zh.zhanhuo.AppTestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48 message centre, J49 trade / notice / push messages, J50 search chats, J51 customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Runs before every test; the exact badge and row counts asserted below depend on each test
     * starting from the state freshStart sets up.
     */
    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /**
     * Returns the RecyclerView with this id once its adapter is set and holds exactly n items, so
     * calling it again after a delete waits for the list to shrink, e.g. from 2 chats to 1.
     */
    private static RecyclerView list(Activity activity, int id, int n) {
        RecyclerView list = activity.findViewById(id);
        // The null check comes first because the adapter may not be attached yet right after the
        // activity starts.
        AppTestUtil.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list;
    }

    /** The service page a chat screen was opened with: the link it loads, unwrapped from the login link. */
    private static String servicePage(Activity from) {
        // The cast fails if the click started any activity other than the chat screen, so callers
        // also learn what was opened.
        KeFuWebActivity chat = (KeFuWebActivity) AppTestUtil.next(from);
        String url = shadowOf((WebView) chat.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The full url is the assertion message, so a failure shows which link was loaded instead.
        assertTrue(url, url.contains("action=checklogin") && url.contains("userid=1"));
        // getQueryParameter decodes the jumpurl value, so callers compare the plain service link,
        // including its own query string.
        return Uri.parse(url).getQueryParameter("jumpurl");
    }

    /** J48 + J51: home's message icon → unread counts per box (reading clears one) and the chats; top, delete, open a chat. */
    @Test
    public void messageCentreCountsAndChats() {
        AppTestUtil.login();
        MainActivity main = AppTestUtil.launch();
        // The message icon belongs to the fragment tagged homeFragment, so it is found through
        // that fragment's view.
        main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView().findViewById(R.id.msg_img_view).performClick();
        MessageManageActivity centre = (MessageManageActivity) AppTestUtil.next(main);
        // Counts arrive after the screen starts; once badge 1 is visible the three badges are read
        // directly.
        AppTestUtil.await(() -> centre.findViewById(R.id.num_view_1).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) centre.findViewById(R.id.num_view_1)).getText().toString());
        assertEquals("1", ((TextView) centre.findViewById(R.id.num_view_2)).getText().toString());
        assertEquals("1", ((TextView) centre.findViewById(R.id.num_view_3)).getText().toString());

        RecyclerView chats = list(centre, R.id.recyclerView, 2);
        RecyclerView history = list(centre, R.id.historyRecyclerView, 2);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.time_flag_view).getVisibility());
        assertEquals("耳机已为您发出", text(OrderJobsTest.row(history, 1), R.id.content_view));
        assertEquals("展火服饰工厂店", text(OrderJobsTest.row(chats, 0), R.id.name_view));
        assertEquals("1", text(OrderJobsTest.row(chats, 0), R.id.num_view));
        View second = OrderJobsTest.row(chats, 1);
        assertEquals("置顶", text(second, R.id.top_view));
        second.findViewById(R.id.top_view).performClick();
        // Pinning reorders the list: the former row 1 moves to position 0 and its button turns to
        // 取消置顶; the list is fetched from the activity again because rows are rebound after the
        // change.
        AppTestUtil.await(() -> "取消置顶".equals(text(OrderJobsTest.row((RecyclerView) centre.findViewById(R.id.recyclerView), 0), R.id.top_view)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("展火数码自营店", text(OrderJobsTest.row((RecyclerView) centre.findViewById(R.id.recyclerView), 0), R.id.name_view));

        // Row 1 is now the chat that was first before the pin; deleting it should leave one row.
        OrderJobsTest.row((RecyclerView) centre.findViewById(R.id.recyclerView), 1).findViewById(R.id.del_view).performClick();
        list(centre, R.id.recyclerView, 1);
        OrderJobsTest.row((RecyclerView) centre.findViewById(R.id.recyclerView), 0).findViewById(R.id.parent_layout).performClick();
        // The pinned shop's chat opens a service page whose link names its service, business and
        // shop id 2.
        assertTrue(servicePage(centre).endsWith("serviceurl?service_name=数码客服&business_id=b2&shanghuid=2"));

        // reading the unread trade message clears its badge when the centre shows again
        AppTestUtil.settle(100); // a frame passes before the next click on a bound view counts
        // The logistics box lists trade messages; reading one there should clear badge 1 only.
        centre.findViewById(R.id.logistics_msg_layout).performClick();
        MessageListActivity trade = (MessageListActivity) AppTestUtil.next(centre);
        // In this list row 1 is the unread message and row 0 is already read.
        View unread = OrderJobsTest.row(list(trade, R.id.recyclerView, 2), 1);
        unread.performClick();
        AppTestUtil.await(() -> unread.findViewById(R.id.msg_unread_view).getVisibility() == View.GONE);
        // onRestart is invoked by reflection to act as a return to the centre; afterwards badge 1
        // is hidden while badge 2 stays, so only the read box was cleared.
        ReflectionHelpers.callInstanceMethod(centre, "onRestart");
        AppTestUtil.await(() -> centre.findViewById(R.id.num_view_1).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.num_view_2).getVisibility());

        AppTestUtil.settle(100);
        centre.findViewById(R.id.customerservice_msg_layout).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent its own click started.
        Intent service = shadowOf(centre).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), service.getComponent().getClassName());
        // Customer service opens in X5WebActivity, with the chat list as the jumpurl inside its
        // weburl extra.
        assertTrue(Uri.parse(service.getStringExtra("weburl")).getQueryParameter("jumpurl").endsWith("/servicechaturl"));
        AppTestUtil.settle(100);
        centre.findViewById(R.id.notification_msg_layout).performClick();
        Intent notices = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), notices.getComponent().getClassName());
        // The notices box reuses MessageListActivity with type 2; the next test starts type 1 for
        // trade and type 3 for push.
        assertEquals(2, notices.getIntExtra("type", 0));
        AppTestUtil.settle(100);
        centre.findViewById(R.id.title_right_layout).performClick();
        assertEquals(MessageSearchActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks item of the long-press menu of a message row. */
    private static void menu(View row, String item) {
        // The long press opens an AlertDialog whose items are checked by position.
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 删除 sits at index 1 and the pin action, under either label, at index 0; the label there
        // is checked before it is clicked.
        assertEquals(item, shadowOf(dialog).getItems()[item.equals("删除") ? 1 : 0].toString());
        shadowOf(dialog).clickOnItem(item.equals("删除") ? 1 : 0);
    }

    /** J49: trade messages are read by a tap, notices are pinned and deleted, push messages listed. */
    @Test
    public void readPinAndDeleteMessages() {
        AppTestUtil.login();
        // The list takes its title and message type from the intent extras; the title is shown in
        // the title bar.
        MessageListActivity trade = AppTestUtil.start(MessageListActivity.class, new Intent().putExtra("title", "交易物流").putExtra("type", 1));
        assertEquals("交易物流", ((TextView) trade.findViewById(R.id.title_bart_tv_middle)).getText().toString());
        RecyclerView rows = list(trade, R.id.recyclerView, 2);
        // Row 1 is the unread trade message, the only row showing the unread mark.
        View shipped = OrderJobsTest.row(rows, 1);
        assertEquals("待收货", text(shipped, R.id.msg_title_view));
        assertEquals("蓝牙无线耳机 降噪长续航", text(shipped, R.id.msg_content_view));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.msg_unread_view).getVisibility());
        assertEquals(View.GONE, OrderJobsTest.row(rows, 0).findViewById(R.id.msg_unread_view).getVisibility());
        shipped.performClick();
        AppTestUtil.await(() -> shipped.findViewById(R.id.msg_unread_view).getVisibility() == View.GONE);
        // bound again (as after scrolling), the row stays read
        rows.getAdapter().notifyDataSetChanged();
        AppTestUtil.settle(100);
        // After rebinding, row 1 must still be marked read, so the read state lives in the row's
        // data and not only in its view.
        assertEquals(View.GONE, OrderJobsTest.row(rows, 1).findViewById(R.id.msg_unread_view).getVisibility());

        MessageListActivity notices = AppTestUtil.start(MessageListActivity.class, new Intent().putExtra("title", "通知消息").putExtra("type", 2));
        RecyclerView notes = list(notices, R.id.recyclerView, 2);
        assertEquals("系统维护通知", text(OrderJobsTest.row(notes, 0), R.id.msg_title_view));
        // Pinning row 1 moves the year-end notice to the top, which the wait below observes.
        menu(OrderJobsTest.row(notes, 1), "置顶");
        AppTestUtil.await(() -> "平台公告：年终大促即将开始".equals(text(OrderJobsTest.row(notes, 0), R.id.msg_title_view)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Unpinning restores the first order, so the maintenance notice is back at position 0 and
        // is the row then deleted.
        menu(OrderJobsTest.row(notes, 0), "取消置顶");
        AppTestUtil.await(() -> "系统维护通知".equals(text(OrderJobsTest.row(notes, 0), R.id.msg_title_view)));
        menu(OrderJobsTest.row(notes, 0), "删除");
        // Waits for the deletion to leave one row, the year-end notice.
        list(notices, R.id.recyclerView, 1);
        assertEquals("平台公告：年终大促即将开始", text(OrderJobsTest.row(notes, 0), R.id.msg_title_view));

        MessageListActivity push = AppTestUtil.start(MessageListActivity.class, new Intent().putExtra("title", "推送消息").putExtra("type", 3));
        assertEquals("您有一张优惠券即将过期", text(OrderJobsTest.row(list(push, R.id.recyclerView, 1), 0), R.id.msg_title_view));
    }

    /** J50 + J51: a keyword finds the matching chat, which opens its service page; an empty one asks nothing. */
    @Test
    public void searchChats() {
        // Starts through the splash so the stored links exist before a chat is opened.
        OrderJobsTest.loginAndLinks();
        MessageSearchActivity search = AppTestUtil.start(MessageSearchActivity.class);
        // A search with an empty box must leave the results empty.
        search.findViewById(R.id.mSearchBt).performClick();
        AppTestUtil.settle(100);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        AppTestUtil.type(search, R.id.etsearch, "耳机");
        // Lets the typed keyword settle before the search is clicked.
        AppTestUtil.settle(100);
        search.findViewById(R.id.mSearchBt).performClick();
        RecyclerView found = list(search, R.id.recyclerView, 1);
        // The results header echoes the searched keyword.
        assertEquals("耳机", ((TextView) search.findViewById(R.id.search_text_view)).getText().toString());
        View row = OrderJobsTest.row(found, 0);
        assertEquals("展火数码自营店", text(row, R.id.name_view));
        row.findViewById(R.id.parent_layout).performClick();
        assertTrue(servicePage(search).endsWith("serviceurl?service_name=数码客服&business_id=b2&shanghuid=2"));
    }

    /** J51 from a goods page: 客服 opens the service page of the goods' shop with the goods card. */
    @Test
    public void goodsServiceChat() {
        OrderJobsTest.loginAndLinks();
        // Opens the goods page for id 104 and waits a second for its data to load.
        Activity goods = AppTestUtil.start(BoutiqueMallGoodsDetailsActivity.class, new Intent().putExtra("spid", "104"));
        AppTestUtil.settle(1000);
        goods.findViewById(R.id.kefuId).performClick();
        Uri page = Uri.parse(servicePage(goods));
        assertEquals("2", page.getQueryParameter("shanghuid"));
        // Query parsing decodes '+' as a space, so spaces are turned back into '+' before Base64
        // decoding; without this the card would decode wrongly.
        String card = new String(Base64.decode(page.getQueryParameter("product").replace(' ', '+'), Base64.DEFAULT), StandardCharsets.UTF_8);
        // The card is JSON naming the goods title and an app link back to goods 104.
        assertTrue(card, card.contains("\"title\":\"蓝牙无线耳机 降噪长续航\"") && card.contains("app://GoodsDetails=104"));
    }

    /** J51 from an order: 联系客服 opens the service page about the order's shop. */
    @Test
    public void orderServiceChat() {
        OrderJobsTest.loginAndLinks();
        // Flag 2 lists orders awaiting shipment; its first row opens the order detail.
        OrderListActivity list = OrderJobsTest.list(2);
        OrderJobsTest.row(list.findViewById(R.id.order_recyclerView), 0).findViewById(R.id.item_view).performClick();
        Activity detail = AppTestUtil.next(list);
        assertTrue(detail instanceof OrderDetailActivity);
        AppTestUtil.await(() -> "待发货".equals(((TextView) detail.findViewById(R.id.mDxType)).getText().toString()));
        detail.findViewById(R.id.dkefu).performClick();
        // From an order the service link carries only the shop id, with no service name or goods
        // card.
        assertTrue(servicePage(detail).endsWith("serviceurl?shanghuid=2"));
    }
}
