/*
 * Drives the address screens, reached both from the common info screen and from the order form's
 * picker, against the test server, and checks the screens and the server's "addresses" store. The
 * seeded data has two addresses: id 1, the default, shown in list row 1, and id 2, 李四's 建国路1号,
 * shown in row 0. The list rows are swipe rows, so rowPart reaches the content as part 0 and the
 * delete button as part 1. The forms hand their results back through deliver.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.AddAddressActivity;
import com.symera.yunyou.activity.CommonAddressActivity;
import com.symera.yunyou.activity.CommonInfoActivity;
import com.symera.yunyou.activity.SelectAddressActivity;
import com.symera.yunyou.activity.SelectAreaActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.AddressVo;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The saved addresses, from the common info rows and from the order form's picker. */
public class AddressTest extends AppTestBase {

    private CommonAddressActivity openAddresses() {
        loginAsDemoUser();
        CommonInfoActivity info = start(CommonInfoActivity.class);
        click(info, R.id.secondRow);
        CommonAddressActivity list = follow(info, CommonAddressActivity.class);
        // Once the other seeded address shows, the list has loaded.
        waitForText(list, "福慧路88号");
        return list;
    }

    private List<JSONObject> stored() {
        return server.server().store().list("addresses");
    }

    private JSONObject stored(int id) {
        return server.server().store().find("addresses", id);
    }

    /**
     * Taps the given names level by level in one area screen, waiting for each level to load. Only
     * rows already laid out are searched, so each name must be on screen. The area screen finishes
     * after the last level, and its result goes back to the form.
     */
    private void pickArea(AddAddressActivity form, String... names) {
        click(form, R.id.selector_location);
        SelectAreaActivity area = follow(form, SelectAreaActivity.class);
        ListView list = area.findViewById(R.id.list_view);
        for (String name : names) {
            waitForText(area, name);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), name) != null) {
                    tapRow(list, i);
                    break;
                }
            }
        }
        waitUntil(area::isFinishing);
        deliver(form, area);
    }

    @Test
    public void listShowsSavedAddressesWithDefaultMarked() {
        CommonAddressActivity list = openAddresses();
        ListView rows = list.findViewById(R.id.list);
        assertEquals(2, rows.getCount());
        assertTrue(shows(list, "建国路1号"));
        // Row 1 carries the done mark as the default; row 0 shows the empty radio.
        TextView mark = rowPart(rows, 1, 0).findViewById(R.id.default_icon);
        assertEquals(list.getString(R.string.ic_done), mark.getText().toString());
        mark = rowPart(rows, 0, 0).findViewById(R.id.default_icon);
        assertEquals(list.getString(R.string.ic_radio_unchecked), mark.getText().toString());
    }

    @Test
    public void addAddressWithPickedAreaGoesOnTop() {
        CommonAddressActivity list = openAddresses();
        clickText(list, "添加");
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        type(form, R.id.et_user_name, "王五");
        type(form, R.id.et_user_number, "13912345678");
        type(form, R.id.et_detail_address, "人民路5号");
        pickArea(form, "云南省", "昆明市", "五华区");
        assertEquals("云南省-昆明市-五华区", text(form, R.id.location));
        click(form, R.id.btn_save);
        waitUntil(form::isFinishing);
        deliver(list, form);

        JSONObject row = stored().get(stored().size() - 1);
        assertEquals("王五", row.getString("name"));
        assertEquals("昆明市", row.getString("city"));
        assertEquals("五华区", row.getString("area"));
        ListView rows = list.findViewById(R.id.list);
        // The new address is last in the store but first in the list.
        assertEquals(3, rows.getCount());
        assertEquals("人民路5号", ((AddressVo) rows.getItemAtPosition(0)).getAddress());
    }

    @Test
    public void editAddressFromRowIcon() {
        CommonAddressActivity list = openAddresses();
        ListView rows = list.findViewById(R.id.list);
        rowPart(rows, 0, 0).findViewById(R.id.edit_icon).performClick();
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        assertEquals("李四", text(form, R.id.et_user_name));
        type(form, R.id.et_user_number, "13711112222");
        click(form, R.id.btn_save);
        waitUntil(form::isFinishing);
        deliver(list, form);

        // Only the phone was changed; the province stays as it was stored.
        assertEquals("13711112222", stored(2).getString("phone"));
        assertEquals("北京市", stored(2).getString("province"));
        waitForText(list, "13711112222");
    }

    @Test
    public void deleteAddressBySwipeMenu() {
        CommonAddressActivity list = openAddresses();
        ListView rows = list.findViewById(R.id.list);
        // Clicking the menu button directly reaches the list's menu listener without any swipe;
        // row 0 is id 2.
        rowPart(rows, 0, 1).performClick();
        // The deletion is waited for on the row count, because the request finishes in the
        // background.
        waitUntil(() -> rows.getCount() == 1);
        assertTrue(stored(2) == null);
        assertFalse(shows(list, "建国路1号"));
    }

    @Test
    public void setDefaultAddressFromSelectedRow() {
        CommonAddressActivity list = openAddresses();
        View ok = list.findViewById(R.id.bottom_button);
        // The bottom button stays hidden until a row is tapped.
        assertFalse(ok.isShown());
        tapRow(list.findViewById(R.id.list), 0);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        waitForToast("设置默认地址成功");
        // Making id 2 the default clears the flag on id 1.
        assertTrue(stored(2).getBooleanValue("isDefault"));
        assertFalse(stored(1).getBooleanValue("isDefault"));
    }

    @Test
    public void orderPickerReturnsEditedAddress() {
        loginAsDemoUser();
        SelectAddressActivity picker = start(SelectAddressActivity.class,
                SelectAddressActivity.startActivity(RuntimeEnvironment.getApplication(), "1"));
        waitForText(picker, "建国路1号");
        ListView rows = picker.findViewById(R.id.sos_list_view);
        tapRow(rows, 1);
        // Tapping row 1 only shows the 不能重复选择 dialog; tapping row 0 opens the edit form.
        assertTrue(shows(latestDialog(), "不能重复选择"));
        tapRow(rows, 0);
        AddAddressActivity form = follow(picker, AddAddressActivity.class);
        type(form, R.id.et_detail_address, "建国路2号");
        click(form, R.id.btn_save);
        waitUntil(form::isFinishing);
        deliver(picker, form);

        // Saving the edited address finishes the picker with RESULT_OK, with the edited address
        // under select_address, and the store holds the edit.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressVo picked = (AddressVo) shadowOf(picker).getResultIntent().getSerializableExtra("select_address");
        assertEquals(2, picked.getId().intValue());
        assertEquals("建国路2号", picked.getAddress());
        assertEquals("建国路2号", stored(2).getString("address"));
    }

    @Test
    public void addFormChecksEachFieldInTurn() {
        CommonAddressActivity list = openAddresses();
        clickText(list, "添加");
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        // Each failing save shows its own toast, checked in the order receiver, address, phone,
        // area. The phone is only checked once the address is filled in.
        click(form, R.id.btn_save);
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_name, "王五");
        click(form, R.id.btn_save);
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_detail_address, "人民路5号");
        type(form, R.id.et_user_number, "1391234");
        click(form, R.id.btn_save);
        assertEquals("请填写正确的11位手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_number, "13912345678");
        click(form, R.id.btn_save);
        assertEquals("所在地区不能为空", ShadowToast.getTextOfLatestToast());
        // The form stays open and nothing new is stored.
        assertFalse(form.isFinishing());
        assertEquals(2, stored().size());
    }

    @Test
    public void networkFailuresAreToasted() {
        CommonAddressActivity list = openAddresses();
        // From here on the requests fail, so both actions toast their failure and the list keeps
        // its two rows.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        tapRow(list.findViewById(R.id.list), 0);
        click(list, R.id.bottom_button);
        waitForToast("设置默认地址失败");
        rowPart(list.findViewById(R.id.list), 0, 1).performClick();
        waitForToast("删除地址失败");
        assertEquals(2, ((ListView) list.findViewById(R.id.list)).getCount());
    }
}
