/*
 * Checks the favourites screen: its three tabs of auction goods, goods and shops, the screens
 * their rows open, and removal behind a confirm step. tab selects a tab, finds the one visible
 * page's list and waits for the row count the caller asks for. A count of 0 means the single
 * placeholder row that empty recognises. removeFavourites first adds a goods favourite through
 * CollectionListModel's collect call, so there are two goods to remove, and ends by opening a
 * fresh screen to check that the removals stayed.
 */
package com.zh.zhanhuo.jobs;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CollectionListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.CollectionListActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.BottomNavigationTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.zh.zhanhuo.AppTestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46 my favourites in three tabs, J47 remove a favourite. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
        AppTestUtil.login();
    }

    /** The list of the favourites tab at index, once it holds n rows (none: the 暂无数据 row). */
    private static RecyclerView tab(CollectionListActivity screen, int index, int n) {
        ((TabLayout) screen.findViewById(R.id.main_tab)).getTabAt(index).select();
        AppTestUtil.settle(100); // a frame passes, which runs the switch
        RecyclerView found = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.isVisible() && page.getView() != null && page.getView().findViewById(R.id.recyclerView) != null) {
                // Exactly one visible page may hold a list. A second one would make the lookup
                // ambiguous, so the test fails instead of picking one.
                assertTrue(found == null);
                found = page.getView().findViewById(R.id.recyclerView);
            }
        }
        // Copied into a new local because the lambda below can only capture an effectively final
        // variable.
        RecyclerView list = found;
        // n == 0 is the empty case: the adapter then holds one placeholder row rather than zero
        // items.
        AppTestUtil.await(() -> n == 0 ? empty(list) : list.getAdapter().getItemCount() == n);
        return list;
    }

    private static boolean empty(RecyclerView list) {
        // Row 0 is read before the count is checked. It counts as empty only if it is the sole
        // item and carries the 暂无数据 text in empty_view_content.
        View row = OrderJobsTest.row(list, 0);
        return list.getAdapter().getItemCount() == 1 && row.findViewById(R.id.empty_view_content) != null
                && "暂无数据".equals(text(row, R.id.empty_view_content));
    }

    /** J46: personal tab → 我的收藏 lists auction goods, goods and shops; rows open the goods and the shop. */
    @Test
    public void favouritesInThreeTabs() {
        MainActivity main = AppTestUtil.start(MainActivity.class);
        ((BottomNavigationTabView) main.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.item_tab5);
        AppTestUtil.settle(100);
        // The personal tab's entries list. Row 4 holds the favourites entry, which is opened by
        // clicking its mLayoutType view.
        RecyclerView tags = main.getSupportFragmentManager().findFragmentByTag("personalCenterFragment").getView().findViewById(R.id.recyclerView);
        OrderJobsTest.row(tags, 4).findViewById(R.id.mLayoutType).performClick();
        CollectionListActivity screen = (CollectionListActivity) AppTestUtil.next(main);

        View auction = OrderJobsTest.row(tab(screen, 0, 1), 0);
        assertEquals("机械腕表 1元起拍", text(auction, R.id.goods_name_view));

        View goods = OrderJobsTest.row(tab(screen, 1, 1), 0);
        assertEquals("纯棉短袖T恤 男女同款", text(goods, R.id.goods_name_view));
        assertEquals("展火服饰工厂店", text(goods, R.id.canOnNameTv));
        goods.findViewById(R.id.mCangOneList).performClick();
        // Goods rows open the goods detail with the goods id in spid. Shop rows open the shop home
        // with the shop id in shanghuid.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoutiqueMallGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("spid"));

        View shop = OrderJobsTest.row(tab(screen, 2, 1), 0);
        assertEquals("展火数码自营店", text(shop, R.id.shop_name_view));
        shop.findViewById(R.id.mCangOneList).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopHomepageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("shanghuid"));
    }

    /** J47: removing asks first; 取消 keeps the row, 确定 removes it; two goods in turn, then the shop, for good. */
    @Test
    public void removeFavourites() {
        CollectionListActivity screen = AppTestUtil.start(CollectionListActivity.class);
        // a second goods favourite, added by the app's own collect call (as the goods page does)
        Map<String, String> add = new HashMap<>();
        // The request carries the logged-in user id, goods 104 and the collecttype and type
        // fields, and Parameter.initParameter builds it into a collect call.
        add.put("userid", SpUserUtil.getInstance().getUserId());
        add.put("collectid", "104");
        add.put("collecttype", "1");
        add.put("type", "1");
        // A one-element array, because the anonymous callback cannot assign to a captured local.
        boolean[] added = {false};
        new CollectionListModel().getCollect(screen, Parameter.initParameter(add, "collect", 1), new CollectionListModel.callCollectionResult() {
            @Override
            public void onSuccessCollect(MainBean bean) {
                added[0] = true;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // onError leaves the flag false, so a failed add shows up as this wait never being met.
        AppTestUtil.await(() -> added[0]);

        // The screen is started again so its lists load with the new favourite. The first instance
        // served only as the context for the call.
        screen = AppTestUtil.start(CollectionListActivity.class);
        RecyclerView goods = tab(screen, 1, 2);
        // The newly added earphones come first in the goods list.
        assertEquals("蓝牙无线耳机 降噪长续航", text(OrderJobsTest.row(goods, 0), R.id.goods_name_view));
        OrderJobsTest.row(goods, 0).findViewById(R.id.del_view).performClick();
        OrderJobsTest.answer(false);
        AppTestUtil.settle(0);
        // After 取消 and settle(0), both goods rows are still there.
        assertEquals(2, goods.getAdapter().getItemCount());
        OrderJobsTest.row(goods, 0).findViewById(R.id.del_view).performClick();
        OrderJobsTest.answer(true);
        AppTestUtil.await(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        AppTestUtil.settle(100);
        assertEquals("纯棉短袖T恤 男女同款", text(OrderJobsTest.row(goods, 0), R.id.goods_name_view));
        OrderJobsTest.row(goods, 0).findViewById(R.id.del_view).performClick();
        OrderJobsTest.answer(true);
        // With the last goods removed, the list shows only the placeholder row.
        AppTestUtil.await(() -> empty(goods));

        RecyclerView shops = tab(screen, 2, 1);
        OrderJobsTest.row(shops, 0).findViewById(R.id.del_view).performClick();
        OrderJobsTest.answer(true);
        AppTestUtil.await(() -> empty(shops));

        // A new screen reloads the favourites: the auction favourite remains, while the goods and
        // shop tabs are empty.
        CollectionListActivity again = AppTestUtil.start(CollectionListActivity.class);
        tab(again, 0, 1);
        tab(again, 1, 0);
        tab(again, 2, 0);
    }
}
