/*
 * Tests the points screens reached from the wallet. openPoints follows the wallet's income row
 * into IntegralMainActivity, whose transfer, withdraw and record rows open the other screens.
 * Balances are set and read through demo() and user(), both backed by the fake server's store.
 * That way each money check compares server-side values before and after a pay-password
 * confirmation. Failure cases break AppConfig.serverUrl or enter a wrong password, then check that
 * the form stays open and the balance is unchanged.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.IntegralAssignment;
import com.symera.yunyou.activity.IntegralMainActivity;
import com.symera.yunyou.activity.IntegralRecordActivity;
import com.symera.yunyou.activity.IntegralTiXianActivity;
import com.symera.yunyou.activity.WalletActivity;
import com.symera.yunyou.base.AppConfig;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Points from the wallet: overview, records, points to cash, points transfer. */
public class IntegralTest extends AppTestBase {

    /**
     * Looks up another store user by phone, used to check the receiving side of a transfer.
     */
    private JSONObject user(String phone) {
        return server.server().store().userByPhone(phone);
    }

    private IntegralMainActivity openPoints() {
        // Goes through the wallet's income row, the same route a user takes, instead of starting
        // the points screen directly.
        WalletActivity wallet = openWallet();
        click(wallet, R.id.income_row);
        return follow(wallet, IntegralMainActivity.class);
    }

    @Test
    public void overviewShowsPointsAndRowsOpenTheirScreens() {
        // Balances are set before opening so the first load shows them: the overview shows 1234
        // with a unit suffix, the two forms show the bare 1234.
        demo().put("integral", 1234);
        demo().put("freezeIntegral", 10);
        IntegralMainActivity points = openPoints();
        assertEquals("1234分", text(points, R.id.shopping_account));
        click(points, R.id.transfer);
        assertEquals("1234", text(follow(points, IntegralAssignment.class), R.id.shopping_account));
        // Each follow consumes the started intent, so the rows can be clicked one after another on
        // the same overview.
        click(points, R.id.withdraw);
        assertEquals("1234", text(follow(points, IntegralTiXianActivity.class), R.id.shopping_account));
        click(points, R.id.record);
        follow(points, IntegralRecordActivity.class);
    }

    @Test
    public void recordsGroupedByMonth() {
        IntegralMainActivity points = openPoints();
        click(points, R.id.record);
        IntegralRecordActivity records = follow(points, IntegralRecordActivity.class);
        waitForText(records, "消费");
        // Records are grouped by month under a yyyy-MM header; a seeded record dated now must land
        // under the current month's header.
        assertTrue(shows(records, new SimpleDateFormat("yyyy-MM").format(new Date())));
    }

    @Test
    public void recordPagesJoinTheirMonth() {
        // Adds 20 records dated in a single month, enough that the first page holds only that
        // month.
        addRecords("integralRecords", 20, "2026-02-10 09:00:00");
        IntegralMainActivity points = openPoints();
        click(points, R.id.record);
        IntegralRecordActivity records = follow(points, IntegralRecordActivity.class);
        ExpandableListAdapter months = ((ExpandableListView) records.findViewById(R.id.expand_list)).getExpandableListAdapter();
        // After the first page there is a single group. Load-more must append its rows for that
        // same month to group 0, bringing it to 21. It opens a second group only for a different
        // month, instead of repeating a header.
        waitUntil(() -> months.getGroupCount() == 1);
        // Calls the load-more callback directly with a null layout, so the handler must not rely
        // on its argument.
        records.onBGARefreshLayoutBeginLoadingMore(null);
        waitUntil(() -> months.getChildrenCount(0) == 21);
        assertEquals(2, months.getGroupCount());
    }

    @Test
    public void pointsToCashWithPayPassword() {
        IntegralMainActivity points = openPoints();
        click(points, R.id.withdraw);
        IntegralTiXianActivity form = follow(points, IntegralTiXianActivity.class);
        int before = demo().getIntValue("integral");
        type(form, R.id.withdraw_integral, "300");
        click(form, R.id.confirm);
        // 123456 is the demo user's pay password; the refusal test shows 111111 is rejected.
        typePayPassword("123456");
        // The form finishes only after success and opens the records screen, where the new -300
        // entry must appear.
        waitUntil(form::isFinishing);
        IntegralRecordActivity records = follow(form, IntegralRecordActivity.class);
        waitForText(records, "-300");
        assertEquals(before - 300, demo().getIntValue("integral"));
        // Withdrawing 300 points leaves the user's money at 503. compareTo is used because
        // BigDecimal.equals also compares scale, so 503 and 503.00 would count as different.
        assertEquals(0, new BigDecimal("503").compareTo(demo().getBigDecimal("money")));
    }

    @Test
    public void transferPointsToAnotherUser() {
        IntegralMainActivity points = openPoints();
        click(points, R.id.transfer);
        IntegralAssignment form = follow(points, IntegralAssignment.class);
        int before = demo().getIntValue("integral");
        type(form, R.id.receive_phone, "13900139000");
        type(form, R.id.transfer_integral, "200");
        click(form, R.id.confirm);
        typePayPassword("123456");
        waitUntil(form::isFinishing);
        follow(form, IntegralRecordActivity.class);
        assertEquals(before - 200, demo().getIntValue("integral"));
        // The receiving user's balance must equal the 200 just transferred.
        assertEquals(200, user("13900139000").getIntValue("integral"));
    }

    @Test
    public void pointsToCashRefusals() {
        IntegralMainActivity points = openPoints();
        click(points, R.id.withdraw);
        IntegralTiXianActivity form = follow(points, IntegralTiXianActivity.class);
        int before = demo().getIntValue("integral");
        // Confirming with an empty amount stops at the client check, before any password dialog.
        click(form, R.id.confirm);
        waitForText(form, "请输入提现金额");
        type(form, R.id.withdraw_integral, "300");
        click(form, R.id.confirm);
        typePayPassword("111111");
        waitForToast("积分提现失败");
        // With the server unreachable, a correct password still fails with the network toast.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(form, R.id.confirm);
        typePayPassword("123456");
        waitForToast("网络请求失败");
        // Neither failure closes the form or moves points.
        assertFalse(form.isFinishing());
        assertEquals(before, demo().getIntValue("integral"));
    }

    @Test
    public void transferRefusals() {
        IntegralMainActivity points = openPoints();
        click(points, R.id.transfer);
        IntegralAssignment form = follow(points, IntegralAssignment.class);
        int before = demo().getIntValue("integral");
        // With both fields empty the receiver prompt shows first, then the amount prompt, so the
        // checks run in field order.
        click(form, R.id.confirm);
        waitForText(form, "\u8bf7\u8f93\u5165\u5bf9\u65b9\u8d26\u53f7");
        type(form, R.id.receive_phone, "13700000000");
        click(form, R.id.confirm);
        waitForText(form, "\u8bf7\u8f93\u5165\u8f6c\u8ba9\u79ef\u5206");
        type(form, R.id.transfer_integral, "200");
        click(form, R.id.confirm);
        // A valid pay password, so the failure toast comes from the transfer itself and not from
        // the password.
        typePayPassword("123456");
        waitForToast("\u79ef\u5206\u8f6c\u8ba9\u5931\u8d25");
        assertFalse(form.isFinishing());
        assertEquals(before, demo().getIntValue("integral"));
    }
}
