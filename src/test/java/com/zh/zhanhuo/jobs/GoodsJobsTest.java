/*
 * Exercises the goods detail page, its spec sheet, the shopping cart, buy-now, favourites and the
 * shop homepage under Robolectric against stubbed backend answers. setUp resets the app and
 * installs the link stubs before each test. goods opens a detail page for a goods id and waits
 * until it is shown, and specs opens the sheet from a bottom button and taps values by their
 * visible text. Tests that need a user call AppTestUtil.login before opening a page, because a
 * guest's cart tap leads to the login screen instead. The list and waiting helpers root,
 * awaitText, row, titles and until come from HomeJobsTest.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.activity.ShoppingCartActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.activity.order.CommitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zh.zhanhuo.AppTestUtil.text;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.tap;
import static com.zh.zhanhuo.jobs.HomeJobsTest.awaitText;
import static com.zh.zhanhuo.AppTestUtil.links;
import static com.zh.zhanhuo.jobs.HomeJobsTest.root;
import static com.zh.zhanhuo.jobs.HomeJobsTest.row;
import static com.zh.zhanhuo.jobs.HomeJobsTest.titles;
import static com.zh.zhanhuo.jobs.HomeJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26-J31: goods detail, cart, buy now, favourites and the shop homepage. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
        links();
    }

    /** The goods page as a goods card opens it, once its answers have arrived. */
    static BoutiqueMallGoodsDetailsActivity goods(String spid) {
        BoutiqueMallGoodsDetailsActivity detail = start(BoutiqueMallGoodsDetailsActivity.class, new Intent().putExtra("spid", spid));
        // Field assertions only make sense once pageR is visible, so callers get the page back
        // only after that point.
        await(() -> detail.findViewById(R.id.pageR).getVisibility() == View.VISIBLE);
        settle(100);
        return detail;
    }

    /** The spec sheet opened by a bottom button, with its values tapped by name. */
    static Dialog specs(Activity detail, int button, String... values) {
        tap(detail.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button must open a dialog at once; if the latest dialog is not showing, the test
        // fails here.
        assertTrue(dialog.isShowing());
        settle(100);
        // Values are tapped in the order given, and each must be text visible somewhere in the
        // dialog's window.
        for (String value : values) {
            tap(findText(dialog.getWindow().getDecorView(), value));
        }
        return dialog;
    }

    @Test
    public void j26_goodsDetailShowsPriceShopAndReviews() {
        BoutiqueMallGoodsDetailsActivity detail = goods("106");
        assertEquals("每日坚果礼盒", text(detail, R.id.spName));
        assertEquals("88.00", text(detail, R.id.spJinEr));
        assertEquals("已售540 件", text(detail, R.id.sell_num_view));
        assertEquals("快递: ¥ 8.00", text(detail, R.id.spBaoyou));
        assertEquals("良品食铺", text(detail, R.id.shop_name));
        TabLayout tabs = detail.findViewById(R.id.main_tab);
        // Goods 106 has no reviews, so the tab reads zero and selecting it shows the empty view;
        // goods 101 below has two.
        assertEquals("评价(0)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_data_view).getVisibility());

        detail = goods("101");
        assertEquals("评价(2)", ((TabLayout) detail.findViewById(R.id.main_tab)).getTabAt(1).getText().toString());
        RecyclerView reviews = detail.findViewById(R.id.comment_view);
        // The review list is filled separately from the tab label, so its count is awaited before
        // the tab is selected and the list checked.
        await(() -> reviews.getAdapter().getItemCount() == 2);
        ((TabLayout) detail.findViewById(R.id.main_tab)).getTabAt(1).select();
        assertEquals(View.VISIBLE, reviews.getVisibility());
        tap(detail.findViewById(R.id.go_shop));
        // The shop button of goods 101 leads to the merchant with id 1.
        Activity shop = next(detail);
        assertTrue(shop instanceof ShopHomepageActivity);
        assertEquals("1", shop.getIntent().getStringExtra("shanghuid"));
    }

    @Test
    public void j27_addToCartWithAChosenSpec() {
        BoutiqueMallGoodsDetailsActivity guest = goods("101");
        // As a guest, the cart button sends the user to login instead of opening the spec sheet.
        tap(guest.findViewById(R.id.add_car_layout));
        assertEquals(LoginOneActivtity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        AppTestUtil.login();
        BoutiqueMallGoodsDetailsActivity detail = goods("101");
        // Picking blue and size S sets both the sheet's price and its chosen-spec line.
        Dialog dialog = specs(detail, R.id.add_car_layout, "蓝色", "S");
        assertEquals("¥135.00", ((TextView) dialog.findViewById(R.id.mDprice)).getText().toString());
        assertEquals("已选：蓝色 S", ((TextView) dialog.findViewById(R.id.mDxuan)).getText().toString());
        // The count starts at 1, so minus is refused with a toast; the plus that follows makes it
        // 2, which is the quantity the cart shows at the end.
        tap(dialog.findViewById(R.id.mJian));
        assertEquals("选择数量至少1件", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.mJia));
        tap(dialog.findViewById(R.id.confirm_bt));
        await(() -> "加入成功!".equals(ShadowToast.getTextOfLatestToast()));

        // a spec out of stock: the count goes no higher, and the server refuses it
        dialog = specs(detail, R.id.add_car_layout, "M");
        // The count is read before plus is pressed, so the refusal can be checked as leaving it
        // unchanged.
        String count = ((TextView) dialog.findViewById(R.id.mNumTv)).getText().toString();
        tap(dialog.findViewById(R.id.mJia));
        assertEquals("已到库存最大数", ShadowToast.getTextOfLatestToast());
        assertEquals(count, ((TextView) dialog.findViewById(R.id.mNumTv)).getText().toString());
        tap(dialog.findViewById(R.id.confirm_bt));
        // There are two separate refusals: the local stock cap shows its toast at once, while the
        // server's refusal arrives later and must be awaited.
        await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        // row climbs from the spec text to the cart line that holds the quantity view, so the
        // quantity read belongs to blue S and not to another line.
        View line = row(awaitText(root(cart), "规格：颜色:蓝色 尺码:S"), R.id.tv_shuliang);
        assertEquals("2", ((TextView) line.findViewById(R.id.tv_shuliang)).getText().toString());
    }

    @Test
    public void j28_buyNowOpensOrderConfirmation() {
        AppTestUtil.login();
        BoutiqueMallGoodsDetailsActivity detail = goods("104");
        Dialog dialog = specs(detail, R.id.spGou, "白色");
        tap(dialog.findViewById(R.id.confirm_bt));
        // Confirm does not start the order page at once, so the test waits until a started intent
        // is queued before next takes it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity order = next(detail);
        assertTrue(order instanceof CommitOrderActivity);
        awaitText(root(order), "蓝牙无线耳机 降噪长续航");
    }

    @Test
    public void j29_favouriteAndUnfavouriteGoods() {
        AppTestUtil.login();
        BoutiqueMallGoodsDetailsActivity detail = goods("101");
        tap(detail.findViewById(R.id.follow_view));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The page is reopened so that the second tap starts from the favourited state and removes
        // it.
        detail = goods("101");
        tap(detail.findViewById(R.id.follow_view));
        await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j30_shopHomepageShowsTabsGoodsAndAuctions() {
        ShopHomepageActivity shop = start(ShopHomepageActivity.class, new Intent().putExtra("shanghuid", "1"));
        awaitText(root(shop), "展火服饰工厂店");
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        // Shop 1 lists three goods on its default tab and a single auction.
        await(() -> goods.getAdapter().getItemCount() == 3);
        settle(100);
        assertEquals("纯棉短袖T恤 男女同款|女士碎花连衣裙 夏季新款|男士商务衬衫 免烫|", titles(goods, R.id.mtuijianTitleTv));
        RecyclerView auctions = shop.findViewById(R.id.mTypeRecyclerView);
        await(() -> auctions.getAdapter().getItemCount() == 1);
        ((TabLayout) shop.findViewById(R.id.tabLayoutStore)).getTabAt(2).select();
        // until keeps frames running while the reordered grid is laid out. Tabs 2 and 1 show the
        // same goods in two different orders.
        until(() -> titles(goods, R.id.mtuijianTitleTv).startsWith("纯棉短袖T恤 男女同款|女士碎花连衣裙"));
        settle(300); // the answers of that tab, before the next tab is chosen
        ((TabLayout) shop.findViewById(R.id.tabLayoutStore)).getTabAt(1).select();
        until(() -> titles(goods, R.id.mtuijianTitleTv).startsWith("女士碎花连衣裙 夏季新款|纯棉短袖T恤"));
        // In tab 1's order, child 2 is goods 103.
        goods.getChildAt(2).findViewById(R.id.mtuiLayout).performClick();
        assertEquals("103", shadowOf(shop).getNextStartedActivity().getStringExtra("spid"));
        // search inside the shop
        tap(shop.findViewById(R.id.mstoreSearch));
        // The search box is a platform dialog fragment tagged "dialog", so its views are reached
        // through that fragment's dialog window.
        View search = ((DialogFragment) shop.getFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.mstoreSearchEdit)).setText("衬衫");
        tap(search.findViewById(R.id.mstoreSearchBt));
        // Only the shirt matches this keyword, which leaves a single title with its trailing
        // separator.
        until(() -> titles(goods, R.id.mtuijianTitleTv).equals("男士商务衬衫 免烫|"));
    }

    @Test
    public void j31_favouriteAShop() {
        AppTestUtil.login();
        ShopHomepageActivity shop = start(ShopHomepageActivity.class, new Intent().putExtra("shanghuid", "1"));
        // Waiting for the follower text ensures the shop's answer has arrived before the button
        // label is read.
        awaitText(root(shop), "0人已收藏");
        assertEquals("收藏商家", text(shop, R.id.storeShouCangbt));
        tap(shop.findViewById(R.id.storeShouCangL));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success, both the label and the follower count change; unfavouriting then brings the
        // count back to zero.
        assertEquals("已收藏", text(shop, R.id.storeShouCangbt));
        assertEquals("1人已收藏", text(shop, R.id.storeShouCang));
        tap(shop.findViewById(R.id.storeShouCangL));
        await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0人已收藏", text(shop, R.id.storeShouCang));
    }
}
