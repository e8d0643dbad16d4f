/*
 * Drives the home screen's category tiles under Robolectric and checks that each list screen loads
 * its sellers or products from the test server, shows the expected text and opens the right detail
 * screen with the right extras. Each test starts MainActivity, taps a tile, takes the started
 * screen with follow and then waits on the asynchronous load with waitForText or waitUntil before
 * touching any row. A position set through AMapLocationClient.setTestLocation is what makes
 * distance text ending in "KM" appear. Tests that set none exercise the failed-location path
 * instead.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.symera.yunyou.activity.LocalMerchantActivity;
import com.symera.yunyou.activity.LocalSpecActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.SpecialCarActivity;
import com.symera.yunyou.activity.TravelListActivity;
import com.symera.yunyou.activity.TravelViewActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.activity.WineBarActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.SellerVO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The category lists opened from the home tiles. */
public class BrowseListsTest extends AppTestBase {

    /**
     * Every test begins from a freshly started home screen, and each list screen is reached from
     * it by click followed by follow.
     */
    private MainActivity home() {
        return start(MainActivity.class);
    }

    @Test
    public void travelTabsListSellersWithDistance() {
        // The position is set before the home screen starts, so it is already available when the
        // list screen loads and binds its distance text.
        AMapLocationClient.setTestLocation(fix(26.8721, 100.234));
        MainActivity main = home();
        click(main, R.id.travel);
        TravelViewActivity travel = follow(main, TravelViewActivity.class);
        waitForText(travel, "自然风光");
        assertTrue(shows(travel, "全部"));
        waitForText(travel, "玉龙雪山景区");
        waitForText(travel, "KM");
        RecyclerView list = travel.findViewById(R.id.rv_recyclerview_normal);
        // Clicking the first row records a start intent rather than launching the detail screen,
        // and getNextStartedActivity then takes that intent.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(travel).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        // Extras are read with a default of 0, so a missing extra fails the equality check instead
        // of throwing.
        assertEquals(1, next.getIntExtra("seller_id", 0));
        assertEquals(1, next.getIntExtra("category_id", 0));
    }

    @Test
    public void lashihaiListShowsPriceAndDistance() {
        AMapLocationClient.setTestLocation(fix(26.8721, 100.234));
        MainActivity main = home();
        click(main, R.id.localcntynews);
        TravelListActivity list = follow(main, TravelListActivity.class);
        waitForText(list, "拉市海湿地骑马场");
        assertTrue(shows(list, "120元"));
        waitForText(list, "KM");
        RecyclerView rows = list.findViewById(R.id.sellerRecyclerView);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("seller_id", 0));
    }

    @Test
    public void localSpecGridLeadsToMerchants() {
        AMapLocationClient.setTestLocation(fix(26.8721, 100.234));
        MainActivity main = home();
        click(main, R.id.localspec);
        LocalSpecActivity spec = follow(main, LocalSpecActivity.class);
        waitForText(spec, "菌子");
        GridView grid = spec.findViewById(R.id.gridView);
        // Position 1 targets the second grid cell; the merchant list it opens carries category 20,
        // which is checked on the detail intent below.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        LocalMerchantActivity merchants = follow(spec, LocalMerchantActivity.class);
        waitForText(merchants, "野生菌行");
        assertTrue(shows(merchants, "菌香阁"));
        assertTrue(shows(merchants, "土特产"));
        waitForText(merchants, "KM");
        RecyclerView rows = merchants.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(merchants).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("seller_id", 0));
        assertEquals(20, next.getIntExtra("category_id", 0));
    }

    @Test
    public void barGridSortsByDistance() {
        // No position is set yet, so the bar list first loads in its default order.
        MainActivity main = home();
        click(main, R.id.localcitynews);
        WineBarActivity bars = follow(main, WineBarActivity.class);
        waitForText(bars, "樱花屋酒吧");
        assertTrue(shows(bars, "全场8.0折"));
        // The position is set only after the first load, so it is the distance sort started by the
        // right button that picks it up.
        AMapLocationClient.setTestLocation(fix(26.8751, 100.2371));
        click(bars, R.id.rightButton);
        GridView grid = bars.findViewById(R.id.gv);
        // The sort finishes asynchronously, so the test polls the adapter until the nearest bar
        // heads the list; rows 0 and 1 then read 0.0KM and 0.4KM, which shows ascending distance.
        waitUntil(() -> "小巷清吧".equals(((SellerVO) grid.getAdapter().getItem(0)).getName()));
        assertTrue(shows(grid.getChildAt(0), "0.0KM"));
        assertTrue(shows(grid.getChildAt(1), "0.4KM"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent next = shadowOf(bars).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("seller_id", 0));
    }

    @Test
    public void specialCarTabsListProducts() {
        MainActivity main = home();
        click(main, R.id.specialcar);
        SpecialCarActivity cars = follow(main, SpecialCarActivity.class);
        waitForText(cars, "接送机");
        waitForText(cars, "丽江机场接送");
        waitForText(cars, "丽江一日包车");
        ListView rows = cars.findViewById(R.id.loading_listview);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("product_id", 0));
    }

    @Test
    public void listsReportNetworkFailureAndRetry() {
        MainActivity main = home();
        // The home screen has already loaded from the working address, and the original URL is
        // kept so it can be restored before the retries.
        String url = AppConfig.serverUrl;
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(main, R.id.travel);
        TravelViewActivity travel = follow(main, TravelViewActivity.class);
        waitForText(travel, "网络请求失败，点击重试");
        click(main, R.id.localspec);
        LocalSpecActivity spec = follow(main, LocalSpecActivity.class);
        waitForText(spec, "网络请求失败，点击重试");
        // This list reports the failure with a toast, while the two screens above show the retry
        // layout.
        click(main, R.id.localcntynews);
        TravelListActivity list = follow(main, TravelListActivity.class);
        waitForToast("网络请求失败");

        // The address is restored before the retry layouts are clicked, so those clicks can only
        // succeed if they send a fresh request.
        AppConfig.serverUrl = url;
        travel.findViewById(R.id.empty_layout).performClick();
        waitForText(travel, "玉龙雪山景区");
        spec.findViewById(R.id.empty_layout).performClick();
        waitForText(spec, "手工艺品");
    }

    @Test
    public void barFailedLocationGivesTheButtonsBack() {
        // No position is set, so locating fails when the right button asks for a distance sort.
        MainActivity main = home();
        click(main, R.id.city);
        WineBarActivity food = follow(main, WineBarActivity.class);
        waitForText(food, "纳西人家餐厅");
        View fab = food.findViewById(R.id.fabtoolbar);
        click(food, R.id.rightButton);
        waitForToast("定位失败");
        // After the failure, the progress dialog must be gone and the floating toolbar visible
        // again, so the user can pick a sort once more.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, fab.getVisibility());
        // a later fix (the default reload locates too) does not sort by distance unasked
        AMapLocationClient.setTestLocation(fix(26.8765, 100.2335));
        click(food, R.id.leftButton);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // idle lets any late location callback run, so the default first item still leading shows
        // the list was not reordered.
        idle();
        GridView grid = food.findViewById(R.id.gv);
        assertEquals("纳西人家餐厅", ((SellerVO) grid.getAdapter().getItem(0)).getName());
    }
}
