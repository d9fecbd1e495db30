/*
 * Robolectric tests of the order flows: the order centre, lists filtered by a status flag,
 * cancelling, receiving, the detail page, logistics and reviews. The static helpers loginAndLinks,
 * row, rows, answer and list are also used by MessageJobsTest. Tests tap row buttons, confirm
 * CommomDialogs through answer, and wait for results with AppTestUtil.await; later steps in a test
 * rely on changes made earlier in it, for example a cancelled order leaving the unpaid list or a
 * reviewed order turning to 已完成. Flags used here map 1 to 待付款, 2 to 待发货, 3 to 待收货 and 4 to 待评价
 * orders.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.SplashActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.order.CommentGoodsActivity;
import com.zh.zhanhuo.ui.activity.order.CommentSelectGoodsActivity;
import com.zh.zhanhuo.ui.activity.order.LogisticsActivity;
import com.zh.zhanhuo.ui.activity.order.OrderCenterActivity;
import com.zh.zhanhuo.ui.activity.order.OrderDetailActivity;
import com.zh.zhanhuo.ui.activity.order.OrderListActivity;
import com.zh.zhanhuo.ui.activity.order.OrderManagementActivity;
import com.zh.zhanhuo.ui.dialog.ProtocolDialog;
import com.zh.zhanhuo.widget.BottomNavigationTabView;
import com.zh.zhanhuo.widget.dialog.CommomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.zh.zhanhuo.AppTestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37-J45: order center, direct orders by status, cancel, receive, detail, logistics, reviews. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Runs before every test, so the counts below such as seven orders or two awaiting review hold
     * whatever an earlier test cancelled or reviewed.
     */
    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    /** Logs in and starts the app's splash screen until it has stored the links and asks for consent. */
    static Activity loginAndLinks() {
        AppTestUtil.login();
        Activity splash = AppTestUtil.start(SplashActivity.class);
        // The consent dialog appearing is the signal that the splash has got as far as storing the
        // links.
        AppTestUtil.await(() -> ShadowDialog.getLatestDialog() instanceof ProtocolDialog);
        return splash;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // Measures the list 1080 wide and 20000 tall and lays it out, so every row of these short
        // lists is bound; without layout findViewHolderForAdapterPosition returns null and the
        // next line fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(Activity activity, int id) {
        // Throws if the list has no adapter yet, so callers wait only after the screen has set
        // one.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /** Clicks a CommomDialog's confirm (true) or cancel button. */
    static void answer(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a CommomDialog still on screen, so a missing
        // confirmation shows up here.
        assertTrue(dialog instanceof CommomDialog && dialog.isShowing());
        dialog.findViewById(confirm ? R.id.submit : R.id.cancel).performClick();
    }

    /** The order list as the overview's tile with this flag opens it, loaded. */
    static OrderListActivity list(int flag) {
        // Started directly with the flag extra, as the overview's tiles do.
        OrderListActivity list = AppTestUtil.start(OrderListActivity.class, new Intent().putExtra("flag", flag));
        // Waits for at least one row, so a flag whose list is empty can't satisfy the wait;
        // cancelUnpaidOrder starts the empty list directly instead.
        AppTestUtil.await(() -> rows(list, R.id.order_recyclerView) > 0);
        return list;
    }

    /** J37 + J38: personal tab → 订单中心 (竞拍订单 is a web page) → 直购订单 shows the counts per status, a tile opens its tab. */
    @Test
    public void orderCenterOpensDirectOrdersWithCounts() {
        AppTestUtil.login();
        MainActivity main = AppTestUtil.launch();
        ((BottomNavigationTabView) main.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.item_tab5);
        // Lets the personal tab show before its order entry is clicked.
        AppTestUtil.settle(100);
        // This entry opens the order centre, where each kind of order has its own tile.
        main.findViewById(R.id.jingPaiR).performClick();
        Activity center = AppTestUtil.next(main);
        assertTrue(center instanceof OrderCenterActivity);
        AppTestUtil.settle(100); // a frame passes before the next click on a bound view counts
        // The auction tile opens a web page rather than a native list.
        center.findViewById(R.id.jp_layout).performClick();
        Intent auctionOrders = shadowOf(center).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), auctionOrders.getComponent().getClassName());
        assertTrue(Uri.parse(auctionOrders.getStringExtra("weburl")).getQueryParameter("jumpurl").endsWith("/auctionorders"));
        AppTestUtil.settle(100);
        center.findViewById(R.id.zg_layout).performClick();
        Activity overview = AppTestUtil.next(center);
        assertTrue(overview instanceof OrderManagementActivity);
        // Counts load after the screen opens; here 1 unpaid, 1 unshipped, 1 unreceived and 2
        // awaiting review.
        AppTestUtil.await(() -> "1".equals(text(overview, R.id.obligation_num_view)));
        assertEquals("1", text(overview, R.id.unshipped_num_view));
        assertEquals("1", text(overview, R.id.unreceived_num_view));
        assertEquals("2", text(overview, R.id.unevaluated_num_view));
        // The unreceived tile opens the list already filtered to that status, here one order.
        overview.findViewById(R.id.unreceived_layout).performClick();
        Activity list = AppTestUtil.next(overview);
        AppTestUtil.await(() -> rows(list, R.id.order_recyclerView) > 0);
        assertEquals(1, rows(list, R.id.order_recyclerView));
        View row = row(list.findViewById(R.id.order_recyclerView), 0);
        assertEquals("待收货", text(row, R.id.order_state));
        assertEquals("ZH2026120503", text(row, R.id.order_num));
    }

    /** J39: the tabs filter by status and 全部 lists every order, newest first. */
    @Test
    public void orderListTabsFilterByStatus() {
        AppTestUtil.login();
        // Flag 1 holds the one unpaid order, whose row offers both pay and cancel.
        OrderListActivity list = list(1);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        assertEquals(1, rows(list, R.id.order_recyclerView));
        View row = row(rv, 0);
        assertEquals("待付款", text(row, R.id.order_state));
        assertEquals(View.VISIBLE, row.findViewById(R.id.pay_bt).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cancel_bt).getVisibility());

        TabLayout tabs = list.findViewById(R.id.main_tab);
        // Tab 0 is 全部: all seven orders, newest first, so order number ending 07 is row 0.
        tabs.getTabAt(0).select();
        AppTestUtil.await(() -> rows(list, R.id.order_recyclerView) == 7);
        assertEquals("ZH2026120507", text(row(rv, 0), R.id.order_num));
        assertEquals("已完成", text(row(rv, 1), R.id.order_state));

        // Tab 4 holds the two orders awaiting review; their rows show the review button and hide
        // pay.
        tabs.getTabAt(4).select();
        AppTestUtil.await(() -> rows(list, R.id.order_recyclerView) == 2);
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.comment_bt).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.pay_bt).getVisibility());
    }

    /** J40: cancelling an unpaid order asks first; 取消 keeps it, 确定 cancels it; a second cancel is refused. */
    @Test
    public void cancelUnpaidOrder() {
        AppTestUtil.login();
        // Opened first and never reloaded, this list still shows the order as unpaid after the
        // second list cancels it, which the end of the test uses to try a second cancel.
        OrderListActivity stale = list(1);
        OrderListActivity list = list(1);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        row(rv, 0).findViewById(R.id.cancel_bt).performClick();
        // Answering cancel must leave the order unpaid; settle(0) lets any pending work run before
        // the check.
        answer(false);
        AppTestUtil.settle(0);
        assertEquals("待付款", text(row(rv, 0), R.id.order_state));

        row(rv, 0).findViewById(R.id.cancel_bt).performClick();
        answer(true);
        // A confirmed cancel turns the row's status to 取消订单 and hides both buttons.
        AppTestUtil.await(() -> "取消订单".equals(text(row(rv, 0), R.id.order_state)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.cancel_bt).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.pay_bt).getVisibility());

        // a list opened before still offers it; the server refuses and says why
        row(stale.findViewById(R.id.order_recyclerView), 0).findViewById(R.id.cancel_bt).performClick();
        // The stale list asks the server again; the refusal comes back as a toast and the stale
        // row keeps 待付款.
        answer(true);
        AppTestUtil.await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待付款", text(row(stale.findViewById(R.id.order_recyclerView), 0), R.id.order_state));

        // the order has left 待付款 on the server as well
        OrderListActivity again = AppTestUtil.start(OrderListActivity.class, new Intent().putExtra("flag", 1));
        // list(1) would wait for rows that never come, so the list is started directly and the
        // empty-state layout is awaited.
        AppTestUtil.await(() -> again.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }

    /** J41: confirming receipt of a shipped order moves it to 待评价 and opens its review. */
    @Test
    public void confirmReceiptOpensReview() {
        AppTestUtil.login();
        // Flag 3 lists shipped orders, each with a confirm-receipt button.
        OrderListActivity list = list(3);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        row(rv, 0).findViewById(R.id.collect_bt).performClick();
        answer(true);
        AppTestUtil.await(() -> "待评价".equals(text(row(rv, 0), R.id.order_state)));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.collect_bt).getVisibility());
        // After the status changes the app starts the review screen for the order's goods on its
        // own.
        Activity review = AppTestUtil.next(list);
        assertTrue(review instanceof CommentGoodsActivity);
        assertEquals("蓝牙无线耳机 降噪长续航", text(review, R.id.mDongName));
        AppTestUtil.await(() -> "展火数码自营店".equals(text(review, R.id.shop_name_view)));
    }

    /** J42 + J43: a row opens the detail with address, money and the buttons of its status; 查看物流 opens the timeline. */
    @Test
    public void orderDetailShowsOrderAndOpensLogistics() {
        // Starts through the splash so the stored links exist before the detail page opens.
        loginAndLinks();
        OrderListActivity list = list(3);
        row(list.findViewById(R.id.order_recyclerView), 0).findViewById(R.id.item_view).performClick();
        Activity detail = AppTestUtil.next(list);
        assertTrue(detail instanceof OrderDetailActivity);
        // Detail data loads after the screen starts, so the status text is awaited before the rest
        // is read.
        AppTestUtil.await(() -> "待收货".equals(text(detail, R.id.mDxType)));
        assertEquals("张三", text(detail, R.id.mDxNmae));
        assertEquals("13800000000", text(detail, R.id.mDxPhone));
        assertEquals("ZH2026120503", text(detail, R.id.mDingDingNum));
        assertEquals("¥199.00", text(detail, R.id.mDingHeJi));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.collect_bt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pay_bt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_bt).getVisibility());
        // The detail lists one goods line for this order.
        assertEquals(1, rows(detail, R.id.recycler_view));

        // This row opens the logistics timeline for the order.
        detail.findViewById(R.id.mDingNumL).performClick();
        Activity logistics = AppTestUtil.next(detail);
        assertTrue(logistics instanceof LogisticsActivity);
        // The timeline has two entries, newest first.
        AppTestUtil.await(() -> rows(logistics, R.id.recycler_view) == 2);
        assertEquals("顺丰速运", text(logistics, R.id.mWuliuName));
        assertEquals("SF1234567890", text(logistics, R.id.mWuliuNUm));
        RecyclerView rv = logistics.findViewById(R.id.recycler_view);
        assertEquals("快件已发往【广东省 广州市 天河区 体育西路1号】", text(row(rv, 0), R.id.mWuliuzhan));
        assertEquals("顺丰速运 已收取快件", text(row(rv, 1), R.id.mWuliuzhan));
        // The first entry hides its upper line and the last its lower one, so the line ends at
        // both entries.
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.top_line).getVisibility());
        assertEquals(View.INVISIBLE, row(rv, 1).findViewById(R.id.bottom_line).getVisibility());
    }

    /** J40 from the detail: the order reloads as cancelled, without buttons, and the list row follows. */
    @Test
    public void cancelFromDetailReloadsAndUpdatesList() {
        loginAndLinks();
        OrderListActivity list = list(1);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        row(rv, 0).findViewById(R.id.item_view).performClick();
        Activity detail = AppTestUtil.next(list);
        AppTestUtil.await(() -> "待付款".equals(text(detail, R.id.mDxType)));
        // An unpaid order shows its delivery mode and the pay button.
        assertEquals("物流", text(detail, R.id.mDingPei));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_bt).getVisibility());
        detail.findViewById(R.id.cancel_bt).performClick();
        answer(true);
        AppTestUtil.await(() -> "取消订单".equals(text(detail, R.id.mDxType)));
        // Once cancelled the whole bottom bar of buttons is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.mDbttomL).getVisibility());
        // The list row changes too, without the test reloading the list.
        AppTestUtil.await(() -> "取消订单".equals(text(row(rv, 0), R.id.order_state)));
    }

    /** J42 → J44: reviewing from the detail of list row 2 updates that row, not the first. */
    @Test
    public void reviewFromDetailUpdatesItsOwnListRow() {
        loginAndLinks();
        OrderListActivity list = list(4);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        // Row 1 is chosen so that a wrong row index would show up: only row 1 must turn to 已完成
        // while row 0 stays 待评价.
        row(rv, 1).findViewById(R.id.item_view).performClick();
        Activity detail = AppTestUtil.next(list);
        AppTestUtil.await(() -> "待评价".equals(text(detail, R.id.mDxType)));
        detail.findViewById(R.id.comment_bt).performClick();
        Activity review = AppTestUtil.next(detail);
        assertEquals("每日坚果礼盒", text(review, R.id.mDongName));
        review.findViewById(R.id.commit_bt).performClick();
        AppTestUtil.await(review::isFinishing);
        AppTestUtil.await(() -> "已完成".equals(text(row(rv, 1), R.id.order_state)));
        assertEquals("待评价", text(row(rv, 0), R.id.order_state));
    }

    /**
     * Writes a 40 by 30 JPEG into the cache directory and returns its file uri, used as a picked
     * picture.
     */
    private static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** J44: stars, text and two pictures are sent; the order is done and its list row says so. */
    @Test
    public void reviewGoodsWithStarsTextAndPictures() throws IOException {
        AppTestUtil.login();
        OrderListActivity list = list(4);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        // Row 1 holds a single goods, so its review button opens the review screen directly; row 0
        // has two goods and opens the chooser.
        row(rv, 1).findViewById(R.id.comment_bt).performClick();
        CommentGoodsActivity review = (CommentGoodsActivity) AppTestUtil.next(list);
        AppTestUtil.await(() -> "良品食铺".equals(text(review, R.id.shop_name_view)));
        assertEquals("每日坚果礼盒", text(review, R.id.mDongName));

        // Three stars show as 3分 with the label 一般.
        review.findViewById(R.id.star_3).performClick();
        AppTestUtil.settle(100); // a frame passes before the next click counts
        assertEquals("3分", text(review, R.id.score_num_view));
        assertEquals("一般", text(review, R.id.score_text_view));
        AppTestUtil.type(review, R.id.content_view, "坚果很新鲜");

        RecyclerView pics = review.findViewById(R.id.recyclerView);
        // The first picture slot starts the picker; the permission asked for is granted first.
        row(pics, 0).findViewById(R.id.img_view).performClick();
        AppTestUtil.answerPermissions(review, true);
        AppTestUtil.settle(0);
        // The picker was started for a result, and that request is answered below.
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        // Two pictures are returned as ClipData items, the way a multi-select picker returns them.
        ClipData chosen = ClipData.newRawUri("", Uri.parse(picture("a.jpg")));
        chosen.addItem(new ClipData.Item(Uri.parse(picture("b.jpg"))));
        Intent picked = new Intent();
        picked.setClipData(chosen);
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, picked);
        // Both pictures are taken in: the adapter then holds three items.
        assertEquals(3, pics.getAdapter().getItemCount());

        // Sends stars, text and pictures; the screen closes on success with a toast.
        review.findViewById(R.id.commit_bt).performClick();
        AppTestUtil.await(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        AppTestUtil.await(() -> "已完成".equals(text(row(rv, 1), R.id.order_state)));
    }

    /** J45: an order of two goods lists both; one reviewed shows 已评价 and cannot be reviewed twice. */
    @Test
    public void chooseGoodsToReview() {
        AppTestUtil.login();
        OrderListActivity list = list(4);
        RecyclerView rv = list.findViewById(R.id.order_recyclerView);
        // Row 0 is the order with two goods, so its review button opens the chooser.
        row(rv, 0).findViewById(R.id.comment_bt).performClick();
        Activity select = AppTestUtil.next(list);
        assertTrue(select instanceof CommentSelectGoodsActivity);
        RecyclerView goods = select.findViewById(R.id.recyclerView);
        AppTestUtil.await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("未评价", text(row(goods, 1), R.id.comment_status_view));

        // Reviews the second goods, a shirt from another shop than the first.
        row(goods, 1).findViewById(R.id.layout).performClick();
        Activity review = AppTestUtil.next(select);
        assertEquals("男士商务衬衫 免烫", text(review, R.id.mDongName));
        assertEquals("展火服饰工厂店", text(review, R.id.shop_name_view));
        review.findViewById(R.id.commit_bt).performClick();
        AppTestUtil.await(review::isFinishing);

        // onRestart is invoked by reflection to act as a return to the chooser, which reloads the
        // goods; only row 1 turns to 已评价.
        ReflectionHelpers.callInstanceMethod(select, "onRestart");
        AppTestUtil.await(() -> "已评价".equals(text(row(goods, 1), R.id.comment_status_view)));
        assertEquals("未评价", text(row(goods, 0), R.id.comment_status_view));

        // reviewing it again is refused with the server's message, and the wait dialog goes
        row(goods, 1).findViewById(R.id.layout).performClick();
        Activity again = AppTestUtil.next(select);
        // The server refuses a second review; the toast shows its message, the wait dialog is
        // closed and the screen stays open.
        again.findViewById(R.id.commit_bt).performClick();
        AppTestUtil.await(() -> "该商品已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    /** J45: the server refusing the order's goods closes the chooser with its message. */
    @Test
    public void chooserClosesWhenOrderCannotBeReviewed() {
        AppTestUtil.login();
        // Flag 2 is an unshipped order, which the server won't accept for review.
        OrderListActivity list = list(2);
        // The chooser is given the order model from the list's adapter, as a row would pass it.
        Activity select = AppTestUtil.start(CommentSelectGoodsActivity.class, new Intent()
                .putExtra("model", ((com.zh.zhanhuo.ui.adapter.OrderListAdapter) ((RecyclerView) list.findViewById(R.id.order_recyclerView)).getAdapter()).getData().get(0)));
        // A refused order closes the chooser, with the server's message as the toast.
        AppTestUtil.await(select::isFinishing);
        assertEquals("该订单暂不能评价", ShadowToast.getTextOfLatestToast());
    }
}
