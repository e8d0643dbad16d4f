package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.AccountAddActivity;
import com.symera.yunyou.activity.AccountAddNoctivity;
import com.symera.yunyou.activity.AccountValidateActivity;
import com.symera.yunyou.activity.CommonAccountActivity;
import com.symera.yunyou.activity.CommonInfoActivity;
import com.symera.yunyou.base.AppConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The accounts from the common info rows: list, set default, delete, add Alipay, add a bank card. */
public class AccountTest extends AppTestBase {

    private static final String CARD = "6217001234567890";
    /**
     * The add form accepts this number, while the same digits ending in 0, which the bank-card
     * test types first, are refused.
     */
    private static final String VALID_ID = "110101198501011239";

    private CommonAccountActivity openAccounts() {
        loginAsDemoUser();
        CommonInfoActivity info = start(CommonInfoActivity.class);
        click(info, R.id.thirdRow);
        CommonAccountActivity list = follow(info, CommonAccountActivity.class);
        // Once the email row shows, the list has loaded.
        waitForText(list, "demo@example.com");
        return list;
    }

    private List<JSONObject> stored() {
        return server.server().store().list("accounts");
    }

    /** The list row that shows text. */
    private static View row(CommonAccountActivity list, String text) {
        // Fails with the missing text instead of returning null, so callers can chain findViewById
        // on the result.
        View row = childShowing(list.findViewById(R.id.accountList), text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        return row;
    }

    private AccountAddNoctivity openAddForm(CommonAccountActivity list, int sheetItem) {
        click(list, R.id.toolbarRight);
        ListView sheet = find(latestDialog(), ListView.class);
        // In the tests below, index 0 leads to the card lookup and index 1 to the form titled
        // 添加支付宝.
        sheet.performItemClick(sheet.getChildAt(sheetItem), sheetItem, sheetItem);
        return follow(list, AccountAddNoctivity.class);
    }

    @Test
    public void listShowsCardsAndAlipayWithDefault() {
        CommonAccountActivity list = openAccounts();
        View card = row(list, "中国工商银行");
        assertTrue(shows(card, "6222 **** **** 0123"));
        assertTrue(card.findViewById(R.id.text_default).isShown());
        View alipay = row(list, "demo@example.com");
        assertTrue(shows(alipay, "支付宝"));
        assertFalse(alipay.findViewById(R.id.text_default).isShown());
    }

    @Test
    public void setDefaultAccountMovesTheMark() {
        CommonAccountActivity list = openAccounts();
        row(list, "demo@example.com").findViewById(R.id.btn_default).performClick();
        waitForToast("设置成功");
        // Making id 2 the default also clears the flag on id 1; idle then lets the list redraw
        // with the mark moved.
        assertTrue(server.server().store().find("accounts", 2).getBooleanValue("userDefault"));
        assertFalse(server.server().store().find("accounts", 1).getBooleanValue("userDefault"));
        idle();
        assertTrue(row(list, "demo@example.com").findViewById(R.id.text_default).isShown());
        assertFalse(row(list, "中国工商银行").findViewById(R.id.text_default).isShown());
    }

    @Test
    public void deleteAccountAfterConfirming() {
        CommonAccountActivity list = openAccounts();
        row(list, "demo@example.com").findViewById(R.id.icon_delete_card).performClick();
        // Deletion waits for confirmation in a dialog.
        assertTrue(shows(latestDialog(), "确定要删除该账号"));
        clickInDialog("确定");
        waitForToast("删除成功");
        assertNull(server.server().store().find("accounts", 2));
        idle();
        assertFalse(shows(list, "demo@example.com"));
    }

    @Test
    public void addAlipayAccount() {
        CommonAccountActivity list = openAccounts();
        AccountAddNoctivity form = openAddForm(list, 1);
        assertTrue(shows(form, "添加支付宝"));
        type(form, R.id.card_number, "pay@example.com");
        clickText(form, "下一步");
        waitUntil(form::isFinishing);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(CommonAccountActivity.class.getName(), back.getComponent().getClassName());
        // The form returns by starting the list with CLEAR_TOP rather than by only finishing.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        JSONObject added = stored().get(stored().size() - 1);
        // The newest account is the last one in the store's list; type 2 is the kind this form
        // adds.
        assertEquals(2, added.getIntValue("type"));
        assertEquals("pay@example.com", added.getString("account"));
    }

    @Test
    public void addBankCardWithLookupAndSmsCode() {
        CommonAccountActivity list = openAccounts();
        AccountAddNoctivity lookup = openAddForm(list, 0);
        type(lookup, R.id.card_number, CARD);
        clickText(lookup, "下一步");
        waitUntil(lookup::isFinishing);
        // The lookup screen finishes and hands the bank it found to the full form, which shows the
        // card masked to its first and last four digits.
        AccountAddActivity form = follow(lookup, AccountAddActivity.class);
        assertEquals("中国建设银行", text(form, R.id.tv_bank_name));
        assertEquals("6217 **** **** 7890", text(form, R.id.card_number));

        // The checks come in the order holder name, ID number, phone. The name and phone errors
        // appear on the form, while the ID error is a toast.
        click(form, R.id.btn_confirm);
        waitForText(form, "持卡人不能为空");
        type(form, R.id.et_holder_name, "张三");
        type(form, R.id.et_id_card, "110101198501011230");
        click(form, R.id.btn_confirm);
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_id_card, VALID_ID);
        type(form, R.id.pay_phone, "1380013800");
        click(form, R.id.btn_confirm);
        waitForText(form, "请填写正确的11位手机号");
        type(form, R.id.pay_phone, "13800138000");
        click(form, R.id.btn_confirm);
        AccountValidateActivity validate = follow(form, AccountValidateActivity.class);

        String code = sendCode(validate, R.id.id_smsCode, DEMO_PHONE);
        // The send button stays disabled after a code has been sent.
        assertFalse(validate.findViewById(R.id.id_smsCode).isEnabled());
        clickText(validate, "提交");
        waitForText(validate, "请输入验证码");
        // Picks a wrong code that differs from the real one, whatever the real one is.
        type(validate, R.id.complete_user_name, "000000".equals(code) ? "111111" : "000000");
        clickText(validate, "提交");
        waitForToast("验证码错误或已过期");
        type(validate, R.id.complete_user_name, code);
        clickText(validate, "提交");
        waitUntil(validate::isFinishing);
        follow(validate, CommonAccountActivity.class);
        JSONObject added = stored().get(stored().size() - 1);
        // Type 1 is the kind the card flow stores, together with the looked-up bank and the
        // holder's details.
        assertEquals(1, added.getIntValue("type"));
        assertEquals(CARD, added.getString("cardNumber"));
        assertEquals("中国建设银行", added.getString("bankName"));
        assertEquals("张三", added.getString("name"));
        assertEquals(VALID_ID, added.getString("identity"));
    }

    @Test
    public void refusalsAndNetworkFailures() {
        CommonAccountActivity list = openAccounts();
        AccountAddNoctivity lookup = openAddForm(list, 0);
        // The lookup cannot match this number, so it is refused with a toast and the screen stays
        // open.
        type(lookup, R.id.card_number, "6999001234567890");
        clickText(lookup, "下一步");
        waitForToast("无法识别的卡号");
        assertFalse(lookup.isFinishing());

        // The server URL is a static setting, so the later requests of all these screens fail,
        // each with its own toast.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        clickText(lookup, "下一步");
        waitForToast("查询银行卡信息失败");
        AccountAddNoctivity alipay = openAddForm(list, 1);
        type(alipay, R.id.card_number, "pay@example.com");
        clickText(alipay, "下一步");
        waitForToast("添加银行卡失败");
        row(list, "demo@example.com").findViewById(R.id.btn_default).performClick();
        waitForToast("设置默认账号失败");
        // None of the failed calls changed the two seeded accounts.
        assertEquals(2, stored().size());
        CommonAccountActivity again = start(CommonAccountActivity.class);
        waitForToast("刷新帐号列表失败");
        assertNotNull(again);
    }
}
