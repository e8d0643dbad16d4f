/*
 * Drives the discount payment at seller 8. The seller page opens the discount form, which computes
 * the amount and creates an order on the first submit. The form then turns into a payment step,
 * and a second submit opens PayActivity. One test follows the order through balance payment to its
 * order detail. The other walks the form's login, amount and server checks in turn.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.ConfirmDiscountActivity;
import com.symera.yunyou.activity.PayActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.base.AppConfig;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying at a seller with its discount. */
public class DiscountOrderTest extends AppTestBase {

    /** Seller 8 (discount 0.8): its page, then its discount row. */
    private ConfirmDiscountActivity openDiscount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WinBarDetailActivity.class).putExtra("seller_id", 8);
        WinBarDetailActivity seller = start(WinBarDetailActivity.class, intent);
        // The discount row gets its click listener only after the seller loads, so a click made
        // earlier would do nothing.
        waitUntil(() -> seller.findViewById(R.id.discount_layout).hasOnClickListeners());
        click(seller, R.id.discount_layout);
        return follow(seller, ConfirmDiscountActivity.class);
    }

    @Test
    public void paysAtASellerWithDiscount() {
        loginAsDemoUser();
        ConfirmDiscountActivity confirm = openDiscount();
        assertEquals("8.0折", text(confirm, R.id.product_discount));
        type(confirm, R.id.total_money, "100");
        // 100 × 0.8 = 80.0.
        assertEquals("80.0", text(confirm, R.id.total_pay));
        click(confirm, R.id.is_agree);
        type(confirm, R.id.no_discunt_money, "20");
        // With the undiscounted part enabled, 20 is paid at full price: (100 − 20) × 0.8 + 20 =
        // 84.0.
        assertEquals("84.0", text(confirm, R.id.total_pay));
        int before = orders().size();
        click(confirm, R.id.submit_n_pay);
        waitForText(confirm, "本次可获得84积分");
        // The new order is the row appended after the count taken before submitting.
        JSONObject order = orders().get(before);
        // compareTo ignores scale, so a stored 84 or 84.00 both match.
        assertEquals(0, new BigDecimal("84").compareTo(order.getBigDecimal("totalPrice")));
        assertEquals("支付订单", text(confirm, R.id.title));
        // After the order is created the form renames its title and locks the amount, so the order
        // cannot drift from what was entered.
        assertFalse(confirm.findViewById(R.id.total_money).isEnabled());
        click(confirm, R.id.submit_n_pay);
        PayActivity pay = follow(confirm, PayActivity.class);
        assertEquals("84.0", pay.getIntent().getStringExtra("order_money"));
        assertEquals(order.getString("orderNo"), pay.getIntent().getStringExtra("order_no"));
        waitForText(pay, "可用余额");
        click(pay, R.id.use_balance);
        click(pay, R.id.pay_button);
        typePayPassword("123456");
        // Paying from the balance with the password must set the stored order's process to 2.
        waitUntil(() -> order.getIntValue("process") == 2);

        com.symera.yunyou.activity.OrderDetailActivity detail = orderDetail(order.getIntValue("id"), "等待消费");
        assertEquals("8.0折", text(detail, R.id.tv_product_price_sale));
        click(detail, R.id.rl_to_seller_detail);
        Intent seller = shadowOf(detail).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(8, seller.getIntExtra("seller_id", 0));
    }

    @Test
    public void discountFormChecksAmounts() {
        ConfirmDiscountActivity confirm = openDiscount();
        type(confirm, R.id.total_money, "10");
        click(confirm, R.id.submit_n_pay);
        // Submitting while logged out shows a login dialog instead of creating an order.
        assertTrue(shows(latestDialog(), "确认订单请先登陆"));
        loginAsDemoUser();
        type(confirm, R.id.total_money, "");
        // Clears earlier toasts, so the toast read next can only come from this click.
        ShadowToast.reset();
        click(confirm, R.id.submit_n_pay);
        assertEquals("消费总额还没有填写", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.total_money, "12.345");
        // Input with three decimals is cut back to two, so 12.345 becomes 12.34, with a toast.
        assertEquals("请输入标准小数，最小优惠单位到分", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", text(confirm, R.id.total_money));
        click(confirm, R.id.is_agree);
        type(confirm, R.id.no_discunt_money, "50");
        // 50 exceeds the 12.34 total, so the form toasts and clears the field.
        assertEquals("优惠额不能大于总额,重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(confirm, R.id.no_discunt_money));

        // The store's discount becomes 0.5 while the form still computes with 0.8, so the server
        // rejects the amount.
        server.server().store().find("sellers", 8).put("discount", new BigDecimal("0.5"));
        int before = orders().size();
        click(confirm, R.id.submit_n_pay);
        waitForToast("支付金额不正确");
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(confirm, R.id.submit_n_pay);
        waitForToast("提交订单失败,请重新提交");
        // Neither failure adds an order, and the amount field stays editable, unlike after a
        // successful submit.
        assertEquals(before, orders().size());
        assertTrue(confirm.findViewById(R.id.total_money).isEnabled());
    }
}
