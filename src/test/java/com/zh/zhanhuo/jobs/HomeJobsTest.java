/*
 * Covers the main screen's home and direct-purchase tabs, the auction and direct-purchase category
 * pages, the goods list with sorting, filtering and paging, search, and the shop search list, all
 * under Robolectric against stubbed answers. Alongside the tests it provides static view helpers
 * that GoodsJobsTest also imports: root gives an activity's decor view, awaitText waits for a text
 * and returns its view, row climbs to the list row holding an id, until waits while letting frames
 * pass, and titles joins a grid's titles. Each test starts from AppTestUtil.freshStart and logs in
 * only when it checks user-specific views.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ClassListActivity;
import com.zh.zhanhuo.ui.activity.ClassListaOneActivity;
import com.zh.zhanhuo.ui.activity.ClassTypeActivity;
import com.zh.zhanhuo.ui.activity.SearchGoodsActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.activity.ShopListActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.widget.CommonPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.links;
import static com.zh.zhanhuo.AppTestUtil.launch;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.tap;
import static com.zh.zhanhuo.AppTestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19-J25: the home and direct-purchase tabs, categories, goods lists and search. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View awaitText(View root, String text) {
        await(() -> findText(root, text) != null);
        // After the wait, the text is looked up again, and the view returned is the one findText
        // finds at that moment.
        return findText(root, text);
    }

    /** The nearest view around v that holds a view with the given id: the list row of v. */
    static View row(View v, int id) {
        // Each step moves up to the parent until a view contains the id; for a cart line, it stops
        // at the first ancestor that encloses tv_shuliang. If no ancestor holds the id, the walk
        // runs past the top of the hierarchy and fails with an exception instead of returning.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits for done, letting frames (layout of new list rows) pass meanwhile. */
    static void until(BooleanSupplier done) {
        await(() -> {
            // Each poll first idles the main looper by 20 ms, so pending layout and posted work
            // run before done is checked.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    /** The titles of a goods grid, top to bottom. */
    static String titles(RecyclerView list, int id) {
        StringBuilder sb = new StringBuilder();
        // Only attached children are read, so rows not laid out or scrolled away are left out. Two
        // rows give "A|B|" with a trailing separator, and the expected strings include it.
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void j19_homeTabShowsBannersTilesUnreadCountAndSearchHint() {
        AppTestUtil.login();
        MainActivity main = start(MainActivity.class);
        TextView hint = main.findViewById(R.id.search_text_view);
        // A logged-in user sees the recent search as the hint, whereas the guest test below sees
        // the hot keyword.
        await(() -> hint.getText().toString().equals("最近搜索：耳机"));
        awaitText(root(main), "附近好店");
        TextView badge = main.findViewById(R.id.num_view);
        await(() -> badge.getVisibility() == View.VISIBLE);
        // The unread badge becomes visible once its count arrives; here the count is 3.
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_banner_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_image_layout_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ticket_view).getVisibility());
        // the three eggs follow the backend's tiles
        RecyclerView tiles = main.findViewById(R.id.recyclerView);
        // There are seven tiles, and EggsJobsTest treats the last three as the eggs.
        assertEquals(7, tiles.getAdapter().getItemCount());
        // a tile opens its link: app://LocalShopDetails=901
        ((View) findText(root(main), "附近好店").getParent()).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        // The tile's link passes the shop id 901 as the shopID extra.
        assertEquals("901", shop.getStringExtra("shopID"));
    }

    @Test
    public void j19_guestHomeShowsHotKeywordAndNoBadge() {
        MainActivity main = start(MainActivity.class);
        TextView hint = main.findViewById(R.id.search_text_view);
        await(() -> hint.getText().toString().equals("热门搜索：连衣裙"));
        assertEquals(View.GONE, main.findViewById(R.id.num_view).getVisibility());
        // A guest's home web view loads the h5 page under the stub server's base address.
        assertEquals(stubserver.StubServer.BASE + "h5/", shadowOf((android.webkit.WebView) main.findViewById(R.id.home_web)).getLastLoadedUrl());
    }

    @Test
    public void j20_directPurchaseTabShowsTypesGoodsAndCartCount() {
        AppTestUtil.login();
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.item_tab4));
        // The direct-purchase tab is found by its support-fragment tag once tab 4 has been tapped.
        View tab = main.getSupportFragmentManager().findFragmentByTag("boutiqueFragment").getView();
        TextView cart = tab.findViewById(R.id.cart_num_view);
        await(() -> cart.getVisibility() == View.VISIBLE);
        assertEquals("3", cart.getText().toString());
        awaitText(tab, "食品");
        RecyclerView hot = tab.findViewById(R.id.mHotRecyclerView);
        RecyclerView recommended = tab.findViewById(R.id.mRecommendRecyclerView);
        // The adapter is checked for null because the recommended list may not have one yet; the
        // hot list is counted only after recommended goods arrive.
        await(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 6);
        settle(100);
        assertEquals(4, hot.getAdapter().getItemCount());
        assertEquals("20W快充充电器|蓝牙无线耳机 降噪长续航|纯棉短袖T恤 男女同款|每日坚果礼盒|", titles(hot, R.id.mtuijianTitleTv));
        // The fourth hot item is goods 106, matching the last title in the string above.
        hot.getChildAt(3).findViewById(R.id.mtuiLayout).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BoutiqueMallGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("106", detail.getStringExtra("spid"));
        tap(tab.findViewById(R.id.shop_car_view));
        // The cart activity is compared by its class name string.
        assertEquals("com.zh.zhanhuo.ui.activity.ShoppingCartActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j21_auctionCategoriesShowBothListsAndOpenTheirLinks() {
        MainActivity main = start(MainActivity.class);
        // The category icon on the home tab opens the auction category page.
        tap(main.findViewById(R.id.class_img_view));
        Activity classes = next(main);
        assertTrue(classes instanceof ClassListaOneActivity);
        awaitText(root(classes), "珠宝");
        awaitText(root(classes), "男士腕表");
        // A subcategory on the right opens a web page whose weburl carries the class path, with id
        // 5111, in encoded form.
        tap(awaitText(root(classes), "机械表"));
        Intent web = shadowOf(classes).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl"), web.getStringExtra("weburl").contains("auction%2Fclass%2F5111"));
        ListView left = classes.findViewById(R.id.listView_left);
        // Picking the second top category hides the right list and opens that category's own page
        // directly, with class 52.
        shadowOf(left).performItemClick(1);
        await(() -> classes.findViewById(R.id.listView_right).getVisibility() == View.GONE);
        web = shadowOf(classes).getNextStartedActivity();
        assertTrue(web.getStringExtra("weburl").contains("auction%2Fclass%2F52"));
    }

    @Test
    public void j22_directCategoriesOpenTheGoodsOfASubcategory() {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.item_tab4));
        // The see-more link on the direct-purchase tab opens the direct category page.
        tap(main.findViewById(R.id.see_more_view));
        Activity classes = next(main);
        assertTrue(classes instanceof ClassListActivity);
        awaitText(root(classes), "女装");
        awaitText(root(classes), "连衣裙");
        ListView left = classes.findViewById(R.id.listView_left);
        // The subcategories of the second top category replace the right list, and settle lets
        // them lay out before one is tapped.
        shadowOf(left).performItemClick(1);
        awaitText(root(classes), "手机配件");
        settle(100);
        tap(awaitText(root(classes), "耳机"));
        Activity goods = next(classes);
        assertTrue(goods instanceof ClassTypeActivity);
        // The tapped subcategory's id, 211, reaches the goods list as its classid extra.
        assertEquals("211", goods.getIntent().getStringExtra("classid"));
        RecyclerView grid = goods.findViewById(R.id.mTypeClassView);
        await(() -> grid.getAdapter().getItemCount() == 1);
        settle(100);
        assertEquals("蓝牙无线耳机 降噪长续航|", titles(grid, R.id.mtuijianTitleTv));
    }

    @Test
    public void j23_goodsListSortsFiltersAndShowsEmptyView() {
        // Opened directly on category 2, which holds two goods.
        ClassTypeActivity list = start(ClassTypeActivity.class, new Intent()
                .putExtra("classid", "2").putExtra("classname", "数码").putExtra("firstClassid", "2"));
        RecyclerView grid = list.findViewById(R.id.mTypeClassView);
        await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("数码", ((TextView) list.findViewById(R.id.fenLeiTv)).getText().toString());
        // Each price tap reverses the order: the first tap lists the earphones first, and the
        // second lists the charger first.
        tap(list.findViewById(R.id.priceBt));
        await(() -> grid.getAdapter().getItemCount() == 2);
        settle(100);
        assertEquals("蓝牙无线耳机 降噪长续航|20W快充充电器|", titles(grid, R.id.mtuijianTitleTv));
        tap(list.findViewById(R.id.priceBt));
        await(() -> grid.getAdapter().getItemCount() == 2);
        settle(100);
        assertEquals("20W快充充电器|蓝牙无线耳机 降噪长续航|", titles(grid, R.id.mtuijianTitleTv));
        // filter through the category dialog: 食品 → 休闲零食
        tap(list.findViewById(R.id.fenLeiBt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView first = dialog.findViewById(R.id.list1);
        // Item 3 of the first list loads its subcategories into the second list. The wait checks
        // both the count and the name, so a stale list is not mistaken for the new one.
        shadowOf(first).performItemClick(3);
        ListView second = dialog.findViewById(R.id.list2);
        await(() -> second.getAdapter().getCount() == 1
                && "休闲零食".equals(((CategoryMenuBean) second.getAdapter().getItem(0)).getName()));
        shadowOf(second).performItemClick(0);
        await(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("休闲零食", ((TextView) list.findViewById(R.id.fenLeiTv)).getText().toString());
        // the whole catalogue, then a page past its end
        tap(list.findViewById(R.id.fenLeiBt));
        // Item 0 of the first list clears the filter: all six goods return and the label goes back
        // to its default.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list1)).performItemClick(0);
        await(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("分类", ((TextView) list.findViewById(R.id.fenLeiTv)).getText().toString());
        // the next page is past the end: nothing is added and paging stops
        BGARefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // The first load-more returns true and fetches the next page, which adds nothing. The
        // second returns false, because paging has stopped after that empty page.
        assertTrue(list.onBGARefreshLayoutBeginLoadingMore(refresh));
        settle(100);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertFalse(list.onBGARefreshLayoutBeginLoadingMore(refresh));
    }

    @Test
    public void j23_keywordWithoutGoodsShowsEmptyView() {
        ClassTypeActivity list = start(ClassTypeActivity.class, new Intent().putExtra("SearcShop", "钢琴"));
        // A keyword with no goods shows the empty layout and hides the refresh list.
        await(() -> list.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.refresh_layout).getVisibility());
    }

    @Test
    public void j24_searchAuctionGoodsDirectGoodsAndShopsAndClearHistory() throws Exception {
        AppTestUtil.login();
        MainActivity main = launch();
        tap(main.findViewById(R.id.search_layout));
        SearchGoodsActivity search = (SearchGoodsActivity) next(main);
        assertEquals("竞拍", ((TextView) search.findViewById(R.id.type_view)).getText().toString());
        awaitText(root(search), "耳机");
        awaitText(root(search), "坚果");
        // The history title is visible because the logged-in user already has search history.
        assertEquals(View.VISIBLE, search.findViewById(R.id.jiluTitle).getVisibility());
        tap(search.findViewById(R.id.mSearchBt));
        // An empty keyword only shows a toast; no activity is started.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // The keyword is typed with surrounding spaces, and the direct-purchase search below
        // receives it trimmed.
        type(search, R.id.etsearch, " 手表 ");
        tap(search.findViewById(R.id.mSearchBt));
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        // The default auction type opens a web page with the keyword encoded into its URL.
        assertTrue(web.getStringExtra("weburl"), web.getStringExtra("weburl").contains("auctionurl%3Fkeyword%3D%E6%89%8B%E8%A1%A8"));

        // In the type list, position 2 is direct purchase and position 1 is shop search.
        pickType(search, 2);
        assertEquals("直购", ((TextView) search.findViewById(R.id.type_view)).getText().toString());
        tap(search.findViewById(R.id.mSearchBt));
        Intent goods = shadowOf(search).getNextStartedActivity();
        assertEquals(ClassTypeActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("手表", goods.getStringExtra("SearcShop"));

        pickType(search, 1);
        // Tapping a history entry searches it at once with the current type, which here is shops.
        tap((View) findText(root(search), "坚果").getParent());
        Intent shops = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("坚果", shops.getStringExtra("keywords"));

        tap(search.findViewById(R.id.del_view));
        await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the history shows a toast and then hides the history title.
        await(() -> search.findViewById(R.id.jiluTitle).getVisibility() == View.GONE);
    }

    private static void pickType(SearchGoodsActivity search, int position) throws Exception {
        tap(search.findViewById(R.id.type_view));
        // The type list sits in a popup held by the private field named window, reached through
        // reflection. Renaming that field makes getDeclaredField throw NoSuchFieldException.
        Field f = SearchGoodsActivity.class.getDeclaredField("window");
        f.setAccessible(true);
        ListView types = ((CommonPopupWindow) f.get(search)).getContentView().findViewById(R.id.data_list);
        shadowOf(types).performItemClick(position);
    }

    @Test
    public void j25_shopSearchListsPagesAndOpensAShop() {
        links();
        ShopListActivity shops = start(ShopListActivity.class, new Intent().putExtra("keywords", "展火"));
        RecyclerView list = shops.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        settle(100);
        awaitText(list, "展火数码自营店");
        assertNotNull(findText(list, "展火服饰工厂店"));
        BGARefreshLayout refresh = shops.findViewById(R.id.refresh_layout);
        // The same paging rule as the goods list applies: the first load-more returns true and
        // adds nothing to the two shops, and the second returns false.
        assertTrue(shops.onBGARefreshLayoutBeginLoadingMore(refresh));
        settle(100);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(shops.onBGARefreshLayoutBeginLoadingMore(refresh));
        // The second shop's cell opens the shop with id 2.
        list.getChildAt(1).findViewById(R.id.mCangOneList).performClick();
        Activity shop = next(shops);
        assertTrue(shop instanceof ShopHomepageActivity);
        assertEquals("2", shop.getIntent().getStringExtra("shanghuid"));
    }
}
