/*
 * Drives the home screen under Robolectric against the fake server kept by AppTestBase. Most tests
 * start MainActivity through openHome, edit the server's store or AppConfig.serverUrl, and then
 * trigger a new request with a pull, a tab switch or a fresh activity. Store edits only show up
 * once the app asks again. The checks read views, the LitePal tables behind the cache (AdVO,
 * SpecialVO, ANoticeMsg) and the intents the activity started. The search tests start
 * SearchActivity on its own.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.SearchActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.activity.WineBarActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.db.ANoticeMsg;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.db.SpecialVO;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Test;
import org.litepal.crud.DataSupport;


/**
 * The home tab (banner, specials, recommendations, refresh, tiles), the recommend tab,
 * search.
 */
public class HomeTest extends AppTestBase {

    /**
     * Waits on both containers so later asserts never read a half-filled screen. Both titles are
     * entries the seeded store must return for the home tab.
     */
    private MainActivity openHome() {
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> shows(main.findViewById(R.id.home_recommend_list), "玉龙雪山大索道票")
                && shows(main.findViewById(R.id.home_special_container), "纳西人家餐厅"));
        return main;
    }

    /**
     * The banner comes from index.ads and is cached; specials and recommendations show; a
     * card opens its detail.
     */
    @Test
    public void homeShowsBannerSpecialsAndRecommendations() {
        MainActivity main = openHome();
        // Counts the page-2 ads in the store, so the cache check and the pager check compare
        // against the live seed rather than a fixed number.
        long ads = server.server().store().list("ads").stream().filter(a -> a.getIntValue("pageId") == 2).count();
        // The banner response is saved locally: the number of cached AdVO rows for page 2 must
        // reach the same count.
        waitUntil(() -> DataSupport.where("pageid = ?", "2").count(AdVO.class) == ads);
        View banner = main.findViewById(R.id.home_banner);
        // The null check comes first, so the count is only read once the inner pager has an
        // adapter.
        waitUntil(() -> find(banner, ViewPager.class).getAdapter() != null
                && find(banner, ViewPager.class).getAdapter().getCount() == (int) ads);
        // specials: product 1 as a price, seller 5 as a discount; recommendations: the hot ones
        assertTrue(shows(main.findViewById(R.id.home_special_container), "纳西人家餐厅"));
        // One recommendation must appear and another must not, which shows the home list keeps
        // only the entries marked hot.
        assertTrue(shows(main.findViewById(R.id.home_recommend_list), "丽江古城导览讲解"));
        assertFalse(shows(main.findViewById(R.id.home_recommend_list), "拉市海骑马+划船"));
        // The specials are cached too; the eager findAll (true) also loads their associations.
        assertFalse(DataSupport.findAll(SpecialVO.class, true).isEmpty());

        // Card order follows the specials: child 0 is the product card and child 1 the seller
        // card.
        ViewGroup cards = main.findViewById(R.id.home_special_container);
        cards.getChildAt(0).performClick();
        // getNextStartedActivity consumes the recorded intent, so the next call returns the second
        // click's intent and not this one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("product_id", 0));
        cards.getChildAt(1).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("seller_id", 0));
    }

    /**
     * A stored ads notice for the home page makes the tab fetch the ads again when shown; the banner
     * follows.
     */
    @Test
    public void adsNoticeRefreshesBanner() {
        MainActivity main = openHome();
        View banner = main.findViewById(R.id.home_banner);
        waitUntil(() -> find(banner, ViewPager.class).getAdapter() != null);
        // Keeps the banner size before removing one page-2 ad from the store, so the expected
        // value is before - 1 whatever the seed holds.
        int before = find(banner, ViewPager.class).getAdapter().getCount();
        server.server().store().list("ads").removeIf(a -> a.getIntValue("pageId") == 2 && a.getIntValue("id") == 1);
        // A saved notice for page 2 marks the home page's ads as stale; the tab checks for it when
        // it becomes visible again.
        ANoticeMsg notice = new ANoticeMsg();
        notice.setPageId(2);
        notice.save();
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // Moving to tab 1 and back makes the home tab visible again; idle() lets the first switch
        // settle before the second.
        tabs.setCurrentItem(1);
        idle();
        tabs.setCurrentItem(0);
        waitUntil(() -> find(banner, ViewPager.class).getAdapter().getCount() == before - 1);
        // The notice is deleted once handled, so the tab's next showing does not fetch again.
        assertTrue(DataSupport.where("pageid = ?", "2").find(ANoticeMsg.class).isEmpty());
    }

    /**
     * A pull reloads specials and recommendations; search, call and the tiles open their
     * screens.
     */
    @Test
    public void pullRefreshesAndTilesOpenScreens() {
        MainActivity main = openHome();
        // Clears isHot on the store's first recommendation, the entry awaited below; a pull must
        // then drop it from the hot-only list.
        server.server().store().list("recommends").get(0).put("isHot", false);
        ((BGARefreshLayout) main.findViewById(R.id.home_refresh_layout)).beginRefreshing();
        waitUntil(() -> !shows(main.findViewById(R.id.home_recommend_list), "玉龙雪山大索道票"));

        click(main, R.id.home_search_button);
        follow(main, SearchActivity.class);
        click(main, R.id.home_serivce);
        // The service button starts a dial intent whose data is tel: followed by
        // MainActivity.servicePhone.
        assertEquals("tel:" + MainActivity.servicePhone, shadowOf(main).getNextStartedActivity().getDataString());
        click(main, R.id.city);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WineBarActivity.class.getName(), next.getComponent().getClassName());
        // The tile with id city opens WineBarActivity with category 4 and ad 9, both taken from
        // the seeded data.
        assertEquals(4, next.getIntExtra("category_id", 0));
        assertEquals(9, next.getIntExtra("ad_id", 0));
    }

    /** Error path: without the server the home tab shows the cached specials and recommendations. */
    @Test
    public void homeFallsBackToCacheWithoutNetwork() {
        openHome();
        // Points the app at port 1 on localhost, where no server answers, so the new activity's
        // requests fail and it must draw from what openHome cached.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        MainActivity again = start(MainActivity.class);
        waitForText(again, "玉龙雪山大索道票");
        assertTrue(shows(again.findViewById(R.id.home_special_container), "纳西人家餐厅"));
    }

    /** The recommend tab shows page 1 of all recommendations and loads the next page on pull-up. */
    @Test
    public void recommendTabPages() {
        // Adds 15 non-hot recommendations (ids 100 to 114, ord 20 to 34). The recommend tab lists
        // all entries, hot or not, so these give it enough rows for a second page.
        for (int i = 0; i < 15; i++) {
            JSONObject extra = new JSONObject();
            extra.put("type", 0);
            extra.put("commonId", 16);
            extra.put("isHot", false);
            extra.put("id", 100 + i);
            extra.put("ord", 20 + i);
            server.server().store().list("recommends").add(extra);
        }
        MainActivity main = openHome();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        ListView list = main.findViewById(R.id.recommend_list);
        // Page 1 holds 20 rows; load-more reaches 27, so seed plus extras total 27 and page 2 adds
        // the remaining 7.
        waitUntil(() -> list.getAdapter().getCount() == 20);
        ((BGARefreshLayout) main.findViewById(R.id.recommend_refresh)).beginLoadingMore();
        waitUntil(() -> list.getAdapter().getCount() == 27);
    }

    /** Error path: a failed request shows its toast. */
    @Test
    public void recommendTabReportsFailure() {
        // The server address is broken before the activity starts, so the tab's first load already
        // fails.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitForToast("网络请求失败,下拉,上拉重新加载");
    }

    /**
     * The keyword search lists products and sellers; a row opens its detail; a failure ends the
     * spinner.
     */
    @Test
    public void searchListsAndOpensResults() {
        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.search_edit, "玉龙雪山");
        // Action 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key, which starts the
        // query for the typed keyword.
        search.<android.widget.TextView>findViewById(R.id.search_edit).onEditorAction(3);
        waitForText(search, "玉龙雪山景区");
        ListView list = search.findViewById(R.id.result_list_view);
        // At least two rows are expected for this keyword: product results and seller results.
        assertTrue(list.getAdapter().getCount() >= 2);
        // getView builds a fresh row and clicks it directly, so the row's own click listener, not
        // the list's item listener, must open the detail.
        list.getAdapter().getView(0, null, list).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("product_id", 0));

        AppConfig.serverUrl = "http://127.0.0.1:1";
        BGARefreshLayout refresh = search.findViewById(R.id.refresh_layout);
        refresh.beginRefreshing();
        // Waiting for IDLE shows that the failed pull still ends the spinner before the error text
        // is checked.
        waitUntil(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
        waitForText(search, "网络异常");
        // a new search empties the shown results at once
        search.<android.widget.TextView>findViewById(R.id.search_edit).onEditorAction(3);
        // getCount is read right after the action with no wait, so the results must be emptied
        // before the request goes out.
        assertEquals(0, list.getCount());
    }
}
