/*
 * Drives the seller detail screen, reached through the home screen's food grid or the travel list,
 * and checks what it shows, what it starts and what it changes on the server. openFood and
 * openSeller build on each other: openFood waits until the named seller has loaded into the grid,
 * and openSeller taps the grid's first cell and waits for the detail screen. Several tests point
 * AppConfig.serverUrl at loopback port 1 to get the failure paths. Only the product-refresh check
 * puts the previous value back, because its later steps still need the server.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.symera.yunyou.activity.CommentActivity;
import com.symera.yunyou.activity.LoginActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.TravelViewActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.activity.WineBarActivity;
import com.symera.yunyou.amap.MapActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.util.LocationHelper;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The seller detail screen. */
public class SellerDetailTest extends AppTestBase {

    /** Home, tile 美食: the food grid once it shows the seller named. */
    private WineBarActivity openFood(String seller) {
        // Nobody is logged in here; the later login checks rely on this.
        MainActivity main = start(MainActivity.class);
        // The test expects the city view to start WineBarActivity, which is the food tile named in
        // the helper's comment.
        click(main, R.id.city);
        WineBarActivity food = follow(main, WineBarActivity.class);
        // Waiting for a seller's name means the grid's cells exist before callers tap them by
        // position.
        waitForText(food, seller);
        return food;
    }

    /** Home, tile 美食, first cell of the grid: the seller detail of seller 5 once it shows. */
    private WinBarDetailActivity openSeller() {
        WineBarActivity food = openFood("纳西人家餐厅");
        GridView grid = food.findViewById(R.id.gv);
        // Position 0 is taken to be seller 5; the comments test checks this through the seller_id
        // it sends on.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        WinBarDetailActivity detail = follow(food, WinBarDetailActivity.class);
        waitForText(detail, "纳西人家餐厅");
        return detail;
    }

    @Test
    public void sellerDetailShowsInfoTabsAndBranches() {
        // The location is set before the screen opens so the distance can be worked out from it.
        AMapLocationClient.setTestLocation(fix(26.8721, 100.234));
        WinBarDetailActivity detail = openSeller();
        assertTrue(shows(detail, "丽江市古城区五一街"));
        assertEquals("8.5", text(detail, R.id.discount_text));
        waitForText(detail, "纳西风味双人套餐");
        // The header's distance reads in KM once the location has reached the screen.
        waitUntil(() -> shows(detail.findViewById(R.id.distance_text), "KM"));
        // on a device the fix comes after the product tab is shown; here it is asked for again
        LocationHelper.startLocation();
        waitUntil(() -> shows(detail.findViewById(R.id.recycler_view), "KM"));
        // a failed refresh of the products ends the spinner and says so
        String serverUrl = AppConfig.serverUrl;
        AppConfig.serverUrl = "http://127.0.0.1:1";
        BGARefreshLayout products = detail.findViewById(R.id.refresh);
        // Refreshing against a port that refuses requests takes the screen's failure path.
        products.beginRefreshing();
        waitForToast("网络请求失败,下拉,上拉重新加载");
        // IDLE shows that the failure path ended the spinner as well as showing the message.
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, products.getCurrentRefreshStatus());
        AppConfig.serverUrl = serverUrl;
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // The branch tab is expected at index 3, the fourth of four.
        assertEquals(4, tabs.getTabCount());
        assertEquals("分店", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        waitForText(detail, "束河店");
        RecyclerView branches = detail.findViewById(R.id.listView);
        // Tapping a branch should open the same detail screen for another seller, here id 6.
        branches.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the extra is missing.
        assertEquals(6, next.getIntExtra("seller_id", 0));
    }

    @Test
    public void callChoosesOneOfTheNumbers() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.travel);
        TravelViewActivity travel = follow(main, TravelViewActivity.class);
        waitForText(travel, "玉龙雪山景区");
        ((RecyclerView) travel.findViewById(R.id.rv_recyclerview_normal)).getChildAt(0).performClick();
        WinBarDetailActivity detail = follow(travel, WinBarDetailActivity.class);
        waitForText(detail, "玉龙雪山景区");
        click(detail, R.id.call_button);
        ListView numbers = find(latestDialog(), ListView.class);
        // This seller has two phone numbers, so the call button shows a list to choose from.
        assertEquals(2, numbers.getCount());
        // Position 1 picks the second number, and the dial intent must carry that number.
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0888-5132222", dial.getData().toString());
    }

    @Test
    public void followAndUnfollowTheSeller() {
        loginAsDemoUser();
        WinBarDetailActivity detail = openSeller();
        Button favor = detail.findViewById(R.id.favor_button);
        // seller 5 is followed in the seed: the first tap removes, the second adds again
        assertEquals(1, favors(1, 5));
        favor.performClick();
        waitForText(detail, "已取消收藏");
        assertEquals("特别关注", favor.getText().toString());
        assertEquals(0, favors(1, 5));
        favor.performClick();
        // The re-follow is awaited through the button's label rather than through a message.
        waitUntil(() -> "已经关注".equals(favor.getText().toString()));
        assertEquals(1, favors(1, 5));
    }

    @Test
    public void mapAndNavigationUseTheAddress() {
        WinBarDetailActivity detail = openSeller();
        click(detail, R.id.chat_button);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates go to the map screen as strings, not as numbers.
        assertEquals("26.874", map.getStringExtra("lat"));
        assertEquals("100.236", map.getStringExtra("lon"));
        assertEquals("纳西人家餐厅", map.getStringExtra("name"));

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing a package with this name gives the navigation button an app to target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        click(detail, R.id.share_button);
        Intent nav = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The address appears percent-encoded in the navigation URI, so it is compared in encoded
        // form.
        assertTrue(nav.getData().toString().contains(android.net.Uri.encode("丽江市古城区五一街")));
    }

    @Test
    public void allCommentsOpenTheSellersComments() {
        WinBarDetailActivity detail = openSeller();
        click(detail, R.id.all_comment_layout);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("seller_id", 0));
    }

    @Test
    public void followNeedsLoginFirst() {
        // Logged out: the follow button must ask for a login first.
        WineBarActivity food = openFood("阿妈意小吃");
        GridView grid = food.findViewById(R.id.gv);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The controller is kept so the screen can be paused and resumed after logging in.
        ActivityController<WinBarDetailActivity> controller = Robolectric.buildActivity(WinBarDetailActivity.class,
                shadowOf(food).getNextStartedActivity()).setup();
        WinBarDetailActivity detail = controller.get();
        waitForText(detail, "阿妈意小吃");
        click(detail, R.id.favor_button);
        assertTrue(shows(latestDialog(), "你还没有登录，请先登录！"));
        clickInDialog("确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        loginAsDemoUser();
        // Pausing and resuming after the login is expected to make the screen complete the follow,
        // so seller 7 ends up followed by user 1.
        controller.pause().resume();
        waitUntil(() -> "已经关注".equals(((Button) detail.findViewById(R.id.favor_button)).getText().toString()));
        assertEquals(1, favors(1, 7));
    }

    @Test
    public void detailFailuresAreReported() {
        WineBarActivity food = openFood("纳西人家餐厅");
        GridView grid = food.findViewById(R.id.gv);
        // the seller is gone from the server by the time the row is tapped
        server.server().store().list("sellers").stream().filter(x -> x.getIntValue("id") == 5).findFirst()
                .ifPresent(x -> x.put("id", 99));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        WinBarDetailActivity gone = follow(food, WinBarDetailActivity.class);
        // A missing seller closes the screen on its own after showing "商家不存在".
        waitUntil(gone::isFinishing);
        assertTrue(shows(gone, "商家不存在"));

        AppConfig.serverUrl = "http://127.0.0.1:1";
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        WinBarDetailActivity offline = follow(food, WinBarDetailActivity.class);
        waitForText(offline, "商家详情请求失败");
        // A network failure only reports the error, and the screen stays open.
        assertFalse(offline.isFinishing());
    }
}
