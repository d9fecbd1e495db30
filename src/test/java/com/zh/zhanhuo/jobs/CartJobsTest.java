/*
 * Walks the demo user's cart through selection, quantity changes, deletion, checkout, the order
 * confirmation, the pay password and the Alipay and WeChat Pay result screens, checking the totals
 * each screen shows. setUp logs in before every test. The helpers build on each other: cart waits
 * for both cart lines, checkout selects all and moves to the confirmation, and shopRow,
 * pickCoupon, changeAddress, payPassword and submitUnpaid act on that confirmation. Every asserted
 * amount derives from two lines, one dress at 129.00 and two earphones at 199.00, less the coupon
 * and balance choices each test makes.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.PayFailActivity;
import com.zh.zhanhuo.ui.activity.PaySuccessActivity;
import com.zh.zhanhuo.ui.activity.SelectPayActivity;
import com.zh.zhanhuo.ui.activity.ShoppingCartActivity;
import com.zh.zhanhuo.ui.activity.order.CommitOrderActivity;
import com.zh.zhanhuo.ui.activity.order.OrderDetailActivity;
import com.zh.zhanhuo.ui.activity.order.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.tap;
import static com.zh.zhanhuo.AppTestUtil.text;
import static com.zh.zhanhuo.jobs.HomeJobsTest.awaitText;
import static com.zh.zhanhuo.AppTestUtil.links;
import static com.zh.zhanhuo.jobs.HomeJobsTest.root;
import static com.zh.zhanhuo.jobs.HomeJobsTest.row;
import static com.zh.zhanhuo.jobs.HomeJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32-J36: the cart, checking out, confirming the order, paying and the pay result screens. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Used both to wait for the cart and to find each line's widgets through line, so these must
     * match the titles the cart shows.
     */
    static final String DRESS = "女士碎花连衣裙 夏季新款";
    static final String EARPHONES = "蓝牙无线耳机 降噪长续航";

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
        links();
        AppTestUtil.login();
    }

    /** The cart of the demo user: the dress (shop 1, 1 × 129.00) and the earphones (shop 2, 2 × 199.00). */
    static ShoppingCartActivity cart() {
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        // Waits for both titles, because line and selectAll need every row drawn.
        until(() -> findText(root(cart), EARPHONES) != null && findText(root(cart), DRESS) != null);
        return cart;
    }

    /** A view of the cart line of the goods titled title. */
    static View line(Activity cart, String title, int id) {
        // Finds the title, takes from row the container that also holds the line's check box, and
        // looks id up inside it. The widget returned therefore belongs to that title's line and
        // not to another.
        return row(findText(root(cart), title), R.id.check_box).findViewById(id);
    }

    static void selectAll(Activity cart) {
        // The select-all box lives in the bottom bar, so the lookup is scoped to bottom_view.
        tap(cart.findViewById(R.id.bottom_view).findViewById(R.id.determine_chekbox));
    }

    /** The whole cart checked out, on the order confirmation screen. */
    static CommitOrderActivity checkout() {
        ShoppingCartActivity cart = cart();
        selectAll(cart);
        tap(cart.findViewById(R.id.settlement_view));
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        CommitOrderActivity commit = (CommitOrderActivity) next(cart);
        // 3 is the item count of the whole cart: 1 dress plus 2 earphones. Waiting on both the
        // count and the address name means the order data has loaded.
        await(() -> text(commit, R.id.mHejiNum).equals("3") && text(commit, R.id.mXNmae).equals("张三"));
        return commit;
    }

    @Test
    public void j32_cartSelectChangeQuantityAndDelete() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.item_tab5).performClick();
        tap(main.findViewById(R.id.shopcartR));
        Activity next = next(main);
        assertTrue(next instanceof ShoppingCartActivity);
        ShoppingCartActivity cart = cart();
        awaitText(root(cart), "展火服饰工厂店");
        awaitText(root(cart), "展火数码自营店");
        // Nothing is selected yet, so the pay button counts 0 and delete is refused with a toast.
        assertEquals("去支付(0)", text(cart, R.id.settlement_view));
        tap(cart.findViewById(R.id.title_bart_right));
        assertEquals("请选择要删除的商品!", ShadowToast.getTextOfLatestToast());

        selectAll(cart);
        // Both lines selected: 1 × 129.00 + 2 × 199.00 = 527.00.
        assertEquals("去支付(2)", text(cart, R.id.settlement_view));
        assertEquals("527.00", text(cart, R.id.total_price_view));
        tap(line(cart, DRESS, R.id.iv_zengjia));
        tap(line(cart, EARPHONES, R.id.iv_jianshao));
        assertEquals("2", ((TextView) line(cart, DRESS, R.id.tv_shuliang)).getText().toString());
        // After one more dress and one fewer earphone: 2 × 129.00 + 1 × 199.00 = 258.00 + 199.00 =
        // 457.00.
        assertEquals("457.00", text(cart, R.id.total_price_view));
        tap(line(cart, EARPHONES, R.id.iv_jianshao));
        // The earphones are already down to 1, so a further decrement is refused.
        assertEquals("宝贝不能再少了!", ShadowToast.getTextOfLatestToast());

        tap(line(cart, EARPHONES, R.id.check_box));
        assertEquals("去支付(1)", text(cart, R.id.settlement_view));
        // With the earphones unchecked, only the dress counts: 2 × 129.00 = 258.00.
        assertEquals("258.00", text(cart, R.id.total_price_view));
        tap(cart.findViewById(R.id.title_bart_right));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.submit));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the checked dress line is deleted; the earphones line must remain.
        until(() -> findText(root(cart), DRESS) == null);
        awaitText(root(cart), EARPHONES);
    }

    @Test
    public void j33_checkOutTheSelectionWithChangedQuantity() {
        ShoppingCartActivity cart = cart();
        tap(cart.findViewById(R.id.settlement_view));
        await(() -> "请选择要结算的商品".equals(ShadowToast.getTextOfLatestToast()));

        tap(line(cart, EARPHONES, R.id.check_box));
        // Raising the earphones to 3 before settling means the confirmation must carry the changed
        // quantity.
        tap(line(cart, EARPHONES, R.id.iv_zengjia));
        tap(cart.findViewById(R.id.settlement_view));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        CommitOrderActivity commit = (CommitOrderActivity) next(cart);
        // 3 × 199.00 = 597.00, so the 577.00 checked next is 20.00 less.
        await(() -> text(commit, R.id.mHejiNum).equals("3"));
        awaitText(root(commit), EARPHONES);
        // the shop's first coupon is taken off
        assertEquals("¥577.00", text(commit, R.id.order_money));
    }

    /** The pay-password prompt the submit button opens, answered with pass. */
    static void payPassword(CommitOrderActivity commit, String pass) {
        // The submit button opens the prompt as a framework DialogFragment tagged dialog. Its
        // fields sit in the dialog's window, not in the activity's views.
        tap(commit.findViewById(R.id.mXBt));
        DialogFragment prompt = (DialogFragment) commit.getFragmentManager().findFragmentByTag("dialog");
        View view = prompt.getDialog().getWindow().getDecorView();
        ((EditText) view.findViewById(R.id.mInputEdit)).setText(pass);
        tap(view.findViewById(R.id.mInputQue));
    }

    /** The confirmation's row of 展火数码自营店, once drawn. */
    static View shopRow(CommitOrderActivity commit) {
        until(() -> findText(root(commit), "展火数码自营店") != null);
        // The row is found from the shop's title and returned as the view holding the message box,
        // so the coupon and message widgets can be looked up in it.
        return row(findText(root(commit), "展火数码自营店"), R.id.mXliuYan);
    }

    /** Another address picked from the address list, and the order reloaded for it. */
    static void changeAddress(CommitOrderActivity commit) {
        tap(commit.findViewById(R.id.mXUpAddres));
        Activity addresses = next(commit);
        until(() -> addresses.findViewById(R.id.msetAddrssLayout) != null);
        addresses.findViewById(R.id.msetAddrssLayout).performClick();
        // Keeps the current adapter so the wait below can tell when the order has reloaded, which
        // is seen as a new adapter instance.
        RecyclerView.Adapter<?> before = ((RecyclerView) commit.findViewById(R.id.confirmRecyclerView)).getAdapter();
        // Robolectric does not deliver activity results by itself. The address screen's result
        // code and intent are therefore fed back to the confirmation by hand, together with the
        // intent it was started for.
        shadowOf(commit).receiveResult(shadowOf(commit).getNextStartedActivityForResult().intent,
                shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        await(() -> ((RecyclerView) commit.findViewById(R.id.confirmRecyclerView)).getAdapter() != before);
    }

    /** The coupon titled label tapped in the shop row's coupon sheet. */
    static void pickCoupon(View shop, String label) {
        tap(shop.findViewById(R.id.mXcoupon_layout));
        Dialog coupons = ShadowDialog.getLatestDialog();
        until(() -> findText(coupons.getWindow().getDecorView(), label) != null);
        View coupon = findText(coupons.getWindow().getDecorView(), label);
        // Climbs from the label to the direct child of the RecyclerView, which is the row that
        // takes the tap.
        while (!(coupon.getParent() instanceof RecyclerView)) {
            coupon = (View) coupon.getParent();
        }
        tap(coupon);
    }

    /** J34: what the confirmation shows is what it submits, after rows are drawn again or the order reloads. */
    @Test
    public void j34_confirmationShowsTheCouponAndBalanceItSubmits() {
        CommitOrderActivity commit = checkout();
        // The shop row already applies the ¥20.00 coupon, so picking it again takes it off: the
        // total goes from 507.00 back to the full 527.00.
        pickCoupon(shopRow(commit), "优惠 ¥20.00");
        assertEquals("¥527.00", text(commit, R.id.order_money));
        ((RecyclerView) commit.findViewById(R.id.confirmRecyclerView)).getAdapter().notifyDataSetChanged();
        settle(100);
        // After the rows are redrawn, the row must still show no coupon, so the choice has to
        // survive rebinding.
        assertEquals("暂未使用优惠券", ((TextView) shopRow(commit).findViewById(R.id.mXcoupon)).getText().toString());

        // the balance turned off, then the order reloaded for another address: it pays from the balance again
        tap(commit.findViewById(R.id.mXCheckBoxL));
        // With the balance off, the whole 527.00 is to pay. The address change then reloads the
        // order, the balance applies again, and 0.0 is left to pay.
        assertEquals("¥527.00", text(commit, R.id.shijifuTv));
        changeAddress(commit);
        assertEquals("¥0.0", text(commit, R.id.shijifuTv));
        // mXCheckBoxT must show the shop_gouwuche_danxuan2 image. The drawables are compared by
        // constant state because getDrawable returns a new Drawable object each time.
        assertEquals(commit.getResources().getDrawable(R.mipmap.shop_gouwuche_danxuan2).getConstantState(),
                commit.findViewById(R.id.mXCheckBoxT).getBackground().getConstantState());
    }

    @Test
    public void j34_submitPaidFromBalanceShowsPaySuccessThenOrders() {
        CommitOrderActivity commit = checkout();
        assertEquals("13800000000", text(commit, R.id.mXphone));
        // 527.00 less the shop's 20.00 coupon gives 507.00. The 5000.00 balance covers this, so
        // 0.0 is left to pay.
        assertEquals("¥507.00", text(commit, R.id.order_money));
        assertEquals("¥5000.00", text(commit, R.id.mXjinErT));
        assertEquals("¥0.0", text(commit, R.id.shijifuTv));
        // the address chosen from the address list
        assertEquals("¥507.00", text(commit, R.id.order_money));
        changeAddress(commit);
        assertEquals("广东省 广州市 天河区 体育西路1号", text(commit, R.id.mXAddres));
        View shop = shopRow(commit);
        ((EditText) shop.findViewById(R.id.mXliuYan)).setText("请尽快发货");
        // another coupon of the shop
        assertEquals("优惠 ¥20.00", ((TextView) shop.findViewById(R.id.mXcoupon)).getText().toString());
        pickCoupon(shop, "优惠 ¥50.00");
        assertEquals("优惠 ¥50.00", ((TextView) shop.findViewById(R.id.mXcoupon)).getText().toString());
        // With the 50.00 coupon in place: 527.00 − 50.00 = 477.00.
        assertEquals("¥477.00", text(commit, R.id.order_money));

        // A wrong password only brings a toast. The right one then finishes the confirmation and
        // starts the success screen.
        payPassword(commit, "111111");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        payPassword(commit, "123456");
        await(commit::isFinishing);
        Activity success = next(commit);
        assertTrue(success instanceof PaySuccessActivity);
        tap(success.findViewById(R.id.mPaySuccessBt));
        Activity orders = next(success);
        assertTrue(orders instanceof OrderListActivity);
        // the new orders, the earphones' with the 50.00 coupon taken off
        until(() -> findText(root(orders), "¥348.00") != null && findText(root(orders), "¥129.00") != null);
        // goods sent by courier
        tap(row(findText(root(orders), "¥348.00"), R.id.item_view));
        // The earphones' order, 2 × 199.00 − 50.00 = 348.00, is the one opened, and its detail
        // must show courier delivery.
        Activity detail = next(orders);
        await(() -> text(detail, R.id.mDingPei).equals("物流"));
    }

    /** The confirmed order submitted unpaid, on the pay screen. */
    static SelectPayActivity submitUnpaid(CommitOrderActivity commit) {
        tap(commit.findViewById(R.id.mXBt));
        // Callers turn the balance off first, so the submit finishes the confirmation and the next
        // start is the pay screen that the cast expects.
        await(commit::isFinishing);
        return (SelectPayActivity) next(commit);
    }

    @Test
    public void j35_payByAlipayOrWechatStaysUnpaidAndShowsPayFail() {
        ShoppingCartActivity cart = cart();
        tap(line(cart, EARPHONES, R.id.check_box));
        tap(cart.findViewById(R.id.settlement_view));
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        CommitOrderActivity commit = (CommitOrderActivity) next(cart);
        // Only the earphones: 2 items, and 2 × 199.00 − 20.00 coupon = 378.00 to pay once the
        // balance is off.
        await(() -> text(commit, R.id.mHejiNum).equals("2"));
        tap(commit.findViewById(R.id.mXCheckBoxL));
        assertEquals("¥378.00", text(commit, R.id.shijifuTv));
        SelectPayActivity pay = submitUnpaid(commit);
        // The amount is passed in the OrderMoney extra without the currency sign.
        assertEquals("378.00", pay.getIntent().getStringExtra("OrderMoney"));
        await(() -> text(pay, R.id.order_price_view).equals("¥378.00"));

        // Neither pay way completes here. Each one finishes the pay screen and shows
        // PayFailActivity, whose pay_again reopens the pay screen and whose go_order opens the
        // order list.
        tap(pay.findViewById(R.id.ali_pay));
        await(pay::isFinishing);
        Activity fail = next(pay);
        assertTrue(fail instanceof PayFailActivity);
        tap(fail.findViewById(R.id.pay_again));
        SelectPayActivity again = (SelectPayActivity) next(fail);
        await(() -> text(again, R.id.order_price_view).equals("¥378.00"));
        tap(again.findViewById(R.id.wechat_pay_layout));
        await(again::isFinishing);
        fail = next(again);
        assertTrue(fail instanceof PayFailActivity);
        tap(fail.findViewById(R.id.go_order));
        assertTrue(next(fail) instanceof OrderListActivity);
    }

    /** J35 for orders of a shop that takes no WeChat Pay: new ones and an unpaid one offer only Alipay. */
    @Test
    public void j35_payOffersOnlyWhatTheOrdersShopTakes() {
        CommitOrderActivity commit = checkout();
        tap(commit.findViewById(R.id.mXCheckBoxL));
        assertEquals("¥507.00", text(commit, R.id.shijifuTv));
        SelectPayActivity pay = submitUnpaid(commit);
        await(() -> text(pay, R.id.order_price_view).equals("¥507.00"));
        // Orders from both shops are paid together, so the order number field holds more than one
        // number, separated by a comma.
        assertTrue(text(pay, R.id.order_num_view).contains(","));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.wechat_pay_layout).getVisibility());

        // An existing unpaid order, opened by id, reaches the pay screen through its pay button
        // and is also offered only Alipay.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("ordernoid", "501"));
        await(() -> text(detail, R.id.mDxType).equals("待付款"));
        tap(detail.findViewById(R.id.pay_bt));
        SelectPayActivity unpaid = (SelectPayActivity) next(detail);
        await(() -> text(unpaid, R.id.order_price_view).equals("¥59.00"));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.ali_pay).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.wechat_pay_layout).getVisibility());
    }
}
