/*
 * Follows a purchase of product 6 from its detail screen through the order form and the
 * confirmed-order screen into PayActivity, then pays by balance, Alipay, WeChat or part balance.
 * buy stops at FirmOrderActivity and pay confirms it, so each test starts from a freshly created
 * order, which lastOrder reads back from the server store. The checks cover the order's state and
 * payMoney and the demo user's balance and points.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.symera.yunyou.activity.FillInOrderActivity;
import com.symera.yunyou.activity.FirmOrderActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.PayActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.widgets.PayPasswordDialog;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The confirmed order and its payment by balance, Alipay or WeChat. */
public class OrderPayTest extends AppTestBase {

    /** Buys product 6 (168 yuan, the default linkman) and returns the confirmed-order screen. */
    private FirmOrderActivity buy() {
        ProductDetailActivity detail = productDetail(6);
        waitUntil(() -> detail.findViewById(R.id.btn_buy_now).hasOnClickListeners());
        click(detail, R.id.btn_buy_now);
        FillInOrderActivity form = follow(detail, FillInOrderActivity.class);
        waitUntil(() -> form.findViewById(R.id.order_must_contacts_layout).getVisibility() == View.VISIBLE);
        // Submitting the form creates the order on the server, so the test waits for the next
        // screen to be started before following it.
        click(form, R.id.fillinorder_pay_close);
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        FirmOrderActivity firm = follow(form, FirmOrderActivity.class);
        waitForText(firm, "纳西风味双人套餐");
        return firm;
    }

    private PayActivity pay() {
        FirmOrderActivity firm = buy();
        click(firm, R.id.confirm);
        PayActivity pay = follow(firm, PayActivity.class);
        waitForText(pay, "可用余额");
        return pay;
    }

    private JSONObject lastOrder() {
        // The purchase appends its order, so the last entry is the one just created.
        return orders().get(orders().size() - 1);
    }

    /** Clicks pay and types the pay password into the dialog that asks for it. */
    private void payWithPassword(PayActivity pay, String password) {
        click(pay, R.id.pay_button);
        // Paying with the balance first asks for the pay password; idle then lets the payment
        // answer arrive.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
        typePayPassword(password);
        idle();
    }

    @Test
    public void reviewsTheConfirmedOrder() {
        loginAsDemoUser();
        FirmOrderActivity firm = buy();
        JSONObject order = lastOrder();
        // Points equal the price: 168 yuan gives 168 points.
        assertTrue(shows(firm, "本次可获得168积分"));
        assertEquals("￥168", text(firm, R.id.shop_price));
        assertEquals("张三", text(firm, R.id.contact));
        assertEquals(order.getString("createTime"), text(firm, R.id.creat_time));
        click(firm, R.id.confirm);
        Intent next = shadowOf(firm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("168", next.getStringExtra("order_money"));
        assertEquals(order.getString("orderNo"), next.getStringExtra("order_no"));
        assertEquals("纳西风味双人套餐", next.getStringExtra("order_name"));
    }

    @Test
    public void paysByBalance() {
        loginAsDemoUser();
        PayActivity pay = pay();
        int points = demo().getIntValue("integral");
        assertTrue(shows(pay, "可用余额￥500"));
        click(pay, R.id.use_balance);
        // The 500 balance covers the 168 price, leaving ￥0.0 to pay by other means.
        assertEquals("￥0.0", text(pay, R.id.pay_money));
        payWithPassword(pay, "123456");
        dialogShowing("支付成功");
        assertEquals(2, lastOrder().getIntValue("process"));
        // 500 - 168 leaves 332; the order reaches state 2 and the points grow by the price.
        assertEquals(0, new BigDecimal("332").compareTo(demo().getBigDecimal("money")));
        assertEquals(points + 168, demo().getIntValue("integral"));
        clickInDialog("查看订单");
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // 查看订单 opens MainActivity on tab 2, the order tab, and closes the pay screen.
        assertEquals(2, next.getIntExtra("jump", -1));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void paysByAlipayOnceItAnswersPaid() {
        loginAsDemoUser();
        PayActivity pay = pay();
        click(pay, R.id.pay_alipay);
        click(pay, R.id.pay_button);
        // Without a prepared result the Alipay call reports failure, and the order stays in state
        // 0.
        dialogShowing("支付宝支付失败");
        assertEquals(0, lastOrder().getIntValue("process"));

        // With this result string set, the same click ends in the success dialog.
        PayTask.setTestResult("resultStatus={9000};memo={};result={success=\"true\"}");
        click(pay, R.id.pay_button);
        dialogShowing("支付成功");
    }

    @Test
    public void paysBalancePartThenWeixin() {
        loginAsDemoUser();
        demo().put("money", new BigDecimal("100"));
        PayActivity pay = pay();
        click(pay, R.id.use_balance);
        // A balance of 100 against 168 leaves 68 to pay, and paying with the balance alone is
        // refused with 余额不足.
        assertEquals("￥68.0", text(pay, R.id.pay_money));
        ShadowToast.reset();
        click(pay, R.id.pay_button);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.pay_weixin);
        payWithPassword(pay, "123456");
        dialogShowing("微信支付失败");
        // The balance part is recorded on the order and taken from the user even though the WeChat
        // part failed, so the order stays in state 0.
        assertEquals(0, new BigDecimal("100").compareTo(lastOrder().getBigDecimal("payMoney")));
        assertEquals(0, BigDecimal.ZERO.compareTo(demo().getBigDecimal("money")));
        assertEquals(0, lastOrder().getIntValue("process"));
    }

    @Test
    public void payRefusalsAndFailures() {
        loginAsDemoUser();
        PayActivity pay = pay();
        ShadowToast.reset();
        click(pay, R.id.pay_button);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.use_balance);
        // A wrong password changes neither the order nor the 500 balance.
        payWithPassword(pay, "654321");
        waitForToast("支付密码错误");
        assertEquals(0, lastOrder().getIntValue("process"));
        assertEquals(0, new BigDecimal("500").compareTo(demo().getBigDecimal("money")));

        // With the server unreachable, the balance payment, the Alipay order check and a restarted
        // screen's balance lookup each fail with their own toast, and balance use is then
        // disabled.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        payWithPassword(pay, "123456");
        waitForToast("余额支付失败");
        // Clicking use_balance again turns it off, so only Alipay is chosen.
        click(pay, R.id.use_balance);
        click(pay, R.id.pay_alipay);
        click(pay, R.id.pay_button);
        waitForToast("检查订单失败，请重试");
        PayActivity offline = start(PayActivity.class, pay.getIntent());
        waitForToast("云游余额请求失败");
        assertTrue(!offline.findViewById(R.id.use_balance).isEnabled());
    }
}
