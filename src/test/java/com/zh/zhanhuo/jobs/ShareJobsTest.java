/*
 * Tests the invite and share flows against a stub server: the poster picker, the plain invite
 * page, and sharing from a goods page. Each test starts from a clean app, logs in through
 * AppTestUtil where needed, opens a screen and clicks views directly. Results are judged by the
 * toasts that ShadowToast counts and reads, by the pager position, by the poster QR code decoded
 * with ZXing, and by the files written to external storage. The goods test edits the stub's ticket
 * list partway through to check that the reward and the ticket are not granted twice.
 */
package com.zh.zhanhuo.jobs;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ShareActivity;
import com.zh.zhanhuo.ui.activity.ShareSelectMouldActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.AppTestUtil.findText;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.settle;
import static com.zh.zhanhuo.AppTestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J52-J54: inviting friends with a poster or the simple page, and the reward for a share. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
    }

    @Test
    public void j52_invitePoster_pickTemplate_shareSavedPicture_getReward() throws Exception {
        // a share info request that fails is told, not left as an empty screen
        start(ShareSelectMouldActivity.class);
        // Exactly one toast is expected; the reset that follows sets the count back to zero so
        // later counts start fresh.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        AppTestUtil.login();
        X5WebActivity web = start(X5WebActivity.class, new Intent().putExtra("weburl", StubServer.BASE + "h5/user"));
        WebJobsTest.js(web, "jsToApp", "{\"to\":\"app://UserShare\"}");
        ShareSelectMouldActivity share = (ShareSelectMouldActivity) next(web);
        ViewPager pages = share.findViewById(R.id.view_pager);
        await(() -> pages.getAdapter() != null);
        // The adapter is set before its pages are laid out, so a short settle makes sure child 0
        // exists before getChildAt(0) is called.
        settle(100);
        // The stub serves seven poster templates, and each one becomes a page.
        assertEquals(7, pages.getAdapter().getCount());
        ImageView qr = pages.getChildAt(0).findViewById(R.id.qrCode_view);
        // the QR code holds the user's own invite link
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The bitmap is copied into an int array of width × height ARGB pixels, which is the form
        // RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // inviteuserid=1 matches the id of the stub user that login signs in.
        assertEquals(StubServer.BASE + "h5/invite?inviteuserid=1", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        RecyclerView templates = share.findViewById(R.id.recycler_view);
        // Clicking the second template moves the pager to index 1, so template positions and page
        // indexes line up.
        templates.getChildAt(1).findViewById(R.id.parent_layout).performClick();
        settle(100);
        assertEquals(1, pages.getCurrentItem());

        share.findViewById(R.id.title_bart_right).performClick();
        // Denying the storage permission stops the save with a toast.
        AppTestUtil.answerPermissions(share, false);
        assertEquals("未获取读写权限，部分功能不能使用，请打开权限", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.title_bart_right).performClick();
        AppTestUtil.answerPermissions(share, true);
        // Counting from the denial toast, at least two more toasts must appear after the grant;
        // the last of them is the reward.
        await(() -> ShadowToast.shownToastCount() >= 3);
        // Exactly one saved file, with the zhanhuo_ prefix, shows that only the granted attempt
        // wrote anything.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "zhanhuo").list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("zhanhuo_"));
        assertEquals("分享成功，获得10积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j53_simpleInvitePage_showsQrAndShares() {
        AppTestUtil.login();
        ShareActivity share = start(ShareActivity.class, new Intent());
        ImageView qr = share.findViewById(R.id.qrCode_view);
        // The QR code is produced asynchronously; a BitmapDrawable in the view marks it as ready.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        share.findViewById(R.id.fenXiangR).performClick();
        // On this page the reward toast is the only toast the share shows.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("分享成功，获得10积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j54_shareGoods_rewardToastForALoggedInUser_ticketDialogForTheGoodsShare() {
        AppTestUtil.links();
        BoutiqueMallGoodsDetailsActivity guest = start(BoutiqueMallGoodsDetailsActivity.class, new Intent().putExtra("spid", "101"));
        View guestShare = guest.findViewById(R.id.shareId);
        // The share listener is attached only after the goods details load, so clicking any
        // earlier would do nothing.
        await(guestShare::hasOnClickListeners);
        guestShare.performClick();
        settle(300);
        // A guest's share shows exactly one toast instead of the sequence that ends in the reward.
        assertEquals(1, ShadowToast.shownToastCount());

        AppTestUtil.login();
        BoutiqueMallGoodsDetailsActivity goods = start(BoutiqueMallGoodsDetailsActivity.class, new Intent().putExtra("spid", "105"));
        View shareId = goods.findViewById(R.id.shareId);
        await(shareId::hasOnClickListeners);
        shareId.performClick();
        // For a logged-in user at least three toasts appear, the last being the ten-point reward.
        await(() -> ShadowToast.shownToastCount() >= 3);
        assertEquals("分享成功，获得10积分", ShadowToast.getTextOfLatestToast());

        goods.findViewById(R.id.sharegoods_view).performClick();
        // The ticket dialog is added under the tag "ticket" asynchronously, and the settle lets
        // its view inflate before the amount is searched for.
        await(() -> goods.getFragmentManager().findFragmentByTag("ticket") != null);
        settle(100);
        DialogFragment ticket = (DialogFragment) goods.getFragmentManager().findFragmentByTag("ticket");
        assertNotNull(findText(ticket.getView(), "5.00元"));
        ticket.dismiss();

        // the same day's reward and the goods' ticket are given once, also after an order spent the ticket
        JsonArray tickets = AppTestUtil.stubData().getAsJsonArray("tickets");
        // Dropping the last entry of the stub's tickets array removes the ticket just granted, so
        // a second grant must be refused by something other than the ticket still existing.
        tickets.remove(tickets.size() - 1);
        shareId.performClick();
        goods.findViewById(R.id.sharegoods_view).performClick();
        settle(500);
        // A repeat share on the same day gives a plain success toast with no points, and no ticket
        // dialog is added.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertNull(goods.getFragmentManager().findFragmentByTag("ticket"));
    }
}
