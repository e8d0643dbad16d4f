/*
 * Exercises FillInOrderActivity from a product's buy button to the submitted order. openForm opens
 * the product detail and, when the button asks for a date, goes through MonthViewActivity picking
 * the second bookable priced day. Tests fill the linkman, travellers, address, tour time or
 * boarding place through answer(), picker dialogs or typing. They then check the visible fields,
 * the price, and the orders in the fake server's store. Several forms stay alive within one test,
 * so an earlier form can still be clicked after later ones open. Refusals are seen as toasts with
 * an unchanged order count.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.FillInOrderActivity;
import com.symera.yunyou.activity.FirmOrderActivity;
import com.symera.yunyou.activity.MonthViewActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.SelectActivity;
import com.symera.yunyou.activity.SelectAddressActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.widgets.MonthView.LinearCalendarCellView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order form, from a product's "buy" to the submitted order. */
public class OrderFormTest extends AppTestBase {

    /** Product detail, then its buy button: straight to the form, or through the date page first. */
    private FillInOrderActivity openForm(int productId) {
        ProductDetailActivity detail = productDetail(productId);
        // The buy button only gets its listener once the detail has loaded, so its label is read
        // after this wait to choose the route.
        waitUntil(() -> detail.findViewById(R.id.btn_buy_now).hasOnClickListeners());
        boolean needsDate = "选择时间".equals(text(detail, R.id.btn_buy_now));
        click(detail, R.id.btn_buy_now);
        if (!needsDate) {
            return follow(detail, FillInOrderActivity.class);
        }
        MonthViewActivity month = follow(detail, MonthViewActivity.class);
        // A one-slot array lets the lambda hand the found cell out of the wait loop.
        View[] day = new View[1];
        waitUntil(() -> (day[0] = bookableDay(month.getWindow().getDecorView())) != null);
        day[0].performClick();
        // clickRight with a null view confirms the chosen day and moves on to the form.
        month.clickRight(null);
        return follow(month, FillInOrderActivity.class);
    }

    /** The second day that can be booked and shows a price (the first may be today). */
    private static View bookableDay(View view) {
        List<View> days = new java.util.ArrayList<View>();
        collectDays(view, days);
        // Index 1 skips the first bookable cell, which may be today. Fewer than two cells returns
        // null, which keeps the wait polling.
        return days.size() > 1 ? days.get(1) : null;
    }

    private static void collectDays(View view, List<View> days) {
        if (view instanceof LinearCalendarCellView) {
            LinearCalendarCellView cell = (LinearCalendarCellView) view;
            // A cell counts only if it can be selected and its price text is non-empty; other
            // views are searched depth-first in layout order.
            if (cell.isSelectable() && cell.getMoneyTv().getText().length() > 0) {
                days.add(cell);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private ContactVO contact(int id) {
        // Converts the store row through JSON into the ContactVO a selection screen would hand
        // back.
        return JSON.parseObject(server.server().store().find("contacts", id).toJSONString(), ContactVO.class);
    }

    private JSONObject lastOrderProduct() {
        // The newest order is the last one in orders(); its first product holds the linkman,
        // travellers and chosen options.
        return orders().get(orders().size() - 1).getJSONArray("products").getJSONObject(0);
    }

    private Dialog pickerShown() {
        // Requiring a confirm button in the latest showing dialog tells the picker apart from
        // dialogs that lack one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void prefillsDefaultLinkmanAndAddress() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(7);
        // Product 7's form shows an address block filled from the default address, with the
        // add-address prompt hidden.
        waitUntil(() -> visible(form, R.id.fillinorder_address_layout));
        assertEquals("张三", text(form, R.id.fillinorder_address_consignee));
        assertEquals("云南省丽江市古城区福慧路88号", text(form, R.id.fillinorder_address_address));
        assertFalse(visible(form, R.id.fillinorder_address_add1));

        FillInOrderActivity guide = openForm(3);
        waitUntil(() -> visible(guide, R.id.order_must_contacts_layout));
        assertEquals("张三", text(guide, R.id.order_contacts_text));
        assertEquals("13800138000", text(guide, R.id.order_must_contacts_phone));
        // Once defaults load, neither wait view shows; the second check goes back to the first
        // form, which is still live.
        assertFalse(visible(guide, R.id.people_wait));
        assertFalse(visible(form, R.id.address_wait));
    }

    @Test
    public void choosesLinkmanTravellersAndAddress() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(28);
        waitUntil(() -> visible(form, R.id.order_must_contacts_layout));
        click(form, R.id.jia);
        ListView travellers = form.findViewById(R.id.contacts_list);
        // After one increment, product 28 lists two traveller rows, one per person.
        assertEquals(2, travellers.getAdapter().getCount());
        travellers.performItemClick(travellers.getChildAt(0), 0, 0);
        // answer returns the intent SelectActivity was started with and feeds back the given
        // contact under the extra info.
        Intent asked = answer(form, SelectActivity.class, "info", contact(2));
        assertEquals("旅客信息", asked.getStringExtra("title"));
        assertTrue(asked.getBooleanExtra("need_idcard", false));
        travellers.performItemClick(travellers.getChildAt(1), 1, 1);
        asked = answer(form, SelectActivity.class, "info", contact(1));
        // The second pick passes ids [2], the contact already taken by row 0.
        assertEquals("[2]", asked.getStringArrayListExtra("ids").toString());
        assertTrue(shows(travellers, "王芳"));
        assertTrue(shows(travellers, "身份证:530702199005010012"));

        click(form, R.id.order_must_contacts_text);
        asked = answer(form, SelectActivity.class, "info", contact(3));
        assertEquals("联系人信息", asked.getStringExtra("title"));
        // The linkman picker passes the current linkman's id, 1.
        assertEquals("[1]", asked.getStringArrayListExtra("ids").toString());
        assertEquals("赵小明", text(form, R.id.order_contacts_text));

        FillInOrderActivity post = openForm(9);
        waitUntil(() -> visible(post, R.id.fillinorder_address_layout));
        click(post, R.id.fillinorder_address_text);
        AddressVo other = JSON.parseObject(server.server().store().find("addresses", 2).toJSONString(), AddressVo.class);
        asked = answer(post, SelectAddressActivity.class, "select_address", other);
        // The address picker receives the current address id as a string.
        assertEquals("1", asked.getStringExtra("select_address_id"));
        assertEquals("李四", text(post, R.id.fillinorder_address_consignee));
        assertEquals("北京市北京市朝阳区建国路1号", text(post, R.id.fillinorder_address_address));

        // Submits the first form (product 28), still open behind the later ones: one new order
        // lands in the store and FirmOrderActivity opens.
        int before = orders().size();
        click(form, R.id.fillinorder_pay_close);
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(FirmOrderActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before + 1, orders().size());
        JSONObject op = lastOrderProduct();
        assertEquals("赵小明", op.getJSONObject("linkman").getString("name"));
        assertEquals(2, op.getJSONArray("contacts").size());
        assertEquals("王芳", op.getJSONArray("contacts").getJSONObject(0).getString("name"));
    }

    @Test
    public void picksTourTime() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(3);
        click(form, R.id.order_must_itinerary_add);
        pickerShown().findViewById(R.id.confirm).performClick();
        // Confirming without scrolling takes the picker's first entry: 13:00 for product 3, and
        // 12:30 for product 10, whose picker opens from the time field itself.
        assertEquals("13:00", text(form, R.id.order_must_itinerary_time));

        FillInOrderActivity local = openForm(10);
        click(local, R.id.order_must_itinerary_time);
        pickerShown().findViewById(R.id.confirm).performClick();
        assertEquals("12:30", text(local, R.id.order_must_itinerary_time));
    }

    @Test
    public void picksBoardingPlace() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(4);
        click(form, R.id.fillinorder_address);
        pickerShown().findViewById(R.id.confirm).performClick();
        // The boarding place picker also confirms its first entry into the editable field.
        assertEquals("束河古镇停车场", text(form, R.id.fillinorder_riding_address_edit));
    }

    @Test
    public void countsChangeThePrice() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(8);
        waitUntil(() -> visible(form, R.id.fillinorder_address_layout));
        assertEquals("￥313", text(form, R.id.totalprice_text2));
        click(form, R.id.jia);
        // Two increments take the count from 1 to 3 and the total from 313 to 925: 612 more, or
        // 306 per added unit.
        click(form, R.id.jia);
        assertEquals("3", text(form, R.id.number_text));
        assertEquals("31元", text(form, R.id.order_viewstub_price_price));
        assertEquals("￥925", text(form, R.id.totalprice_text2));
        click(form, R.id.jian);
        click(form, R.id.jian);
        // Three decrements from 3 stop at 1, so the count never drops below one; the pay label
        // shows the plain order-amount text.
        click(form, R.id.jian);
        assertEquals("1", text(form, R.id.number_text));
        assertEquals("订单金额:", text(form, R.id.fillinorder_pay_tip));

        FillInOrderActivity ride = openForm(4);
        // substring(1) drops the leading currency sign, leaving the adult price as digits.
        String adult = text(ride, R.id.totalprice_text).substring(1);
        click(ride, R.id.jia1);
        click(ride, R.id.jia1);
        // Two child increments and one decrement leave one child, and the total becomes the adult
        // price plus 60.
        click(ride, R.id.jian1);
        assertEquals("1", text(ride, R.id.child_number_text));
        assertEquals("￥" + new java.math.BigDecimal(adult).add(new java.math.BigDecimal("60")),
                text(ride, R.id.totalprice_text2));
        JSONObject meal = server.server().store().find("products", 6);
        // Makes product 6 reservable with a 50 deposit for user types 1 and 3. After one increment
        // (2 units), the label switches to the deposit text and the total is 2 × 50 = 100.
        meal.put("isReserved", true);
        meal.put("reservationPrice", 50);
        meal.put("reservationUserTypes", "1,3");
        FillInOrderActivity deposit = openForm(6);
        click(deposit, R.id.jia);
        assertEquals("预定金:", text(deposit, R.id.fillinorder_pay_tip));
        assertEquals("￥100", text(deposit, R.id.totalprice_text2));

        // The pay row on the earlier ride form opens a popup listing price * count lines for the
        // child and the adult.
        click(ride, R.id.linearlayout_pay);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(shows(popup, "60 * 1"));
        assertTrue(shows(popup, adult + " * 1"));
    }

    @Test
    public void submitsTheOrder() {
        loginAsDemoUser();
        FillInOrderActivity form = openForm(10);
        waitUntil(() -> visible(form, R.id.order_must_contacts_layout));
        click(form, R.id.order_must_itinerary_add);
        pickerShown().findViewById(R.id.confirm).performClick();
        type(form, R.id.fillinorder_riding_address_edit, "丽江三义机场");
        click(form, R.id.fillinorder_pay_close);
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        FirmOrderActivity firm = follow(form, FirmOrderActivity.class);
        JSONObject order = orders().get(orders().size() - 1);
        // The confirm screen is started with the id of the order just stored.
        assertEquals(order.getIntValue("id"), firm.getIntent().getIntExtra("order_id", 0));
        JSONObject op = lastOrderProduct();
        assertEquals("12:30", op.getString("tourTime"));
        assertEquals("丽江三义机场", op.getString("ridingAddress"));
        assertEquals("张三", op.getJSONObject("linkman").getString("name"));
        // A newly submitted order is stored with process 0.
        assertEquals(0, order.getIntValue("process"));
        waitForText(firm, "丽江三义机场");
    }

    /** Submits and returns the toast shown; nothing reaches the server. */
    private String submitRefused(FillInOrderActivity form) {
        int before = orders().size();
        // Clears older toasts so the returned text belongs to this submit; idle() runs queued work
        // before the order count is compared.
        ShadowToast.reset();
        click(form, R.id.fillinorder_pay_close);
        idle();
        assertEquals(before, orders().size());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formRefusesMissingItems() {
        loginAsDemoUser();
        // Clearing isDefault on every contact and address leaves the forms nothing to prefill.
        for (String table : new String[] {"contacts", "addresses"}) {
            for (JSONObject row : server.server().store().list(table)) {
                row.put("isDefault", false);
            }
        }
        FillInOrderActivity post = openForm(7);
        waitUntil(() -> visible(post, R.id.fillinorder_address_add1));
        assertFalse(visible(post, R.id.fillinorder_address_layout));
        assertEquals("请先选择收货人", submitRefused(post));

        FillInOrderActivity form = openForm(28);
        waitUntil(() -> visible(form, R.id.order_must_contacts_add1));
        // The linkman is checked first; once one is chosen, the empty traveller rows are refused
        // next.
        assertEquals("请先选择联系人", submitRefused(form));
        click(form, R.id.order_must_contacts_add1);
        answer(form, SelectActivity.class, "info", contact(1));
        assertEquals("有没有填写的旅客信息,请先填写", submitRefused(form));

        FillInOrderActivity guide = openForm(3);
        click(guide, R.id.order_must_contacts_add1);
        answer(guide, SelectActivity.class, "info", contact(1));
        // With a linkman set, the guide form still lacks a tour time and the ride form a boarding
        // place, each refused with its own prompt.
        assertEquals("请选择出游时间", submitRefused(guide));
        FillInOrderActivity ride = openForm(4);
        click(ride, R.id.order_must_contacts_add1);
        answer(ride, SelectActivity.class, "info", contact(1));
        assertEquals("请选择乘车地点", submitRefused(ride));
    }

    @Test
    public void formReportsServerRefusalsAndNetworkFailure() {
        loginAsDemoUser();
        // Empty tripTimes and ridingAddresses make the two pickers find nothing to offer.
        server.server().store().find("products", 3).put("tripTimes", new com.alibaba.fastjson.JSONArray());
        server.server().store().find("products", 4).put("ridingAddresses", new com.alibaba.fastjson.JSONArray());
        FillInOrderActivity guide = openForm(3);
        waitUntil(() -> visible(guide, R.id.order_must_contacts_layout));
        click(guide, R.id.order_must_itinerary_add);
        dialogShowing("今日已经售罄");
        FillInOrderActivity ride = openForm(4);
        click(ride, R.id.fillinorder_address);
        waitForToast("无地点信息,可以自己填写");

        FillInOrderActivity form = openForm(6);
        waitUntil(() -> visible(form, R.id.order_must_contacts_layout));
        // Giving contact 1 to user 2 after the form loaded makes the submit fail with the linkman
        // prompt.
        server.server().store().find("contacts", 1).put("userId", 2);
        click(form, R.id.fillinorder_pay_close);
        waitForToast("请选择联系人");

        // With the server unreachable, the submit and both picker loads fail; the reset makes sure
        // the second identical toast is a new one.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(form, R.id.fillinorder_pay_close);
        waitForToast("确认订单失败,请重试");
        click(guide, R.id.order_must_itinerary_add);
        waitForToast("网络请求失败,请重试");
        ShadowToast.reset();
        click(ride, R.id.fillinorder_address);
        waitForToast("网络请求失败,请重试");
        FillInOrderActivity offline = openFormDirect(6);
        // Built without the network, the form falls back to the add-linkman prompt.
        waitUntil(() -> visible(offline, R.id.order_must_contacts_add1));
    }

    /** The form as the product page opens it for product 6, built without the network. */
    private FillInOrderActivity openFormDirect(int productId) {
        // A bare Activity, set up in place, acts as the caller so follow can read the intent it
        // started.
        Activity from = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments mirror what the product page passes for product 6, including the price
        // string 168.
        FillInOrderActivity.startActivity(from, productId, "纳西风味双人套餐", true, false, null, "168", "", "",
                false, false, "0", false, false, false, 0, null, null, false, null, null);
        return follow(from, FillInOrderActivity.class);
    }
}

