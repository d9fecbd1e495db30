/*
 * Tests the shipping-address screens in Robolectric. Each test starts from a cleared state with
 * the demo user logged in and the area list cached, because the region picker reads that cache.
 * The first test drives the list through a lifecycle controller, so that returning from the editor
 * can be replayed as a restart that reloads the list. The second test opens the list directly and
 * checks the address that a row click returns.
 */
package com.zh.zhanhuo.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zh.zhanhuo.AppTestUtil;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.RecaddressBean;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.SettingActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyAddressActivity;
import com.zh.zhanhuo.ui.activity.login.ModifyAddressEditActivity;
import com.zh.zhanhuo.util.SpConfigsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zh.zhanhuo.AppTestUtil.next;
import static com.zh.zhanhuo.AppTestUtil.start;
import static com.zh.zhanhuo.AppTestUtil.type;
import static com.zh.zhanhuo.AppTestUtil.await;
import static com.zh.zhanhuo.jobs.LoginJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the shipping addresses, from Settings and from order commit. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Before
    public void setUp() {
        AppTestUtil.freshStart();
        AppTestUtil.login();
        // Starting the main screen is what stores the area list, and the test waits until it is
        // there.
        start(MainActivity.class); // caches the area list the region picker reads
        await(() -> SpConfigsUtil.getInstance().getObject("area", java.util.ArrayList.class) != null);
    }

    private static ListView list(Activity addresses) {
        return addresses.findViewById(R.id.msetAddressListView);
    }

    /** The texts of row i: name, phone, area and street. */
    private static String row(Activity addresses, int i) {
        // Joins the row's name field and its combined area-and-street field with a space, which is
        // the form the assertions compare against.
        View v = list(addresses).getChildAt(i);
        return ((TextView) v.findViewById(R.id.msetAddUserName)).getText() + " " + ((TextView) v.findViewById(R.id.msetAddName)).getText();
    }

    /** Back on the list after the editor closed: the list screen restarts and reloads. */
    private static void back(ActivityController<ModifyAddressActivity> controller, int rows) {
        Object before = list(controller.get()).getAdapter();
        // Replays leaving and coming back, which makes the screen reload. A new adapter instance
        // shows that the reload really happened, and the row count shows that it is complete.
        controller.pause().stop().restart().start().resume();
        await(() -> list(controller.get()).getAdapter() != before && list(controller.get()).getChildCount() == rows);
    }

    private static void fill(Activity edit, String name, String street) {
        type(edit, R.id.msetEditName, name);
        type(edit, R.id.msetEditPhoe, "13700000011");
        type(edit, R.id.msetEditDetas, street);
    }

    @Test
    public void j18_manageAddresses_addTwoEditOneSetDefaultDeleteOne() {
        SettingActivity settings = start(SettingActivity.class);
        tap(settings, R.id.settingAddressR);
        Intent open = shadowOf(settings).getNextStartedActivity();
        // A controller, rather than a plain start, allows the list screen's lifecycle to be
        // replayed later.
        ActivityController<ModifyAddressActivity> controller = Robolectric.buildActivity(ModifyAddressActivity.class, open).setup();
        ModifyAddressActivity addresses = controller.get();
        await(() -> list(addresses).getChildCount() == 1);
        assertEquals("张三 广东省 广州市 天河区,体育西路1号", row(addresses, 0));

        // first address: the region from the picker; a missing name is refused by the screen
        tap(addresses, R.id.msetAddressBt);
        ModifyAddressEditActivity add = (ModifyAddressEditActivity) next(addresses);
        // Submitting with no fields filled must be refused with the empty-name toast, and nothing
        // is saved.
        tap(add, R.id.msetEditBt);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        fill(add, "李四", "文三路2号");
        tap(add, R.id.msetEditDiquR);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView provinces = picker.findViewById(R.id.province_list);
        // Only province row 1 is clicked, and the expected text shows the city and district that
        // the picker then fills in by itself.
        provinces.performItemClick(provinces.getChildAt(1), 1, 1);
        tap(picker, R.id.sure_view);
        assertEquals("浙江省 杭州市 西湖区", ((TextView) add.findViewById(R.id.msetEditDiqu)).getText().toString());
        tap(add, R.id.msetEditBt);
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        back(controller, 2);
        assertEquals("李四 浙江省 杭州市 西湖区,文三路2号", row(addresses, 1));

        // second address, made the default at once
        tap(addresses, R.id.msetAddressBt);
        ModifyAddressEditActivity second = (ModifyAddressEditActivity) next(addresses);
        fill(second, "王五", "深南大道3号");
        tap(second, R.id.msetEditDiquR);
        // Confirms the picker without clicking anything, and the row checked below shows the
        // region that results.
        tap(ShadowDialog.getLatestDialog(), R.id.sure_view);
        ((CheckBox) second.findViewById(R.id.msetEditCheckBox)).setChecked(true);
        // The checkbox is ticked first, so the new address is saved as the default.
        tap(second, R.id.msetEditBt);
        await(second::isFinishing);
        back(controller, 3);
        assertEquals("王五 广东省 广州市 天河区,深南大道3号", row(addresses, 2));

        // edit the second row
        list(addresses).getChildAt(1).findViewById(R.id.msetEditTV).performClick();
        // Opening the editor from a row fills it with that row's data and changes the button text
        // to the edit form.
        ModifyAddressEditActivity edit = (ModifyAddressEditActivity) next(addresses);
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.msetEditBt)).getText().toString());
        assertEquals("李四", ((TextView) edit.findViewById(R.id.msetEditName)).getText().toString());
        type(edit, R.id.msetEditDetas, "文三路8号");
        tap(edit, R.id.msetEditBt);
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(controller, 3);
        assertEquals("李四 浙江省 杭州市 西湖区,文三路8号", row(addresses, 1));

        // make the first row the default again, then delete the third
        assertTrue(isDefault(addresses, 2));
        // Clicking row 0's default area moves the default away from row 2.
        list(addresses).getChildAt(0).findViewById(R.id.msetCheckBoxLayout).performClick();
        // The change is asynchronous, so this waits until both rows have switched colour.
        await(() -> isDefault(addresses, 0) && !isDefault(addresses, 2));
        back(controller, 3);
        assertTrue(isDefault(addresses, 0));
        // Deleting asks for confirmation first, and only the positive button sends the request.
        list(addresses).getChildAt(2).findViewById(R.id.msetDeleteTV).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter count is checked because the number of child views can lag behind the data.
        await(() -> list(addresses).getAdapter().getCount() == 2);
        back(controller, 2);
        assertEquals("李四 浙江省 杭州市 西湖区,文三路8号", row(addresses, 1));
    }

    /** A default row is drawn blue. */
    private static boolean isDefault(Activity addresses, int i) {
        // Reads the default state from the row's background colour rather than from the data.
        Drawable bg = list(addresses).getChildAt(i).findViewById(R.id.msetAddrssLayout).getBackground();
        return bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() == Color.parseColor("#3591f8");
    }

    @Test
    public void j18_fromOrderCommit_aRowReturnsTheChosenAddress() {
        // Opened without the extras used when coming from Settings, a row click here returns the
        // address instead of opening the editor.
        ModifyAddressActivity addresses = start(ModifyAddressActivity.class);
        await(() -> list(addresses).getChildCount() == 1);
        list(addresses).getChildAt(0).findViewById(R.id.msetAddrssLayout).performClick();
        assertTrue(addresses.isFinishing());
        // The test expects result code 2 together with the chosen address under the "model" extra.
        assertEquals(2, shadowOf(addresses).getResultCode());
        RecaddressBean chosen = (RecaddressBean) shadowOf(addresses).getResultIntent().getSerializableExtra("model");
        assertNotNull(chosen);
        assertEquals("张三", chosen.getRecrname());
        assertEquals("广东省 广州市 天河区", chosen.getAreafull());
    }
}
