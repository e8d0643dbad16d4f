/*
 * Checks the order tab of MainActivity and the screens its rows open, under Robolectric against
 * the test server, whose order records the tests read and change directly. orderPager finds the
 * tab's three-page pager, page shows one page and waits for its list to load, and row picks out a
 * row by the order number it prints. Tests then click row buttons and check started intents,
 * toasts, dialogs and the changed records. addOrder grows the store with copies of existing orders
 * so labels and paging can be counted. The 4000dp-tall screen lets each ListView lay out its rows
 * as child views, which row needs.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.BackGoodsActivity;
import com.symera.yunyou.activity.EvaluatWriteActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.OrderDetailActivity;
import com.symera.yunyou.activity.OrderListFragment;
import com.symera.yunyou.activity.PayActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.RejectReasonActivity;
import com.symera.yunyou.activity.YYQuanDetailActivity;
import com.symera.yunyou.base.AppConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The order lists, their row actions, the order detail and the refund request. */
@Config(qualifiers = "w400dp-h4000dp")
public class OrderListTest extends AppTestBase {

    /**
     * Appends a copy of like with a new id, order number, state and creation time, and returns it.
     * The id is 100 plus the current count: if orders() holds 6 entries the copy gets id 106 and
     * number YYTEST106, and the next call gets 107.
     */
    private JSONObject addOrder(JSONObject like, int process, String createTime) {
        List<JSONObject> orders = orders();
        // Parsing the JSON text back gives a deep copy, so nested arrays such as products are not
        // shared and a later change to the copy leaves like untouched.
        JSONObject copy = (JSONObject) JSONObject.parse(like.toJSONString());
        int id = 100 + orders.size();
        copy.put("id", id);
        copy.put("orderNo", "YYTEST" + id);
        copy.put("process", process);
        copy.put("createTime", createTime);
        orders.add(copy);
        return copy;
    }

    /** The order tab as MainActivity shows it when asked to jump there. */
    private MainActivity orderTab() {
        // Jump value 2 is also what PayActivity sends after a payment when the user asks to see
        // orders, as OrderPayTest checks.
        return startMain(2);
    }

    /**
     * Depth-first search of the view tree for the order tab's pager: a ViewPager whose adapter has
     * exactly three pages and whose first page is an OrderListFragment. It returns null when none
     * matches, which page turns into an assertion failure.
     */
    private static ViewPager orderPager(View view) {
        // Detached pagers and a pager with id viewpager that sits directly under the root view are
        // skipped, so only a nested three-page pager can match.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null
                && ((ViewPager) view).getAdapter().getCount() == 3
                && view.getParent() != null && !(view.getId() == R.id.viewpager && view.getParent() == view.getRootView())) {
            // The cast assumes a FragmentPagerAdapter; page and allOrders later rely on getItem
            // giving the fragment the pager shows, since they read that fragment's view.
            Object first = ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) view).getAdapter()).getItem(0);
            if (first instanceof OrderListFragment) {
                return (ViewPager) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = orderPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of page i of the order tab (0 all, 1 unpaid, 2 unconsumed), once it has loaded. */
    private ListView page(MainActivity main, int i) {
        ViewPager pager = orderPager(main.getWindow().getDecorView());
        assertNotNull(pager);
        // Selecting the page and then idling the main looper lets the pager create and attach the
        // fragment before its view is read.
        pager.setCurrentItem(i);
        idle();
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        // The refresh layout turning visible marks the end of the page's first load.
        waitUntil(() -> fragment.getView().findViewById(R.id.order_refreshLayout) != null
                && fragment.getView().findViewById(R.id.order_refreshLayout).getVisibility() == View.VISIBLE);
        return fragment.getView().findViewById(R.id.order_listView);
    }

    /** The fragment of the order tab's first page (all orders). */
    private static OrderListFragment allOrders(MainActivity main) {
        ViewPager pager = orderPager(main.getWindow().getDecorView());
        // Same lookup as page but without switching or waiting; the tests use it to call the
        // fragment's refresh callbacks directly.
        return (OrderListFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** The row of the list that shows the order number. */
    private static View row(ListView list, String orderNo) {
        // Matches a child by the exact text 订单号: followed by the number, so a change to that label
        // breaks every row lookup; the result is null when no child shows it.
        return childShowing(list, "订单号:" + orderNo);
    }

    private View rowShown(ListView list, String orderNo) {
        // Rows appear only after the list's asynchronous load, so this polls, then looks the row
        // up again instead of keeping a view from inside the lambda.
        waitUntil(() -> row(list, orderNo) != null);
        return row(list, orderNo);
    }

    /** The row's "cancel" and the confirming dialog's "取消订单". */
    private void cancel(View row) {
        // Cancelling needs a confirmation; checking the dialog's message first makes sure the
        // click goes to that dialog.
        row.findViewById(R.id.order_foot_cancel).performClick();
        dialogShowing("您确定取消该订单吗？");
        clickInDialog("取消订单");
    }

    private static int rows(ListView list) {
        // Counts adapter items rather than child views, so rows outside the screen are counted
        // too.
        return list.getAdapter().getCount();
    }

    @org.junit.After
    public void leaveTouchMode() {
        // asksForARefund turns touch mode on; switching it off after each test keeps that setting
        // from reaching later tests.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void listsOrdersByStateWithPaging() {
        loginAsDemoUser();
        JSONObject paid = order(0);
        // Three copies of order 0 in states 3, 4 and 5, then five unpaid copies (state 0) of order
        // 1, which give the 14 orders the load-more check below expects.
        for (int process = 3; process <= 5; process++) {
            addOrder(paid, process, order(0).getString("createTime"));
        }
        for (int i = 0; i < 5; i++) {
            addOrder(order(1), 0, "2020-01-01 10:00:00");
        }
        MainActivity main = orderTab();
        ListView all = page(main, 0);
        // The first request fills one page of 10 rows, and every state label checked next must be
        // among them.
        assertEquals(10, rows(all));
        assertTrue(shows(all, "订单失效"));
        assertTrue(shows(all, "退货中"));
        assertTrue(shows(all, "退款成功"));
        assertTrue(shows(all, "退款失败"));
        assertTrue(shows(all, "已取消"));
        // Calls the load-more callback directly with a null layout, as the refresh widget would at
        // the list's end; the remaining 4 orders join the 10 to make 14.
        allOrders(main).onBGARefreshLayoutBeginLoadingMore(null);
        waitUntil(() -> rows(all) == 14);

        ListView unpaid = page(main, 1);
        // The unpaid page holds the five state-0 copies plus order 1 itself.
        assertEquals(6, rows(unpaid));
        ListView unconsumed = page(main, 2);
        // The unconsumed page lists only orders 0 and 5; the copies of order 0 in refund states
        // are not on it.
        assertEquals(2, rows(unconsumed));
        assertNotNull(rowShown(unconsumed, order(5).getString("orderNo")));

        // Tab 3 holds the back-goods link; its list shows three rows, as many as the copies added
        // in states 3 to 5.
        MainActivity centre = startMain(3);
        click(centre, R.id.ll_back_goods);
        BackGoodsActivity back = follow(centre, BackGoodsActivity.class);
        waitForText(back, "退款失败");
        ListView refunds = back.findViewById(R.id.order_listView);
        assertEquals(3, rows(refunds));
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        loginAsDemoUser();
        JSONObject unpaid = order(1);
        ListView all = page(orderTab(), 0);
        cancel(rowShown(all, unpaid.getString("orderNo")));
        waitForToast("订单已取消");
        // The app's request changed the server's own record of order 1 to state 1, which the row
        // labels 已取消; idle then lets the row be redrawn.
        assertEquals(1, unpaid.getIntValue("process"));
        idle();
        assertTrue(shows(row(all, unpaid.getString("orderNo")), "已取消"));
    }

    @Test
    public void paysAPendingOrderFromTheList() {
        loginAsDemoUser();
        JSONObject unpaid = order(1);
        MainActivity main = orderTab();
        ListView list = page(main, 1);
        // On an unpaid row, button_unconsumed starts PayActivity; getNextStartedActivity takes
        // that intent off the queue.
        rowShown(list, unpaid.getString("orderNo")).findViewById(R.id.button_unconsumed).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(unpaid.getIntValue("id"), next.getIntExtra("order_id", 0));
        // The amount travels as the BigDecimal's string form, and the product name fills both the
        // name and the detail extras.
        assertEquals(unpaid.getBigDecimal("totalPrice").toString(), next.getStringExtra("order_money"));
        assertEquals("普洱熟茶饼357克", next.getStringExtra("order_name"));
        assertEquals("普洱熟茶饼357克", next.getStringExtra("order_detail"));
    }

    @Test
    public void showsTheOrderDetail() {
        loginAsDemoUser();
        JSONObject unpaid = order(1);
        MainActivity main = orderTab();
        ListView all = page(main, 0);
        View row = rowShown(all, unpaid.getString("orderNo"));
        // Passes the row's child index as its position, which equals the adapter position only
        // while the list's first visible row is row 0.
        all.performItemClick(row, all.indexOfChild(row), 0);
        OrderDetailActivity detail = follow(main, OrderDetailActivity.class);
        waitForText(detail, "待付款");
        // Only digits and capital letters are kept, so the label printed around the number doesn't
        // affect the comparison.
        assertEquals(unpaid.getString("orderNo"), text(detail, R.id.tv_order_num).replaceAll("[^0-9A-Z]", ""));
        assertTrue(shows(detail, "普洱熟茶饼357克"));
        assertTrue(shows(detail, "福慧路88号"));
        // For this unpaid order the action button opens PayActivity; for the paid order below, the
        // same button opens RejectReasonActivity with the order id.
        click(detail, R.id.btn_action_button);
        PayActivity pay = follow(detail, PayActivity.class);
        assertEquals(unpaid.getBigDecimal("totalPrice").toString(), pay.getIntent().getStringExtra("order_money"));
        assertEquals("普洱熟茶饼357克", pay.getIntent().getStringExtra("order_detail"));

        JSONObject paid = order(0);
        OrderDetailActivity paidDetail = orderDetail(paid.getIntValue("id"), "等待消费");
        assertTrue(shows(paidDetail, "王芳"));
        click(paidDetail, R.id.btn_action_button);
        RejectReasonActivity reject = follow(paidDetail, RejectReasonActivity.class);
        assertEquals(paid.getIntValue("id"), reject.getIntent().getIntExtra("orderId", 0));
        // The seller row opens the product's detail; order 0's product is product 1.
        click(paidDetail, R.id.rl_to_seller_detail);
        Intent product = shadowOf(paidDetail).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1, product.getIntExtra("product_id", 0));
    }

    @Test
    public void asksForARefund() {
        loginAsDemoUser();
        JSONObject paid = order(0);
        MainActivity main = orderTab();
        ListView unconsumed = page(main, 2);
        rowShown(unconsumed, paid.getString("orderNo")).findViewById(R.id.btn_reject).performClick();
        // A finger is on the screen: the reason list then holds no keyboard selection.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        RejectReasonActivity reject = follow(main, RejectReasonActivity.class);
        ListView reasons = reject.findViewById(R.id.listview_reason);
        // Reset so that the latest toast is the one the empty submit shows.
        ShadowToast.reset();
        click(reject, R.id.btn_submit_reason);
        assertEquals("至少选择一个原因", ShadowToast.getTextOfLatestToast());
        // Picks reason rows 3 and 6; the stored refundReason joins their texts with ; in that
        // order.
        reasons.getChildAt(3).findViewById(R.id.reason_item).performClick();
        reasons.getChildAt(6).findViewById(R.id.reason_item).performClick();
        click(reject, R.id.btn_submit_reason);
        dialogShowing("拨打客服电话");
        // The refund request moved the server record to state 3 and stored the reasons as the
        // order's first refund.
        assertEquals(3, paid.getIntValue("process"));
        assertEquals("预约有问题;计划有变,不去了", paid.getJSONArray("refunds").getJSONObject(0).getString("refundReason"));
        // The submit button stays disabled after a successful request while the dialog offering
        // the service phone is open.
        assertFalse(reject.findViewById(R.id.btn_submit_reason).isEnabled());
        // The order leaves the unconsumed page once that list reloads.
        waitUntil(() -> row(unconsumed, paid.getString("orderNo")) == null);
        clickInDialog("拨打");
        Intent dial = shadowOf(reject).getNextStartedActivity();
        // Only the end of the dial intent's data is compared, so any scheme prefix before the
        // service number is accepted.
        assertTrue(dial.getData().toString().endsWith(MainActivity.servicePhone));

        // Setting the refund's process to the string 1 makes the detail screen show 退货成功.
        paid.getJSONArray("refunds").getJSONObject(0).put("process", "1");
        orderDetail(paid.getIntValue("id"), "退货成功");
    }

    @Test
    public void claimsTheTicketOfAPaidOrder() {
        loginAsDemoUser();
        JSONObject paid = order(0);
        MainActivity main = orderTab();
        View row = rowShown(page(main, 2), paid.getString("orderNo"));
        // A paid order's row offers the ticket but not confirm receipt;
        // confirmsReceiptOfAPostedOrder checks the reverse for order 5.
        assertEquals(View.GONE, row.findViewById(R.id.btn_confirm_receive).getVisibility());
        row.findViewById(R.id.btn_receive_ticket).performClick();
        // Claiming goes through the server first, so the test waits until the ticket screen has
        // been started.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        YYQuanDetailActivity ticket = follow(main, YYQuanDetailActivity.class);
        // The first ticket in the store belongs to this order, and the ticket screen then shows
        // the product's name.
        JSONObject stored = server.server().store().list("tickets").get(0);
        assertEquals(paid.getIntValue("id"), stored.getIntValue("orderId"));
        waitForText(ticket, "玉龙雪山大索道票");
    }

    @Test
    public void confirmsReceiptOfAPostedOrder() {
        loginAsDemoUser();
        JSONObject posted = order(5);
        ListView all = page(orderTab(), 0);
        View row = rowShown(all, posted.getString("orderNo"));
        assertEquals(View.GONE, row.findViewById(R.id.btn_receive_ticket).getVisibility());
        row.findViewById(R.id.btn_confirm_receive).performClick();
        // Confirming moves order 5 to state 6; the list is then redrawn and the row shows
        // order_foot_pay.
        waitUntil(() -> posted.getIntValue("process") == 6);
        waitUntil(() -> row(all, posted.getString("orderNo")) != null
                && row(all, posted.getString("orderNo")).findViewById(R.id.order_foot_pay) != null);
    }

    @Test
    public void startsACommentFromAConsumedOrder() {
        loginAsDemoUser();
        JSONObject consumed = order(2);
        MainActivity main = orderTab();
        ListView all = page(main, 0);
        // On a consumed order's row, order_foot_pay starts EvaluatWriteActivity for that order id.
        rowShown(all, consumed.getString("orderNo")).findViewById(R.id.order_foot_pay).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EvaluatWriteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(consumed.getIntValue("id"), next.getIntExtra("orderId", 0));

        JSONObject other = order(3);
        // With the first product already commented, the detail's action button only shows a toast.
        other.getJSONArray("products").getJSONObject(0).put("hasComment", true);
        OrderDetailActivity detail = orderDetail(other.getIntValue("id"), "消费成功");
        click(detail, R.id.btn_action_button);
        waitForToast("已经评论过了");
    }

    @Test
    public void listActionsReportRefusalsAndNetworkFailure() {
        loginAsDemoUser();
        JSONObject unpaid = order(1);
        ListView all = page(orderTab(), 0);
        View row = rowShown(all, unpaid.getString("orderNo"));
        // The server record changes after the row was drawn, so the row still offers cancel while
        // the server refuses it.
        unpaid.put("process", 1);
        cancel(row);
        waitForToast("该订单不能取消");

        // Requests to port 1 of localhost are expected to fail to connect, and the app reports
        // them as 网络异常.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        cancel(row);
        waitForToast("网络异常");
        rowShown(all, order(5).getString("orderNo")).findViewById(R.id.btn_confirm_receive).performClick();
        // The cancel above already showed one network toast, so the count must reach 2 to prove
        // that confirm receipt showed its own.
        waitUntil(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() >= 2);
        ShadowToast.reset();
        // A freshly started order tab then fails its first list load and shows the load-failure
        // toast instead.
        page(orderTab(), 0);
        waitForToast("订单请求失败，刷新重试");
    }

    @Test
    public void refreshedListKeepsEachRowsCommentButton() {
        loginAsDemoUser();
        JSONObject commented = order(2);
        JSONObject open = order(3);
        // Marks order 2 as commented, so its row reads 已评论 while order 3's row keeps 去评价.
        commented.getJSONArray("products").getJSONObject(0).put("hasComment", true);
        MainActivity main = orderTab();
        ListView all = page(main, 0);
        assertEquals("已评论", ((TextView) rowShown(all, commented.getString("orderNo")).findViewById(R.id.order_foot_pay)).getText().toString());
        // One more unpaid order, so the refreshed first page has 7 rows instead of 6.
        addOrder(order(1), 0, order(1).getString("createTime"));
        OrderListFragment fragment = allOrders(main);
        // Refreshes through the callback directly; the rows are rebound, and order 3's button must
        // keep both its text and its listener.
        fragment.onBGARefreshLayoutBeginRefreshing(null);
        waitUntil(() -> rows(all) == 7);
        idle();
        View row = rowShown(all, open.getString("orderNo"));
        assertEquals("去评价", ((TextView) row.findViewById(R.id.order_foot_pay)).getText().toString());
        assertTrue(row.findViewById(R.id.order_foot_pay).hasOnClickListeners());
    }

    @Test
    public void aListKeepsItsPagesWhenShownAgain() {
        // A user id above 127, as real ids are.
        JSONObject demo = demo();
        // The demo user's orders, contacts and addresses move to id 1001 along with the user, so
        // the session still sees them.
        for (String table : new String[] {"orders", "contacts", "addresses"}) {
            for (JSONObject row : server.server().store().list(table)) {
                if (row.getIntValue("userId") == 1) {
                    row.put("userId", 1001);
                }
            }
        }
        demo.put("id", 1001);
        loginAsDemoUser();
        // Eight copies make 14 orders: 10 on the first page and 4 more after loading.
        for (int i = 0; i < 8; i++) {
            addOrder(order(1), 0, order(1).getString("createTime"));
        }
        MainActivity main = orderTab();
        ListView all = page(main, 0);
        OrderListFragment fragment = allOrders(main);
        fragment.onBGARefreshLayoutBeginLoadingMore(null);
        waitUntil(() -> rows(all) == 14);
        // Switching to the unpaid page and back shows the first page again.
        page(main, 1);
        page(main, 0);
        // A request sent after showing the page again: once its answer is in, a reload would be too.
        cancel(row(all, order(1).getString("orderNo")));
        waitForToast("订单已取消");
        idle();
        // Both loaded pages are still there after the cancel, and the cancelled row has been
        // relabelled.
        assertEquals(14, rows(all));
        assertTrue(shows(row(all, order(1).getString("orderNo")), "已取消"));
    }
}
