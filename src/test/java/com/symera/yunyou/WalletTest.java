/*
 * Drives the wallet screens of the running app against the demo server and checks both what they
 * show and what ends up in the server's stored data. Each test reaches the cash overview through
 * the wallet's withdraw row, then follows the activity each click starts. Server values are set
 * through demo() or the server store before the screens open, because the screens read them while
 * loading. The demo user starts with a balance of 500 and a default bank account. Some tests point
 * AppConfig.serverUrl at a local port to force failed requests.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.CommonAccountActivity;
import com.symera.yunyou.activity.MoneyMainActivity;
import com.symera.yunyou.activity.MoneyRecordActivity;
import com.symera.yunyou.activity.WalletActivity;
import com.symera.yunyou.activity.WithdrawalRecordActivity;
import com.symera.yunyou.activity.WithdrawalsActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.util.AppPrefs;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The wallet from the user centre, cash overview and records, withdrawing, withdrawal records. */
public class WalletTest extends AppTestBase {

    /**
     * Opens the wallet and follows its withdraw row. Every test below starts from the cash
     * overview this returns.
     */
    private MoneyMainActivity openCash() {
        WalletActivity wallet = openWallet();
        click(wallet, R.id.withdraw_row);
        return follow(wallet, MoneyMainActivity.class);
    }

    @Test
    public void walletShowsBalanceAndPointsFromServer() {
        // These are set before the wallet opens because the wallet loads the user from the server
        // as it starts, so values set afterwards would not be shown.
        demo().put("money", new BigDecimal("321.50"));
        demo().put("integral", 1500);
        WalletActivity wallet = openWallet();
        assertEquals("1500", text(wallet, R.id.amount_text));
        assertEquals("1500", text(wallet, R.id.amount2_text));
        assertEquals("321.50", text(wallet, R.id.money_amount_text));
        assertEquals("321.50", text(wallet, R.id.money_amount2_text));
        // The loaded user is also saved in AppPrefs. BigDecimal.equals compares scale as well, so
        // this checks that the two decimals of 321.50 survive the round trip. Later tests use
        // compareTo, which ignores scale.
        assertEquals(1500, AppPrefs.getInstance(wallet).getUser().getIntegral());
        assertEquals(new BigDecimal("321.50"), AppPrefs.getInstance(wallet).getUser().getMoney());
    }

    @Test
    public void cashOverviewRowsOpenTheirScreens() {
        demo().put("freezeMoney", new BigDecimal("20"));
        MoneyMainActivity cash = openCash();
        assertEquals("￥20", text(cash, R.id.freeze_money));
        click(cash, R.id.withdrawals_layout);
        WithdrawalsActivity form = follow(cash, WithdrawalsActivity.class);
        // 500 is the demo user's starting balance, which withdrawRefusals also checks is left
        // unchanged after a refused withdrawal.
        assertEquals("￥500", text(form, R.id.moneyView));
        // Each click goes back to the overview, so each follow reads the next activity started
        // from that one screen. The freeze row opens the cash records, not a separate frozen-money
        // screen.
        click(cash, R.id.freeze_layout);
        follow(cash, MoneyRecordActivity.class);
        click(cash, R.id.record_layout);
        follow(cash, WithdrawalRecordActivity.class);
    }

    @Test
    public void cashRecordsGroupedByMonth() {
        MoneyMainActivity cash = openCash();
        click(cash, R.id.freeze_layout);
        MoneyRecordActivity records = follow(cash, MoneyRecordActivity.class);
        // Waits for the seeded record's title to appear. The header and day are then checked as
        // the list shows them: a year-month header with month-day rows under it.
        waitForText(records, "积分转现金");
        assertTrue(shows(records, "2026-02"));
        assertTrue(shows(records, "02-10"));
    }

    @Test
    public void cashRecordPagesJoinTheirMonth() {
        // All 20 added records fall in the same month as the seeded one, so the list holds 21
        // records in one month.
        addRecords("cashRecords", 20, "2026-02-10 09:00:00");
        MoneyMainActivity cash = openCash();
        click(cash, R.id.freeze_layout);
        MoneyRecordActivity records = follow(cash, MoneyRecordActivity.class);
        ExpandableListAdapter months = ((ExpandableListView) records.findViewById(R.id.record_list)).getExpandableListAdapter();
        // The first load shows only 20 of the 21 records, so the 21st can only arrive by loading
        // more.
        waitUntil(() -> months.getGroupCount() == 1 && months.getChildrenCount(0) == 20);
        // After loading more, the next page's record must join the existing month group. A second
        // header for that month would make the group count 2.
        records.onBGARefreshLayoutBeginLoadingMore(null);
        waitUntil(() -> months.getChildrenCount(0) == 21);
        assertEquals(1, months.getGroupCount());
        // A refresh starts again from the first page and replaces the list, so the count goes back
        // to 20 rather than adding to 21.
        records.onBGARefreshLayoutBeginRefreshing(null);
        waitUntil(() -> months.getGroupCount() == 1 && months.getChildrenCount(0) == 20);
    }

    @Test
    public void withdrawToPickedAccountWithPayPassword() {
        MoneyMainActivity cash = openCash();
        click(cash, R.id.withdrawals_layout);
        WithdrawalsActivity form = follow(cash, WithdrawalsActivity.class);
        // The form loads the default account asynchronously. The card number is shown with its
        // middle digits masked.
        waitUntil(() -> text(form, R.id.bankNameView).equals("中国工商银行"));
        assertEquals("6222 **** **** 0123", text(form, R.id.accountNumberView));

        click(form, R.id.accountSelectView);
        CommonAccountActivity accounts = follow(form, CommonAccountActivity.class);
        waitForText(accounts, "demo@example.com");
        childShowing(accounts.findViewById(R.id.accountList), "demo@example.com").performClick();
        // Hands the picked account back to the form as the account screen's result. The form then
        // switches both the label and the number to the Alipay account.
        deliver(form, accounts);
        assertEquals("支付宝账号:", text(form, R.id.bankNameView));
        assertEquals("demo@example.com", text(form, R.id.accountNumberView));

        type(form, R.id.amountInput, "100");
        click(form, R.id.submitButton);
        // The amount alone does not submit. The pay password is asked for first, and this password
        // is the one the demo server accepts.
        typePayPassword("123456");
        waitUntil(form::isFinishing);
        MoneyRecordActivity records = follow(form, MoneyRecordActivity.class);
        waitForText(records, "冻结金额");
        // Worked through: the balance of 500 minus the 100 withdrawn gives 400. The 100 moves to
        // frozen money, and exactly one withdrawal record is stored.
        assertEquals(0, new BigDecimal("400").compareTo(demo().getBigDecimal("money")));
        assertEquals(0, new BigDecimal("100").compareTo(demo().getBigDecimal("freezeMoney")));
        assertEquals(1, server.server().store().list("extractRecords").size());
        click(cash, R.id.record_layout);
        WithdrawalRecordActivity list = follow(cash, WithdrawalRecordActivity.class);
        // The value is shown with one decimal, so 100 becomes "100.0". An Alipay withdrawal shows
        // the Alipay label and the account, with no bank card label.
        waitForText(list, "¥ 100.0");
        assertTrue(shows(list, "支付宝"));
        assertFalse(shows(list, "银行卡号"));
        assertTrue(shows(list, "demo@example.com"));
    }

    @Test
    public void withdrawalRecordsShowBankCardAndRemark() {
        // Seeds one stored withdrawal with a card number and a remark, so the list has a bank card
        // record to show alongside its remark.
        server.server().store().list("extractRecords").add(new JSONObject()
                .fluentPut("id", 1).fluentPut("userId", 1).fluentPut("value", 50).fluentPut("status", 4)
                .fluentPut("cardNo", "6222021234567890123").fluentPut("account", "6222021234567890123")
                .fluentPut("name", "中国工商银行").fluentPut("remark", "账户名不符")
                .fluentPut("applyTime", "2026-03-01 10:00:00").fluentPut("processTime", "2026-03-02 10:00:00")
                .fluentPut("finishTime", "2026-03-03 10:00:00"));
        MoneyMainActivity cash = openCash();
        click(cash, R.id.record_layout);
        WithdrawalRecordActivity records = follow(cash, WithdrawalRecordActivity.class);
        waitForText(records, "¥ 50.0");
        assertTrue(shows(records, "银行卡号"));
        assertTrue(shows(records, "中国工商银行"));
        assertTrue(shows(records, "6222021234567890123"));
        assertTrue(shows(records, "账户名不符"));
    }

    @Test
    public void recordListsWhenEmptyOrOffline() {
        MoneyMainActivity cash = openCash();
        click(cash, R.id.record_layout);
        follow(cash, WithdrawalRecordActivity.class);
        // With no records, the list reports an empty history through a toast.
        waitForToast("目前还没有提现记录");
        // Every request after this fails to connect, as the network toasts that follow show.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(cash, R.id.record_layout);
        follow(cash, WithdrawalRecordActivity.class);
        waitForToast("网络请求失败，下拉重试");
        // The cash records screen has its own failure message, distinct from the withdrawal
        // list's.
        click(cash, R.id.freeze_layout);
        follow(cash, MoneyRecordActivity.class);
        waitForToast("获取现金明细失败");
    }

    @Test
    public void withdrawRefusals() {
        MoneyMainActivity cash = openCash();
        click(cash, R.id.withdrawals_layout);
        WithdrawalsActivity form = follow(cash, WithdrawalsActivity.class);
        waitUntil(() -> text(form, R.id.bankNameView).equals("中国工商银行"));
        // Keeps the last dialog so the check below can tell whether submitting opened a new one,
        // the pay-password dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, R.id.submitButton);
        waitForText(form, "请输入提现金额");
        // With no amount, the form refuses before asking for the password, so no new dialog
        // appears.
        assertTrue(before == ShadowDialog.getLatestDialog());

        type(form, R.id.amountInput, "100");
        click(form, R.id.submitButton);
        // A wrong password fails on the server. The form stays open for another try, and the
        // balance stays at 500.
        typePayPassword("654321");
        waitForToast("提现失败");
        assertFalse(form.isFinishing());
        assertEquals(0, new BigDecimal("500").compareTo(demo().getBigDecimal("money")));

        // The amount field still holds 100 from the try above, so only the password is entered
        // again.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(form, R.id.submitButton);
        typePayPassword("123456");
        waitForToast("网络请求失败");
        assertFalse(form.isFinishing());
    }

    @Test
    public void withdrawWithoutAnyAccount() {
        // With no stored accounts, the form finds no default account and shows that in place of a
        // number.
        server.server().store().list("accounts").clear();
        MoneyMainActivity cash = openCash();
        click(cash, R.id.withdrawals_layout);
        WithdrawalsActivity form = follow(cash, WithdrawalsActivity.class);
        waitUntil(() -> text(form, R.id.accountNumberView).equals("未设置默认账户"));
        type(form, R.id.amountInput, "100");
        click(form, R.id.submitButton);
        typePayPassword("123456");
        // The account check comes only after the password, and no withdrawal record reaches the
        // server.
        waitForText(form, "请先选择提现的账号！");
        assertTrue(server.server().store().list("extractRecords").isEmpty());
    }
}
