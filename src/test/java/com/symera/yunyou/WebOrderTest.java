/*
 * Tests the order pages that show a web page, by calling the methods their page script would call
 * on the "yunyouweb" JavaScript interface. Answers are checked through the last URL the WebView
 * loaded, where "javascript:" calls back into the page also land. Picker screens are answered
 * through their results, and payment outcomes come from test hooks on the Alipay and WeChat SDK
 * classes. Most tests log in the demo user first, since the page URLs carry its userId of 1.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.symera.yunyou.activity.ConfirmDiscountWebActivity;
import com.symera.yunyou.activity.FillInOrderWebActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.OrderDetailWebActivity;
import com.symera.yunyou.activity.OrderPayedActivity;
import com.symera.yunyou.activity.PayWebActivity;
import com.symera.yunyou.activity.SelectActivity;
import com.symera.yunyou.activity.SelectAddressActivity;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The web order pages, driven through the calls their pages make on the "yunyouweb" bridge. */
public class WebOrderTest extends AppTestBase {

    /**
     * A plain set-up activity that serves only as the starting context, so follow can read which
     * activity a page start opened.
     */
    private Activity from() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static WebView web(Activity a) {
        return a.findViewById(R.id.webView);
    }

    /**
     * Also catches the "javascript:" URLs the activity loads to pass picker results back to the
     * page.
     */
    private static String lastUrl(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** What the page's script does: window.yunyouweb.method(args). */
    private void js(Activity a, String method, Object... args) throws Exception {
        // Gets the object the activity registered under the name the page script uses.
        Object bridge = shadowOf(web(a)).getJavascriptInterface("yunyouweb");
        for (Method m : bridge.getClass().getMethods()) {
            // Methods are matched by name and argument count only. The first match found is used,
            // and arguments of the wrong type make invoke throw.
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Needed when the bridge's class is not public: invoking even a public method of
                // such a class by reflection is otherwise refused.
                m.setAccessible(true);
                m.invoke(bridge, args);
                // Lets the work started by the call run on the main looper before the test checks
                // the result.
                idle();
                return;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void webOrderFormPicksAndGoesToPay() throws Exception {
        loginAsDemoUser();
        Activity from = from();
        FillInOrderWebActivity.startActivity(from, 6, "2026-12-20");
        FillInOrderWebActivity form = follow(from, FillInOrderWebActivity.class);
        // The page URL is built from the server address plus productId, the logged-in userId and
        // the date passed to startActivity.
        assertEquals(server.server().baseUrl() + "/app/order/appFillOrder.do?productId=6&userId=1&time=2026-12-20", lastUrl(form));

        // Each select call opens a picker screen. answer returns a contact or an address as that
        // screen's result, and the activity passes it on to the page.
        js(form, "selectContact");
        ContactVO linkman = JSON.parseObject(server.server().store().find("contacts", 2).toJSONString(), ContactVO.class);
        answer(form, SelectActivity.class, "info", linkman);
        assertTrue(lastUrl(form).startsWith("javascript:setContact({"));
        assertTrue(lastUrl(form).contains("\"name\":\"王芳\""));
        // The travel picker keeps the index the page passed, and it comes back in the JSON sent to
        // setTravel.
        js(form, "selectTravel", 1);
        answer(form, SelectActivity.class, "info", linkman);
        assertTrue(lastUrl(form).startsWith("javascript:setTravel({"));
        assertTrue(lastUrl(form).contains("\"index\":1"));
        js(form, "selectAddress");
        AddressVo address = JSON.parseObject(server.server().store().find("addresses", 1).toJSONString(), AddressVo.class);
        answer(form, SelectAddressActivity.class, "select_address", address);
        assertTrue(lastUrl(form).startsWith("javascript:setAddress({"));

        // toPay closes the form and opens the pay page for that order, with the userId appended.
        js(form, "toPay", "" + order(1).getIntValue("id"));
        assertTrue(form.isFinishing());
        PayWebActivity pay = follow(form, PayWebActivity.class);
        assertTrue(lastUrl(pay).endsWith("/app/order/appPay.do?orderId=" + order(1).getIntValue("id") + "&userId=1"));

        // The discount page is built from a sellerId extra rather than a product, and it hands
        // over to the same pay page.
        Intent intent = new Intent(from, ConfirmDiscountWebActivity.class).putExtra("sellerId", 8);
        ConfirmDiscountWebActivity discount = start(ConfirmDiscountWebActivity.class, intent);
        assertTrue(lastUrl(discount).contains("/app/order/appFillDiscOrder.do?sellerId=8&userId=1"));
        js(discount, "toPay", "" + order(1).getIntValue("id"));
        assertTrue(discount.isFinishing());
        follow(discount, PayWebActivity.class);
    }

    @Test
    public void webPayByAlipayAndWeixin() throws Exception {
        loginAsDemoUser();
        int orderId = order(1).getIntValue("id");
        Intent intent = new Intent(from(), PayWebActivity.class).putExtra("orderId", "" + orderId);
        PayWebActivity pay = start(PayWebActivity.class, intent);
        // Sets the product name and points that the paid screen shows later on.
        js(pay, "setOrderInfo", "普洱熟茶饼357克", "394");
        js(pay, "aliPay", "out_trade_no=\"" + order(1).getString("orderNo") + "\"");
        // With no test result set, the Alipay call fails.
        waitForToast("支付宝支付失败");

        // WeChat payment goes through the WeChat entry activity, which reports failure while no
        // success code is set.
        js(pay, "wxPay", "{\"appid\":\"a\",\"partnerid\":\"p\",\"prepayid\":\"x\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        follow(pay, WXPayEntryActivity.class);
        waitForToast("微信支付失败");

        // Once the test error code is 0, even this short payload ends in success and opens the
        // paid screen.
        WXAPIFactory.setTestPayErrCode(0);
        js(pay, "wxPay", "{\"appid\":\"a\",\"prepayid\":\"x\"}");
        follow(pay, WXPayEntryActivity.class);
        waitForToast("微信支付成功");
        OrderPayedActivity payed = follow(pay, OrderPayedActivity.class);
        assertEquals("普洱熟茶饼357克", text(payed, R.id.product_name));
        assertEquals("394", text(payed, R.id.integral));

        PayWebActivity again = start(PayWebActivity.class, intent);
        js(again, "setOrderInfo", "普洱熟茶饼357克", "394");
        // With this result string, the Alipay call ends in success.
        PayTask.setTestResult("resultStatus={9000};memo={};result={}");
        js(again, "aliPay", "x");
        waitForToast("支付宝支付成功");
        // The paid screen receives the order id as an int extra, taken from the string extra the
        // pay page was started with.
        assertEquals(orderId, follow(again, OrderPayedActivity.class).getIntent().getIntExtra("orderId", 0));
    }

    @Test
    public void afterWebPayment() {
        loginAsDemoUser();
        int orderId = order(1).getIntValue("id");
        // Passes all three extras the paid screen needs. webPagesRefuseMissingUserOrIds shows that
        // a missing name and points make it refuse.
        Intent intent = new Intent(from(), OrderPayedActivity.class).putExtra("name", "普洱熟茶饼357克")
                .putExtra("integral", "394").putExtra("orderId", orderId);
        OrderPayedActivity payed = start(OrderPayedActivity.class, intent);
        assertTrue(shows(payed, "支付完成"));
        // Opens the web order detail for the id carried in the intent.
        payed.toOrder(null);
        OrderDetailWebActivity detail = follow(payed, OrderDetailWebActivity.class);
        assertTrue(lastUrl(detail).endsWith("/app/order/appOrderDetail.do?orderId=" + orderId));
        // The title bar's right-hand action shows a refresh option.
        detail.clickRight(null);
        assertTrue(shows(detail, "刷新"));
        OrderPayedActivity other = start(OrderPayedActivity.class, intent);
        // A new paid screen is used because toOrder above has already sent the first one on to the
        // detail page.
        other.toIndex(null);
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webPagesRefuseMissingUserOrIds() {
        Activity from = from();
        // With no user logged in, the form refuses before the empty date or anything else matters.
        FillInOrderWebActivity.startActivity(from, 6, "");
        FillInOrderWebActivity noUser = follow(from, FillInOrderWebActivity.class);
        waitUntil(() -> ShadowToast.showedToast("请先登陆"));
        assertTrue(noUser.isFinishing());
        loginAsDemoUser();
        // Logged in, but the intent has no product, so the form reports a parameter error and
        // closes.
        FillInOrderWebActivity noProduct = start(FillInOrderWebActivity.class, new Intent(from, FillInOrderWebActivity.class));
        waitUntil(() -> ShadowToast.showedToast("参数错误"));
        assertTrue(noProduct.isFinishing());
        // Clears the toasts shown so far, so the next wait can only succeed on a new parameter
        // error toast.
        ShadowToast.reset();
        // An order id alone is not enough for the paid screen: without the name and points extras
        // it refuses too.
        OrderPayedActivity payed = start(OrderPayedActivity.class, new Intent(from, OrderPayedActivity.class).putExtra("orderId", 3));
        waitUntil(() -> ShadowToast.showedToast("参数错误"));
        assertTrue(payed.isFinishing());
        // Without an order id, the detail page closes.
        OrderDetailWebActivity detail = start(OrderDetailWebActivity.class, new Intent(from, OrderDetailWebActivity.class));
        assertTrue(detail.isFinishing());
    }
}
