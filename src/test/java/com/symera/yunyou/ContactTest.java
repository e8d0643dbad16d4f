/*
 * Exercises the frequent-traveller list and its add/edit form through the UI against the store's
 * contacts rows. The store starts with three contacts, newest first: id 3 (赵小明) at position 0, id
 * 2 (王芳) at 1 and id 1 (张三, the default) at 2. rowPart picks a row's content as part 0 and its
 * swipe menu's delete action as part 1. The tests check masking, ordering, switching the default,
 * the picker's duplicate check and the form's order of validation.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.AddPeopleInfoActivity;
import com.symera.yunyou.activity.CommonInfoActivity;
import com.symera.yunyou.activity.SelectActivity;
import com.symera.yunyou.activity.TopContactsActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.ContactVO;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The frequent travellers, from the common info rows and from the order forms' pickers. */
public class ContactTest extends AppTestBase {

    /**
     * A valid 18-character identity; formChecksAndFailuresKeepItOpen uses the same digits with a
     * different last digit as an invalid one.
     */
    private static final String VALID_ID = "110101198501011239";

    private TopContactsActivity openContacts() {
        // The list is reached through the first row of the common info screen, and the test waits
        // until the contacts have loaded.
        loginAsDemoUser();
        CommonInfoActivity info = start(CommonInfoActivity.class);
        click(info, R.id.firstRow);
        TopContactsActivity list = follow(info, TopContactsActivity.class);
        waitForText(list, "赵小明");
        return list;
    }

    private JSONObject stored(int id) {
        // Returns null once a contact is deleted, which the delete test asserts.
        return server.server().store().find("contacts", id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listMasksPhoneAndIdentity() {
        TopContactsActivity list = openContacts();
        ListView rows = list.findViewById(R.id.contactListView);
        assertEquals(3, rows.getCount());
        View zhang = rowPart(rows, 2, 0);
        assertEquals("张三", text(zhang, R.id.contact_name));
        // The phone keeps its first 3 and last 4 digits. The identity keeps its first 6 and last 4
        // characters with 8 stars between them.
        assertEquals("138****8000", text(zhang, R.id.contact_phone));
        assertEquals("530702********0012", text(zhang, R.id.contact_passport));
        assertEquals(list.getString(R.string.icon_frame_checked), text(zhang, R.id.check));
        // A contact with no identity shows 未填 instead of a mask.
        assertEquals("未填", text(rowPart(rows, 0, 0), R.id.contact_passport));
    }

    @Test
    public void addContactGoesOnTop() {
        TopContactsActivity list = openContacts();
        clickText(list, "添加");
        AddPeopleInfoActivity form = follow(list, AddPeopleInfoActivity.class);
        assertEquals("添加旅客信息", text(form, R.id.toolbar_title));
        type(form, R.id.et_user_name, "孙七");
        type(form, R.id.et_user_number, "13912345678");
        clickText(form, "保存");
        waitUntil(form::isFinishing);
        deliver(list, form);

        // The new contact gets id 4, the next after the three seeded rows, and must appear at
        // position 0.
        JSONObject row = stored(4);
        assertEquals("孙七", row.getString("name"));
        assertEquals("13912345678", row.getString("phone"));
        ListView rows = list.findViewById(R.id.contactListView);
        assertEquals(4, rows.getCount());
        assertEquals(4, ((ContactVO) rows.getItemAtPosition(0)).getId().intValue());
        assertTrue(shows(list, "139****5678"));
    }

    @Test
    public void editContactFromRowIcon() {
        TopContactsActivity list = openContacts();
        ListView rows = list.findViewById(R.id.contactListView);
        // The edit icon on row 1 opens the form filled with 王芳's data.
        rowPart(rows, 1, 0).findViewById(R.id.contact_edit).performClick();
        AddPeopleInfoActivity form = follow(list, AddPeopleInfoActivity.class);
        assertEquals("王芳", text(form, R.id.et_user_name));
        type(form, R.id.et_user_number, "13611112222");
        type(form, R.id.et_association_card_name, VALID_ID);
        clickText(form, "保存");
        waitUntil(form::isFinishing);
        deliver(list, form);

        assertEquals("13611112222", stored(2).getString("phone"));
        assertEquals(VALID_ID, stored(2).getString("identity"));
        // The list reloads asynchronously, so the test waits for the new masked phone to appear.
        waitForText(list, "136****2222");
        assertTrue(shows(list, "110101********1239"));
    }

    @Test
    public void deleteContactBySwipeMenu() {
        TopContactsActivity list = openContacts();
        ListView rows = list.findViewById(R.id.contactListView);
        // The menu action on row 0 deletes 赵小明, id 3.
        rowPart(rows, 0, 1).performClick();
        waitUntil(() -> rows.getCount() == 2);
        assertNull(stored(3));
        assertFalse(shows(list, "赵小明"));
    }

    @Test
    public void setDefaultContactFlipsMarks() {
        TopContactsActivity list = openContacts();
        ListView rows = list.findViewById(R.id.contactListView);
        View action = list.findViewById(R.id.actionButton);
        // Tapping the current default, row 2, only toasts and keeps the action button hidden.
        tapRow(rows, 2);
        assertEquals("已经是默认联系人", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, action.getVisibility());
        tapRow(rows, 1);
        assertEquals(View.VISIBLE, action.getVisibility());
        // Making row 1 (id 2) the default must clear id 1 in both the store and the list items, so
        // that only one contact is the default.
        action.performClick();
        waitUntil(() -> action.getVisibility() == View.GONE);
        assertTrue(stored(2).getBooleanValue("isDefault"));
        assertFalse(stored(1).getBooleanValue("isDefault"));
        assertFalse(((ContactVO) rows.getItemAtPosition(2)).getIsDefault());
        assertTrue(((ContactVO) rows.getItemAtPosition(1)).getIsDefault());
    }

    @Test
    public void setDefaultAfterDeletingTheDefault() {
        TopContactsActivity list = openContacts();
        ListView rows = list.findViewById(R.id.contactListView);
        // Deleting the default, row 2 (id 1), leaves no default. Setting row 0 (id 3) must still
        // work.
        rowPart(rows, 2, 1).performClick();
        waitUntil(() -> rows.getCount() == 2);
        tapRow(rows, 0);
        list.findViewById(R.id.actionButton).performClick();
        waitUntil(() -> list.findViewById(R.id.actionButton).getVisibility() == View.GONE);
        assertTrue(stored(3).getBooleanValue("isDefault"));
        assertTrue(((ContactVO) rows.getItemAtPosition(0)).getIsDefault());
    }

    @Test
    public void travellerPickerReturnsEditedContact() {
        loginAsDemoUser();
        // Opens the traveller picker with contact "1" already among the chosen ones.
        SelectActivity picker = start(SelectActivity.class, SelectActivity.startActivity(
                RuntimeEnvironment.getApplication(), true, "旅客信息", new ArrayList<>(Arrays.asList("1"))));
        waitForText(picker, "赵小明");
        assertTrue(shows(picker, "选择旅客信息"));
        ListView rows = picker.findViewById(R.id.sos_list_view);
        // Row 2 is id 1, which is already chosen, so a dialog refuses it.
        tapRow(rows, 2);
        assertTrue(shows(latestDialog(), "不能重复选择"));
        // Row 0 (id 3) has no identity. Picking it opens the form, which will not save without a
        // valid identity.
        tapRow(rows, 0);
        AddPeopleInfoActivity form = follow(picker, AddPeopleInfoActivity.class);
        clickText(form, "保存");
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_association_card_name, VALID_ID);
        clickText(form, "保存");
        waitUntil(form::isFinishing);
        deliver(picker, form);

        // Once the form returns, the picker finishes with the edited contact in its "info" extra.
        assertTrue(picker.isFinishing());
        ContactVO picked = (ContactVO) shadowOf(picker).getResultIntent().getSerializableExtra("info");
        assertEquals(3, picked.getId().intValue());
        assertEquals(VALID_ID, picked.getIdentity());
        assertEquals(VALID_ID, stored(3).getString("identity"));
    }

    @Test
    public void formChecksAndFailuresKeepItOpen() {
        loginAsDemoUser();
        AddPeopleInfoActivity form = start(AddPeopleInfoActivity.class, AddPeopleInfoActivity.startActivity(
                RuntimeEnvironment.getApplication(), null, false, "联系人信息"));
        // Each save stops at the first failing check with a toast, in the order name, phone,
        // identity.
        clickText(form, "保存");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_name, "孙七");
        // A ten-digit number starting with 2 is refused.
        type(form, R.id.et_user_number, "2391234567");
        clickText(form, "保存");
        assertEquals("请填写11位正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_number, "13912345678");
        // Differs from VALID_ID only in its last digit. A filled-in but invalid identity is
        // refused even though the field is optional.
        type(form, R.id.et_association_card_name, "110101198501011230");
        clickText(form, "保存");
        assertEquals("身份证非必须，如果填写，需填写正确", ShadowToast.getTextOfLatestToast());
        // An empty identity passes. The closed port then makes the save fail, the form stays open,
        // and no row is added.
        type(form, R.id.et_association_card_name, "");
        AppConfig.serverUrl = "http://127.0.0.1:1";
        clickText(form, "保存");
        waitForToast("添加常用联系人失败");
        assertFalse(form.isFinishing());
        assertEquals(3, server.server().store().list("contacts").size());
    }
}
