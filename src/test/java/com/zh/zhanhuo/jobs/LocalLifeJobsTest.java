/*
 * Drives the local-life screens end to end under Robolectric: the circle list on the main tab, a
 * circle's shops and search, a shop's page, buying with balance or with an outside payment, and
 * the order list, detail and review screens. Each test either starts a screen directly with an
 * intent or taps its way there from the main activity, settles, then asserts on texts, visibility,
 * toasts, dialogs or the intent of the next started activity. The private helpers at the end open
 * the tab with location declined, pick a region, find the showing dialog that holds a text, read
 * row texts from a RecyclerView and read private fields by reflection. Ids such as shop 901, goods
 * 952 or order 1101 are data values the tests depend on.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.locallife.AllcommentsActivity;
import com.zh.zhanhuo.ui.activity.locallife.FoodActivity;
import com.zh.zhanhuo.ui.activity.locallife.FoodDetailsActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeBuyNowSubmitOrderActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderDetailActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderListActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifePayFailActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifePaySuccessActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeSelectPayActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeTicketQRCodeActivity;
import com.zh.zhanhuo.ui.activity.locallife.PatHomeActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.fragment.BusinessDistrictFragment;
import com.zh.zhanhuo.util.SpUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.zh.zhanhuo.AppTestUtil.answerPermissions;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.tap;
import static com.zh.zhanhuo.AppTestUtil.links;
import static com.zh.zhanhuo.AppTestUtil.launch;
import static com.zh.zhanhuo.AppTestUtil.freshStart;
import static com.zh.zhanhuo.AppTestUtil.login;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local life (J63-J77): circles, a circle's shops, a local shop, its goods and comments, buying and
 * paying local goods, and the local orders with their tickets and reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LocalLifeJobsTest {

    /**
     * Runs before every test, so each test begins from the same reset point and none relies on
     * state left by another.
     */
    @Before
    public void setUp() {
        freshStart();
    }

    // ---- J63-J65 circles and their shops ----

    @Test
    public void localLifeTabListsCirclesOfDefaultThenChosenCity() throws Exception {
        // localLifeTab declines location, so the toast below is the one the tab shows when
        // permission is refused.
        MainActivity main = localLifeTab();
        assertEquals("未获定位权限，部分功能不能使用，请打开权限", ShadowToast.getTextOfLatestToast());
        // The tab text names the region in use; with no location it shows the default province and
        // city and no district.
        View tab = findText(main.findViewById(R.id.tabView), "山东省 济南市 ▼");
        assertNotNull(tab);
        View page = fragment(main).getView();
        // texts reads only the rows that are laid out, and the tall screen set on the class lets
        // both circles lay out.
        assertEquals("[万达商圈, 老城商圈]", texts(page.findViewById(R.id.recyclerView), R.id.cityName).toString());
        // The stored city code matches the default city on the tab.
        assertEquals("370100", SpUserUtil.getInstance().getCity());
        // the next page is empty: the list keeps its rows
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) page.findViewById(R.id.refresh_layout)).beginLoadingMore();
        // After an empty next page, the same two rows must still be there, so loading more appends
        // and does not replace the list.
        settle(500);
        assertEquals("[万达商圈, 老城商圈]", texts(page.findViewById(R.id.recyclerView), R.id.cityName).toString());

        // Tapping the region tab opens the picker that pickArea reads through the fragment's
        // viewArea field.
        tap(tab);
        // Rows 0, 0 and 1 give the first province, its first city and that city's second district;
        // the asserts below expect city code 440100 and district code 440106, the third entry of
        // the stored location codes.
        pickArea(main, 0, 0, 1);
        assertNotNull(findText(main.findViewById(R.id.tabView), "广东省 广州市 天河区 ▼"));
        assertEquals("440100", SpUserUtil.getInstance().getCity());
        // The stored location codes are an array with the district at index 2.
        assertEquals("440106", SpUserUtil.getInstance().getSelectLocationCode()[2]);
        assertEquals("[天河城商圈]", texts(page.findViewById(R.id.recyclerView), R.id.cityName).toString());
        // the default city can be chosen again
        tap(findText(main.findViewById(R.id.tabView), "广东省 广州市 天河区 ▼"));
        // Province row 2 here picks the default province again, and district row 1 narrows the
        // list to a single circle.
        pickArea(main, 2, 0, 1);
        assertNotNull(findText(main.findViewById(R.id.tabView), "山东省 济南市 历下区 ▼"));
        assertEquals("370100", SpUserUtil.getInstance().getCity());
        // With a district chosen only one circle stays, while the bare default city earlier listed
        // two.
        assertEquals("[万达商圈]", texts(page.findViewById(R.id.recyclerView), R.id.cityName).toString());

        // back on the tab later, location is asked for again
        tap(main.findViewById(R.id.item_tab1));
        settle(300);
        tap(main.findViewById(R.id.item_tab3));
        // Declining location again on return shows that the tab asks each time it is opened, not
        // only on first launch.
        answerPermissions(main, false);
        settle(300);
        assertNotNull(shownDialog("是否前往打开定位权限？"));
    }

    @Test
    public void locationServiceOffAsksForSettingsThenFallsBackToDefaultCity() {
        // Location is turned off in the shadow LocationManager before launch, so the service
        // dialog shows even after permission is granted.
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(false);
        MainActivity main = launch();
        tap(main.findViewById(R.id.item_tab3));
        // Permission is granted here so the flow reaches the location-service check instead of the
        // permission dialog.
        answerPermissions(main, true);
        settle(300);
        tap(shownDialog("是否前往打开定位服务？").findViewById(R.id.submit));
        // Submit must start the system location settings for a result; the intent is kept so a
        // result can be sent back to it.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Returning RESULT_CANCELED from settings makes the page ask again, which is why the same
        // dialog is looked up once more.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        settle(300);
        // Cancelling the second dialog falls back to the default city, with the same two circles
        // as in the declined-permission case.
        tap(shownDialog("是否前往打开定位服务？").findViewById(R.id.cancel));
        settle(500);
        assertNotNull(findText(main.findViewById(R.id.tabView), "山东省 济南市 ▼"));
        assertShown(main, "万达商圈", "老城商圈");
    }

    @Test
    public void circlePageShowsClassesAndSortsShops() {
        // The circle page is reached by clicking a row on the tab, so its title and extras come
        // from that row.
        MainActivity main = localLifeTab();
        click(main, "万达商圈");
        Activity circle = next(main);
        settle(500);
        assertEquals("万达商圈", ((TextView) circle.findViewById(R.id.publicTitle)).getText().toString());
        assertEquals(View.VISIBLE, circle.findViewById(R.id.banner_guide_content).getVisibility());
        assertEquals(View.VISIBLE, circle.findViewById(R.id.ad_image_layout_1).getVisibility());
        // The shop rows start in the page's first order; the price and distance buttons below
        // reorder them.
        assertEquals("[老街火锅, 星光KTV]", titles(circle, R.id.patRecyclerView, R.id.footTitle).toString());

        // Sorting by price reverses the two shops, and sorting by distance brings back the first
        // order.
        tap(circle.findViewById(R.id.priceBt));
        settle(500);
        assertEquals("[星光KTV, 老街火锅]", titles(circle, R.id.patRecyclerView, R.id.footTitle).toString());
        tap(circle.findViewById(R.id.distanceBt));
        settle(500);
        assertEquals("[老街火锅, 星光KTV]", titles(circle, R.id.patRecyclerView, R.id.footTitle).toString());

        // bannerItem takes the first child of the banner's first child; a banner click opens shop
        // 901, while the ad image opens goods 951.
        bannerItem(circle, R.id.banner_guide_content).performClick();
        assertEquals("901", shadowOf(circle).getNextStartedActivity().getStringExtra("shopID"));
        bannerItem(circle, R.id.ad_image_view_1).performClick();
        assertEquals("951", shadowOf(circle).getNextStartedActivity().getStringExtra("goodsID"));

        // Clicking a class opens a list of that class's shops; only one of the two shops belongs
        // to it.
        click(circle, "休闲娱乐");
        Activity shops = next(circle);
        settle(500);
        assertEquals("[星光KTV]", titles(shops, R.id.mTypeClassView, R.id.footTitle).toString());

        // another circle shows its own banner and classes
        PatHomeActivity old = start(PatHomeActivity.class, new Intent().putExtra("circleid", "2").putExtra("name", "老城商圈"));
        settle(500);
        assertEquals("[美食]", titles(old, R.id.mTypeRecyclerView, R.id.mTypeTV).toString());
        bannerItem(old, R.id.banner_guide_content).performClick();
        assertEquals("903", shadowOf(old).getNextStartedActivity().getStringExtra("shopID"));
    }

    @Test
    public void searchShopsOfCircle() {
        // The circle page is started directly with circleid 1, so the search runs inside that
        // circle.
        PatHomeActivity circle = start(PatHomeActivity.class, new Intent().putExtra("circleid", "1").putExtra("name", "万达商圈"));
        settle(500);
        // The search button opens a dialog; getLatestDialog is used right after because no other
        // dialog is open on this page.
        tap(circle.findViewById(R.id.publicSearch));
        settle(100);
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.mstoreSearchEdit)).setText("火锅");
        tap(search.findViewById(R.id.mstoreSearchBt));
        // Submitting the dialog opens the shop search screen with the keyword already in its
        // search box.
        FoodActivity shops = (FoodActivity) next(circle);
        settle(500);
        assertEquals("火锅", ((TextView) shops.findViewById(R.id.etsearch)).getText().toString());
        assertEquals("[老街火锅]", titles(shops, R.id.mTypeClassView, R.id.footTitle).toString());
        click(shops, "老街火锅");
        // A result row opens the shop page with that shop's id.
        assertEquals("901", shadowOf(shops).getNextStartedActivity().getStringExtra("shopID"));

        // An empty keyword returns every shop of the circle, in the same order as the circle page.
        type(shops, R.id.etsearch, "");
        tap(shops.findViewById(R.id.mSearchBt));
        settle(500);
        assertEquals("[老街火锅, 星光KTV]", titles(shops, R.id.mTypeClassView, R.id.footTitle).toString());

        // A keyword with no match leaves the list empty, and the no-data layout is shown.
        type(shops, R.id.etsearch, "烤鸭");
        tap(shops.findViewById(R.id.mSearchBt));
        settle(500);
        assertEquals(View.VISIBLE, shops.findViewById(R.id.no_data_layout).getVisibility());
    }

    // ---- J66-J69 a local shop, its goods and comments ----

    @Test
    public void shopPageShowsDiscountsTicketGoodsAndComments() {
        // Shop 901 carries the discount, the goods and the single comment asserted below.
        Activity shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "901"));
        settle(500);
        // assertShown needs each text both present and visible, so a text in a hidden section
        // fails the test.
        assertShown(shop, "老街火锅", "营业中", "(1评)", "周一至周五: 10:00-22:00", "用户评论(1)",
                "100元代金券", "双人火锅套餐", "锅底很香，服务热情");

        // Clicking the goods title opens its detail page, which shows sold count, price and the
        // same comment.
        click(shop, "双人火锅套餐");
        Activity goods = next(shop);
        settle(500);
        assertShown(goods, "双人火锅套餐", "¥0.00", "(¥158.00)", "已售:66件", "全部评论(1)", "锅底很香，服务热情");
        // The comment count on the goods page opens a comments screen that also shows the
        // reviewer's name.
        tap(goods.findViewById(R.id.commentTv));
        Activity comments = next(goods);
        settle(500);
        assertShown(comments, "锅底很香，服务热情", "推荐人小王");

        // The shop page is one RecyclerView of sections, and the third child is taken as the
        // comments section.
        RecyclerView sections = shop.findViewById(R.id.recyclerView);
        // Its more view opens the all-comments screen, which gets the shop id through the intent.
        sections.getChildAt(2).findViewById(R.id.more_view).performClick();
        Activity all = next(shop);
        assertEquals("901", all.getIntent().getStringExtra("shopID"));
        settle(500);
        assertShown(all, "锅底很香，服务热情");
    }

    @Test
    public void shopPhoneNeedsPermissionAndConfirmAndMapNeedsApp() throws Exception {
        // Shop 999 yields no shop, so phone and address taps do nothing and the map popup field
        // stays unset.
        Activity missing = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "999"));
        settle(500);
        tap(missing.findViewById(R.id.phone_view));
        tap(missing.findViewById(R.id.address_view));
        // field reads the private popup by reflection; null shows the address tap built no popup.
        assertNull(field(missing, "mditupopupwindow"));

        Activity shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        tap(shop.findViewById(R.id.phone_view));
        // A refused call permission gives a toast and no dialog; the second tap grants it and gets
        // the confirm dialog.
        answerPermissions(shop, false);
        assertEquals("未获取拨打电话权限，请打开权限", ShadowToast.getTextOfLatestToast());
        tap(shop.findViewById(R.id.phone_view));
        answerPermissions(shop, true);
        // The dialog text holds the shop's number, and submit starts ACTION_CALL with a tel: URI
        // of that same number.
        tap(shownDialog("是否拨打商家电话:\n020-66660002").findViewById(R.id.submit));
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-66660002", call.getDataString());

        // The address tap now builds the map chooser popup, read from the private field.
        tap(shop.findViewById(R.id.address_view));
        android.widget.PopupWindow maps = (android.widget.PopupWindow) field(shop, "mditupopupwindow");
        // Choosing a map app that is not installed gives a toast and closes the popup.
        tap(maps.getContentView().findViewById(R.id.gaode));
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertFalse(maps.isShowing());
    }

    @Test
    public void followShopNeedsLoginThenTogglesAndIsKept() {
        Activity shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        // As a guest, follow opens the login choice screen instead of changing anything.
        tap(shop.findViewById(R.id.follow_layout));
        assertEquals(LoginOneActivtity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // After login the page is started again, so it loads with the logged-in user.
        login();
        shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        tap(shop.findViewById(R.id.follow_layout));
        settle(500);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // Each new page starts from the last follow state, so taps alternate between following and
        // unfollowing.
        shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        tap(shop.findViewById(R.id.follow_layout));
        settle(500);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        shop = start(LocalLifeShopHomeActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        tap(shop.findViewById(R.id.follow_layout));
        settle(500);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- J70-J72 buying local goods ----

    @Test
    public void buyWithBalanceShowsSuccessThenTicketsWithQrCode() {
        links();
        login();
        // buyPage opens the goods detail page and taps buy; goods 952 costs 88.00 and the account
        // balance is 5000.00.
        Activity buy = buyPage("952");
        assertShown(buy, "老街火锅", "100元代金券", "¥88.00", "¥5000.00", "¥0.0");
        // Adding once raises the quantity to 2.
        tap(buy.findViewById(R.id.add_view));
        assertShown(buy, "2");
        // Checking the balance option deducts the full total from the balance: 2 × 88.00 = 176.00;
        // unchecking it returns the deduction to 0.0.
        tap(buy.findViewById(R.id.check_layout));
        assertShown(buy, "¥176.00");
        tap(buy.findViewById(R.id.check_layout));
        assertShown(buy, "¥0.0");

        // Pay opens the password dialog; a wrong password gives a toast and no next screen.
        tap(buy.findViewById(R.id.pay_view));
        payPassword("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        tap(buy.findViewById(R.id.pay_view));
        // The right password pays from the balance; await waits until the buy page has started its
        // next activity.
        payPassword("123456");
        await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Activity success = next(buy);
        assertTrue(success instanceof LocalLifePaySuccessActivity);

        tap(success.findViewById(R.id.mPaySuccessBt));
        Activity detail = next(success);
        settle(500);
        // The order detail after paying shows two usable tickets, balance as the payment and the
        // 176.00 total.
        assertShown(detail, "待使用", "2张可用", "余额支付", "¥176.00", "未使用");
        // Clicking an unused ticket opens its QR code screen.
        click(detail, "未使用");
        Activity qr = next(detail);
        assertTrue(qr instanceof LocalLifeTicketQRCodeActivity);
        String code = ((TextView) qr.findViewById(R.id.code_view)).getText().toString();
        // The ticket code is twelve digits shown as three groups of four separated by spaces.
        assertTrue(code, code.matches("\\d{4} \\d{4} \\d{4}"));
        assertShown(qr, "老街火锅", "100元代金券");
        // The QR image is set later than the text, so the test waits for a BitmapDrawable before
        // reading its size.
        await(() -> ((ImageView) qr.findViewById(R.id.img_view)).getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_view)).getDrawable()).getBitmap();
        assertTrue(bitmap.getWidth() > 0);
    }

    @Test
    public void buyWithoutBalanceGoesToPayChoiceAndFailPages() {
        // This account has a zero balance, as the 0.00 below shows.
        login("13900000000");
        Activity buy = buyPage("953");
        assertShown(buy, "¥0.00", "¥99.00");
        // Checking the balance option with nothing in it gives a toast and leaves the total at
        // 99.00.
        tap(buy.findViewById(R.id.check_layout));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertShown(buy, "¥99.00");
        // Without balance, pay goes straight to the payment choice screen instead of asking for a
        // password.
        tap(buy.findViewById(R.id.pay_view));
        await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Activity pay = next(buy);
        assertTrue(pay instanceof LocalLifeSelectPayActivity);
        settle(500);
        assertShown(pay, "¥99.00");
        // The order number from this screen is kept to check that pay-again reopens the same
        // order.
        String orderNo = ((TextView) pay.findViewById(R.id.order_num_view)).getText().toString();
        assertTrue(orderNo, orderNo.startsWith("LL"));

        // The outside payment does not complete in this test, so each payment choice ends on the
        // fail page.
        tap(pay.findViewById(R.id.ali_pay));
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity fail = next(pay);
        assertTrue(fail instanceof LocalLifePayFailActivity);
        // Pay again opens the choice screen for the same order number and amount.
        tap(fail.findViewById(R.id.pay_again));
        Activity again = next(fail);
        settle(500);
        assertShown(again, orderNo, "¥99.00");
        tap(again.findViewById(R.id.wechat_pay_layout));
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        Activity fail2 = next(again);
        assertTrue(fail2 instanceof LocalLifePayFailActivity);
        // From the fail page, go_order opens the order list, where the new order is the first row
        // and still unpaid.
        tap(fail2.findViewById(R.id.go_order));
        Activity orders = next(fail2);
        settle(500);
        assertEquals("待付款", rowTexts(orders, R.id.order_status_view).get(0));
        assertEquals("欢唱3小时 小包", rowTexts(orders, R.id.goods_name_view).get(0));

        // a new order of a shop that takes no WeChat Pay offers only Alipay
        Activity hotpot = buyPage("951");
        // Goods 951 belongs to a shop without the other payment, so its row is hidden and only
        // Alipay shows.
        tap(hotpot.findViewById(R.id.pay_view));
        await(() -> shadowOf(hotpot).peekNextStartedActivity() != null);
        Activity alipayOnly = next(hotpot);
        settle(500);
        assertShown(alipayOnly, "¥158.00");
        assertEquals(View.VISIBLE, alipayOnly.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.GONE, alipayOnly.findViewById(R.id.wechat_pay_layout).getVisibility());
    }

    // ---- J73-J77 my local orders ----

    @Test
    public void ordersTabOpensListFilteredByStatusTabs() {
        // The order button on the tab only opens the list for a logged-in user, so the test logs
        // in first.
        login();
        MainActivity main = localLifeTab();
        tap(main.findViewById(R.id.item_tab4));
        LocalLifeOrderListActivity orders = (LocalLifeOrderListActivity) next(main);
        settle(500);
        // Rows 1 to 3 are checked by status; row 0 is not part of the check.
        assertEquals("[待评价, 待使用, 待付款]", rowTexts(orders, R.id.order_status_view).subList(1, 4).toString());

        TabLayout tabs = orders.findViewById(R.id.main_tab);
        // want[i - 1] is the single goods name expected on tab i, so tab 1 expects the first
        // entry.
        String[] want = {"[双人火锅套餐]", "[100元代金券]", "[欢唱3小时 小包]"};
        for (int i = 1; i <= 3; i++) {
            tabs.getTabAt(i).select();
            settle(500);
            assertEquals(want[i - 1], rowTexts(orders, R.id.goods_name_view).toString());
        }
        // Tab 4 has no orders, so the no-data layout shows.
        tabs.getTabAt(4).select();
        settle(500);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void cancelUnpaidOrderFromListAndDetail() {
        links();
        login();
        // The list is started directly; tab 1 filters to unpaid orders.
        LocalLifeOrderListActivity orders = start(LocalLifeOrderListActivity.class);
        settle(500);
        ((TabLayout) orders.findViewById(R.id.main_tab)).getTabAt(1).select();
        settle(500);
        // The first row is kept as a View and is tapped again below after the dialog closes.
        View row = orders.<RecyclerView>findViewById(R.id.order_recyclerView).getChildAt(0);
        tap(row.findViewById(R.id.pay_bt));
        // Pay on the row starts the payment choice screen with the order id 1101 as extra.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(LocalLifeSelectPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1101", pay.getStringExtra("ordernoid"));
        // the order's shop takes no WeChat Pay
        Activity payPage = start(LocalLifeSelectPayActivity.class, pay);
        settle(500);
        assertEquals(View.VISIBLE, payPage.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.GONE, payPage.findViewById(R.id.wechat_pay_layout).getVisibility());
        tap(row.findViewById(R.id.cancel_bt));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "是否取消此订单？"));
        // Cancelling the confirm dialog leaves the order unpaid.
        tap(confirm.findViewById(R.id.cancel));
        settle(300);
        assertEquals("待付款", rowTexts(orders, R.id.order_status_view).get(0));
        // Submitting cancels the order, shows a toast and changes the row's status text.
        tap(row.findViewById(R.id.cancel_bt));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle(500);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", rowTexts(orders, R.id.order_status_view).get(0));
        // The row is looked up again after the change, so the pay button is checked on the view
        // that now shows the order.
        row = orders.<RecyclerView>findViewById(R.id.order_recyclerView).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.pay_bt).getVisibility());

        // Tapping the row opens its detail, which shows the cancelled status and hides the cancel
        // button.
        tap(row);
        Activity detail = next(orders);
        settle(500);
        assertEquals("已取消", ((TextView) detail.findViewById(R.id.order_status_view)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_bt).getVisibility());
    }

    @Test
    public void orderDetailShowsStateAndButtonsAndCancels() {
        links();
        login();
        // Order 1103 is waiting for review, so only the comment button is shown among the actions.
        Activity detail = start(LocalLifeOrderDetailActivity.class, new Intent().putExtra("ordernoid", "1103"));
        settle(500);
        assertEquals("待评价", ((TextView) detail.findViewById(R.id.order_status_view)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.comment_bt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pay_bt).getVisibility());
        // The goods and shop sections open goods 953 and shop 902.
        tap(detail.findViewById(R.id.goods_layout));
        assertEquals("953", shadowOf(detail).getNextStartedActivity().getStringExtra("goodsID"));
        tap(detail.findViewById(R.id.shop_layout));
        assertEquals("902", shadowOf(detail).getNextStartedActivity().getStringExtra("shopID"));

        // Order 1101 is unpaid here because no earlier step in this test cancelled it.
        detail = start(LocalLifeOrderDetailActivity.class, new Intent().putExtra("ordernoid", "1101"));
        settle(500);
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.order_status_view)).getText().toString());
        // Cancelling from the detail page updates the status on the same page and hides pay.
        tap(detail.findViewById(R.id.cancel_bt));
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle(500);
        assertEquals("已取消", ((TextView) detail.findViewById(R.id.order_status_view)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.pay_bt).getVisibility());
    }

    @Test
    public void reviewUsedOrderWithStarsTextAndPicture() throws Exception {
        login();
        LocalLifeOrderListActivity orders = start(LocalLifeOrderListActivity.class);
        settle(500);
        // The row is found by status, not by position, so a change in list order does not break
        // the test.
        int row = rowTexts(orders, R.id.order_status_view).indexOf("待评价");
        tap(orders.<RecyclerView>findViewById(R.id.order_recyclerView).getChildAt(row).findViewById(R.id.comment_bt));
        Activity review = next(orders);
        settle(500);
        assertShown(review, "欢唱3小时 小包");

        // Five stars shows the matching satisfaction label.
        tap(review.findViewById(R.id.star_5));
        assertShown(review, "非常满意");
        type(review, R.id.content_view, "音响很好");
        // The first cell of the picture grid starts the picker once storage permission is granted.
        tap(review.<RecyclerView>findViewById(R.id.recyclerView).getChildAt(0).findViewById(R.id.img_view));
        answerPermissions(review, true);
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        // A 40 × 30 PNG is written to the cache dir and returned as the picker result through a
        // file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle(100);
        // After the pick the picture grid holds two items.
        assertEquals(2, review.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());

        tap(review.findViewById(R.id.commit_bt));
        // Commit ends in a dialog with a back button; await waits until that button can be found.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.back_bt) != null);
        settle(500);
        // The list behind the review screen now shows the reviewed order as completed at the same
        // row index.
        assertEquals("已完成", rowTexts(orders, R.id.order_status_view).get(row));
        ShadowDialog.getLatestDialog().findViewById(R.id.back_bt).performClick();
        assertTrue(review.isFinishing());

        // The new text appears among shop 902's comments, so the review was stored for that shop.
        Activity all = start(AllcommentsActivity.class, new Intent().putExtra("shopID", "902"));
        settle(500);
        assertShown(all, "音响很好");
    }

    // ---- helpers ----

    /** Opens the local-life tab of a started app, declining to grant location. */
    private static MainActivity localLifeTab() {
        // The tab asks for location on opening; declining and then cancelling the follow-up dialog
        // leaves the default city shown.
        MainActivity main = launch();
        tap(main.findViewById(R.id.item_tab3));
        answerPermissions(main, false);
        settle(300);
        tap(shownDialog("是否前往打开定位权限？").findViewById(R.id.cancel));
        settle(500);
        return main;
    }

    /** Picks the province, city and district at these rows of the shown region picker. */
    private static void pickArea(MainActivity main, int province, int city, int district) throws ReflectiveOperationException {
        // viewArea holds three ListViews, for province, city and district, in that order.
        ViewGroup area = (ViewGroup) field(fragment(main), "viewArea");
        ((ListView) area.getChildAt(0)).performItemClick(null, province, 0);
        ((ListView) area.getChildAt(1)).performItemClick(null, city, 0);
        ((ListView) area.getChildAt(2)).performItemClick(null, district, 0);
        settle(500);
    }

    /**
     * getShownDialogs also holds dialogs that were dismissed, so only one still showing and
     * holding the text is returned; if none, the test fails with an AssertionError naming the
     * text.
     */
    private static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /**
     * The returned page has already settled, so its totals and balance can be asserted at once.
     */
    private static Activity buyPage(String goodsId) {
        Activity goods = start(FoodDetailsActivity.class, new Intent().putExtra("goodsID", goodsId));
        settle(500);
        tap(goods.findViewById(R.id.buy_layout));
        Activity buy = next(goods);
        assertTrue(buy instanceof LocalLifeBuyNowSubmitOrderActivity);
        settle(500);
        return buy;
    }

    /**
     * The password dialog is the latest dialog once the pay tap has settled; the text is set and
     * confirmed, then the answer settles.
     */
    private static void payPassword(String password) {
        settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.mInputEdit)).setText(password);
        tap(dialog.findViewById(R.id.mInputQue));
        settle(500);
    }

    /**
     * The banner's first child is itself a ViewGroup, and its first child is the clickable item;
     * another layout throws a ClassCastException.
     */
    private static View bannerItem(Activity activity, int bannerId) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(bannerId)).getChildAt(0)).getChildAt(0);
    }

    /**
     * The local-life fragment exists only after its tab was opened; otherwise the test fails with
     * an AssertionError.
     */
    private static BusinessDistrictFragment fragment(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessDistrictFragment) {
                return (BusinessDistrictFragment) f;
            }
        }
        throw new AssertionError("no local-life page");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class, so a field declared in a superclass
        // throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Clicks the view showing text, or the nearest view around it that takes clicks. */
    private static void click(Activity activity, String text) {
        // A missing text fails the test with the text as message.
        View v = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // The walk goes up until a view has a click listener or the parent is no longer a View; in
        // that last case the top view is tapped.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * Each text is checked on its own, and the first missing or hidden one is named in the
     * failure.
     */
    private static void assertShown(Activity activity, String... texts) {
        for (String text : texts) {
            View v = findText(activity.getWindow().getDecorView(), text);
            assertNotNull(text, v);
            assertTrue(text, v.isShown());
        }
    }

    private static List<String> titles(Activity activity, int listId, int textId) {
        return texts(activity.findViewById(listId), textId);
    }

    /** The texts of the views with id textId in the rows of a list. */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows that are scrolled out or not yet bound are left
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /**
     * Order rows all live in the RecyclerView with id order_recyclerView, on both the list and the
     * detail screens.
     */
    private static List<String> rowTexts(Activity activity, int textId) {
        return titles(activity, R.id.order_recyclerView, textId);
    }
}
