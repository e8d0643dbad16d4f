/*
 * Opens products the way a user does, from a home tile through a seller list and the seller's
 * product tab, and checks the detail screen: prices, collecting, the package popup, the price
 * calendar, links and refusals to buy. openProduct chains the screens and waits at each one for
 * its asynchronous content; the detail counts as loaded once it shows 人评论. Several tests change
 * product records in the server store before opening them, and the failure test points the app at
 * port 1 of localhost.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.FillInOrderActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.MonthViewActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.TravelListActivity;
import com.symera.yunyou.activity.TravelViewActivity;
import com.symera.yunyou.activity.WebViewActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.amap.MapActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.widgets.MonthView.LinearCalendarCellView;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Product detail, opened from a seller's product tab. */
public class ProductDetailTest extends AppTestBase {

    /** Home, tile, the seller row at index, then the product row named name. */
    private ProductDetailActivity openProduct(int tile, Class<? extends Activity> listType, int listId, int row, String name) {
        MainActivity main = start(MainActivity.class);
        click(main, tile);
        Activity list = follow(main, listType);
        // Waits until the list has more than row children, so the child at index row exists before
        // it is clicked.
        waitUntil(() -> list.findViewById(listId) != null && ((RecyclerView) list.findViewById(listId)).getChildCount() > row);
        ((RecyclerView) list.findViewById(listId)).getChildAt(row).performClick();
        WinBarDetailActivity seller = follow(list, WinBarDetailActivity.class);
        // The seller's product tab fills asynchronously; the row is then picked by the product's
        // name.
        waitUntil(() -> seller.findViewById(R.id.recycler_view) != null && shows(seller.findViewById(R.id.recycler_view), name));
        childShowing(seller.findViewById(R.id.recycler_view), name).performClick();
        ProductDetailActivity detail = follow(seller, ProductDetailActivity.class);
        waitForText(detail, "人评论");
        return detail;
    }

    /** 拉市海 list, second seller (拉市海划船码头), its product on sale. */
    private ProductDetailActivity openSaleProduct() {
        return openProduct(R.id.localcntynews, TravelListActivity.class, R.id.sellerRecyclerView, 1, "拉市海划船");
    }

    /** 旅游 list, first seller (玉龙雪山景区), product name. */
    private ProductDetailActivity openSnowMountain(String name) {
        return openProduct(R.id.travel, TravelViewActivity.class, R.id.rv_recyclerview_normal, 0, name);
    }

    @Test
    public void saleProductShowsDiscountedPrice() {
        ProductDetailActivity detail = openSaleProduct();
        assertEquals("拉市海划船", text(detail, R.id.text_product_title));
        // 64.00 against 80 before the discount is a factor of 0.8; with no calendar needed, the
        // button reads 立即购买.
        assertEquals("64.00", text(detail, R.id.text_sale_price));
        assertEquals("折前:80", text(detail, R.id.value_price_original));
        assertEquals("08:00-18:00", text(detail, R.id.text_service_time));
        assertEquals("立即购买", text(detail, R.id.btn_buy_now));
    }

    @Test
    public void collectAndUncollectTheProduct() {
        loginAsDemoUser();
        ProductDetailActivity detail = openSaleProduct();
        Button collect = detail.findViewById(R.id.btn_collect);
        assertEquals("0人收藏", collect.getText().toString());
        collect.performClick();
        waitUntil(() -> "1人收藏".equals(collect.getText().toString()));
        // The stored collection count for product 5 follows each click: 1 after collecting, 0
        // after uncollecting.
        assertEquals(1, favors(0, 5));
        collect.performClick();
        waitUntil(() -> "0人收藏".equals(collect.getText().toString()));
        assertEquals(0, favors(0, 5));
    }

    @Test
    public void packagePopupLeadsToTheCalendar() {
        loginAsDemoUser();
        ProductDetailActivity detail = openSnowMountain("玉龙雪山一日游");
        // A product with packages offers 选择套餐, and its popup lists the two packages.
        assertEquals("选择套餐", text(detail, R.id.btn_buy_now));
        click(detail, R.id.btn_buy_now);
        idle();
        PopupWindow popup = popupOf(detail);
        assertTrue(popup.isShowing());
        ListView packages = popup.getContentView().findViewById(R.id.listview_package);
        assertEquals(2, packages.getAdapter().getCount());
        assertTrue(shows(packages, "豪华团(含午餐)"));
        assertTrue(shows(packages, "￥480"));
        // Back closes only the popup and leaves the screen open.
        detail.onBackPressed();
        assertFalse(popup.isShowing());
        assertFalse(detail.isFinishing());
        click(detail, R.id.btn_buy_now);
        idle();
        // Choosing the second package closes the popup and opens the calendar priced at that
        // package's 480.
        packages.getChildAt(1).findViewById(R.id.imagebutton_goto_pay).performClick();
        assertFalse(popup.isShowing());
        MonthViewActivity month = follow(detail, MonthViewActivity.class);
        waitForText(month, "￥480");
    }

    /** The package popup (a PopupWindow the screen keeps in a package-private field). */
    private static PopupWindow popupOf(ProductDetailActivity detail) {
        // A reflection failure becomes an AssertionError, so a renamed field fails the test
        // without each caller handling a checked exception.
        try {
            java.lang.reflect.Field field = ProductDetailActivity.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            return (PopupWindow) field.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void calendarPickLeadsToTheOrderForm() {
        loginAsDemoUser();
        ProductDetailActivity detail = openSnowMountain("玉龙雪山大索道票");
        assertEquals("选择时间", text(detail, R.id.btn_buy_now));
        click(detail, R.id.btn_buy_now);
        MonthViewActivity month = follow(detail, MonthViewActivity.class);
        waitForText(month, "￥180");
        // Today's cell in the current month, found by its day number; if today can't be selected
        // it is null and the assertion fails.
        LinearCalendarCellView today = findCell(month.findViewById(R.id.calendar_view), new Date().getDate());
        assertNotNull(today);
        today.performClick();
        // clickRight with a date picked starts the order form with the product, the date as
        // yyyy-MM-dd and the prices.
        month.clickRight(null);
        Intent order = shadowOf(month).getNextStartedActivity();
        assertEquals(FillInOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("product_id", 0));
        assertEquals(DateUtil.format(new Date(), "yyyy-MM-dd"), order.getStringExtra("date"));
        String weekday = order.getStringExtra("price");
        // Which of the two prices comes back depends on the day the test runs, so either one is
        // accepted.
        assertTrue(weekday, weekday.equals("180.00") || weekday.equals("200.00"));
        assertEquals("90", order.getStringExtra("childPrice"));
    }

    @Test
    public void calendarSalePriceKeepsItsCents() {
        JSONObject ropeway = server.server().store().find("products", 1);
        // Weekday and weekend prices are the same, so the day doesn't matter; 120.2 × 0.85 =
        // 102.17 exactly, and the calendar must show both decimals.
        ropeway.put("price", new BigDecimal("120.2"));
        ropeway.put("weekendPrice", new BigDecimal("120.2"));
        ropeway.put("isSale", true);
        ropeway.put("discount", new BigDecimal("0.85"));
        loginAsDemoUser();
        ProductDetailActivity detail = openSnowMountain("玉龙雪山大索道票");
        click(detail, R.id.btn_buy_now);
        MonthViewActivity month = follow(detail, MonthViewActivity.class);
        waitForText(month, "￥102.17");
    }

    private static LinearCalendarCellView findCell(View root, int day) {
        if (root instanceof LinearCalendarCellView) {
            LinearCalendarCellView cell = (LinearCalendarCellView) root;
            // Only a selectable cell of the current month counts, so a same-numbered day of a
            // neighbouring month in the grid is skipped; the day text must equal the number with
            // no padding.
            return cell.isCurrentMonth() && cell.isSelectable() && cell.getDayTv().getText().toString().equals("" + day) ? cell : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                LinearCalendarCellView found = findCell(((ViewGroup) root).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void productLinksOpenMapAndContent() {
        ProductDetailActivity detail = openSaleProduct();
        click(detail, R.id.layout_map_navigate);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // Coordinates travel as strings, and the content link passes the product's HTML unchanged.
        assertEquals("26.865", map.getStringExtra("lat"));
        assertEquals("拉市海划船", map.getStringExtra("name"));
        click(detail, R.id.layout_package_choose);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("<p>拉市海划船详细介绍。</p>", web.getStringExtra("html"));
    }

    @Test
    public void buyNeedsLoginAndStockToday() {
        JSONObject boat = server.server().store().find("products", 5);
        // With a latest time of 00:00, a logged-in buy shows 今日已经售罄 and starts nothing.
        boat.put("latestTime", "00:00");
        ProductDetailActivity detail = openSaleProduct();
        click(detail, R.id.btn_buy_now);
        idle();
        // When no one is logged in, the buy click shows a dialog asking the user to log in first.
        assertTrue(shows(latestDialog(), "请先登录"));
        loginAsDemoUser();
        click(detail, R.id.btn_buy_now);
        idle();
        assertTrue(shows(latestDialog(), "今日已经售罄"));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // With an empty latest time, a newly opened screen reads the changed record and goes
        // straight to the order form with the sale price and an empty date.
        boat.put("latestTime", "");
        ProductDetailActivity again = productDetail(5);
        waitForText(again, "人评论");
        click(again, R.id.btn_buy_now);
        Intent order = shadowOf(again).getNextStartedActivity();
        assertEquals(FillInOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("64.00", order.getStringExtra("price"));
        assertEquals("", order.getStringExtra("date"));
    }

    @Test
    public void productAndCalendarFailuresAreReported() {
        // Product 999 isn't in the store, so the screen reports the failure and finishes.
        ProductDetailActivity gone = productDetail(999);
        waitForToast("获取详情失败");
        assertTrue(gone.isFinishing());

        loginAsDemoUser();
        ProductDetailActivity detail = openSnowMountain("玉龙雪山大索道票");
        click(detail, R.id.btn_buy_now);
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        // Starts the calendar from the captured intent directly; continuing without a date is
        // refused with 请选择日期.
        MonthViewActivity month = start(MonthViewActivity.class, calendar);
        waitForText(month, "￥180");
        month.clickRight(null);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        // With the server unreachable, the calendar and the detail each report their own request
        // failure.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        start(MonthViewActivity.class, calendar);
        waitForToast("请求失败");
        productDetail(1);
        waitForToast("请求详情失败");
    }
}
