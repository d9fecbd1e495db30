/*
 * Drives the personal-center tab in Robolectric. Each test starts from a cleared app state, logs
 * the demo user in, launches the app and opens the tab. Answers from the backend arrive on the
 * main looper, so each test polls with await before it checks view texts, the intents the screens
 * started, and the stored user.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.SelectHeadImageActivity;
import com.zh.zhanhuo.ui.activity.SettingActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.util.SpUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;


import static com.zh.zhanhuo.AppTestUtil.answer;
import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.jobs.LoginJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09-J12: the personal center tab, its web links, the avatar, and logging out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Clears the static singletons so that a login or a screen state from another test cannot
        // carry over into this one.
        AppTestUtil.freshStart();
    }

    /** Logs the demo user in, starts the app from its splash (links cached) and opens the personal tab. */
    static MainActivity personalCenter() {
        // Logs in before launching, so the main screen comes up with the stored user.
        AppTestUtil.login();
        MainActivity main = AppTestUtil.launch();
        tap(main, R.id.item_tab5);
        // The user name only appears once the answer arrives, so this waits for it instead of
        // reading it at once.
        await(() -> "展火体验用户".contentEquals(((TextView) main.findViewById(R.id.user_name_view)).getText()));
        return main;
    }

    @Test
    public void j10_personalCenter_showsUserBalancePointsCartAndNotices() {
        MainActivity main = personalCenter();
        assertTrue(main.findViewById(R.id.user_name_view).isShown());
        assertEquals("用户余额 ¥ 5000.00", ((TextView) main.findViewById(R.id.yuer)).getText().toString());
        assertEquals("360", ((TextView) main.findViewById(R.id.jifenYu)).getText().toString());
        // The cart count comes from a separate answer that can arrive later, so it is awaited
        // rather than read directly.
        await(() -> "3".contentEquals(((TextView) main.findViewById(R.id.shopnumTv)).getText()));
        TextView notices = main.findViewById(R.id.xiaoxiTv);
        assertEquals(View.VISIBLE, notices.getVisibility());
        assertEquals("3", notices.getText().toString());
    }

    @Test
    public void j11_accountLinks_openSignedWebPages() {
        MainActivity main = personalCenter();
        tap(main, R.id.yuer);
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("weburl");
        // The link must carry the checklogin action, userid 1 and a sign parameter, and must end
        // with the URL-encoded target path.
        assertTrue(url, url.contains("action=checklogin") && url.contains("&userid=1&") && url.contains("&sign=")
                && url.endsWith("%2Fh5%2Flink%2Faccurl"));
    }

    @Test
    public void j09_logOutFromSettings_clearsUserAndShowsLogin() {
        MainActivity main = personalCenter();
        tap(main, R.id.setting_view);
        SettingActivity settings = (SettingActivity) next(main);
        tap(settings, R.id.settingSignOutBt);
        // An empty user id is what the test takes as logged out.
        assertEquals("", SpUserUtil.getInstance().getUserId());
        assertEquals(LoginOneActivtity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void j12_changeAvatar_systemFaceThenOwnPicture() throws Exception {
        MainActivity main = personalCenter();
        tap(main, R.id.user_photo_view);
        // peek leaves the intent queued, so next(main) can still start the screen, while the
        // request is kept for answer() further on.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectHeadImageActivity faces = (SelectHeadImageActivity) next(main);
        ViewGroup grid = faces.findViewById(R.id.tagFlowLayout);
        // The face grid fills asynchronously. Index 1 below is the second face, which the final
        // check expects to be sysface2.
        await(() -> grid.getChildCount() == 4);
        grid.getChildAt(1).performClick();
        tap(faces, R.id.title_bart_right);
        assertTrue(faces.isFinishing());
        // Hands the picker's result back to the personal center, which then sends the change and
        // shows the toast.
        answer(main, pick, faces);
        await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SpUserUtil.getInstance().getFacepicurl().endsWith("/img/sysface2.png"));

        // an own picture: the system picker (the image-picker stand-in), then the crop screen
        ShadowToast.reset();
        tap(main, R.id.user_photo_view);
        pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectHeadImageActivity album = (SelectHeadImageActivity) next(main);
        tap(album, R.id.open_album_view);
        // Granting the permissions lets the album button go on to open the system picker.
        AppTestUtil.answerPermissions(album, true);
        Intent gallery = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        // Writes a small file to hand back as the picked picture.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(album).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(album).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop screen is not run, so the picture is copied to the output URI it names, so that
        // the crop result points to a file that exists.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(album).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertTrue(album.isFinishing());
        answer(main, pick, album);
        // The toast log was reset above, so this waits for a new toast rather than matching the
        // one from the first change.
        await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // An uploaded picture gets an address under /upload/ instead of a system face.
        assertTrue(SpUserUtil.getInstance().getFacepicurl(), SpUserUtil.getInstance().getFacepicurl().contains("/upload/"));
    }
}
