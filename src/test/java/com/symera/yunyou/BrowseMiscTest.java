/*
 * Covers the remaining home features under Robolectric: banner ads, the ancient-town fee order,
 * recommendations, the common web page, the local image picker, the time picker dialog, QR
 * scanning and route planning from a seller's map. Most tests act on a started screen and then
 * read the intent it recorded, continue into it with follow or start, or hand a result back with
 * answer or deliver. The helpers tapAd and pickPayer wrap gestures that several checks repeat.
 * ScanCamera.imageFile is static, so the scan test resets it in a finally block.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.symera.stub.ScanCamera;
import com.symera.yunyou.activity.AncientTownFeeActivity;
import com.symera.yunyou.activity.CommonWebActivity;
import com.symera.yunyou.activity.FirmOrderActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.RecommendsActivity;
import com.symera.yunyou.activity.SelectActivity;
import com.symera.yunyou.activity.SelectDialog;
import com.symera.yunyou.activity.TravelListActivity;
import com.symera.yunyou.activity.WebViewActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.adapter.ImageGridAdapter;
import com.symera.yunyou.amap.MapActivity;
import com.symera.yunyou.amap.RoundSearchActivity;
import com.symera.yunyou.amap.StepMapActivity;
import com.symera.yunyou.base.AllImagesActivity;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.qrcode.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ad banners, the ancient-town fee, recommendations, web pages, pickers, scan, routes. */
public class BrowseMiscTest extends AppTestBase {

    /** Shows banner page index and taps its image; returns what it started. */
    private Intent tapAd(MainActivity main, AdsBanner banner, int index) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Passing false makes the pager jump with no animation, so after idle its scrollX already
        // equals the left edge of the target page.
        pager.setCurrentItem(index, false);
        idle();
        // The pager also keeps neighbouring pages as children, so the page on screen is found by
        // position as the child whose left equals scrollX; with pages 1080 wide and no page
        // margin, index 2 gives scrollX 2160, and only the third page starts there.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.iv_ad).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeBannerAdsOpenSellerProductAndPage() {
        MainActivity main = start(MainActivity.class);
        AdsBanner banner = main.findViewById(R.id.home_banner);
        // Waits until all three ads have loaded, because the indexes 0, 1 and 2 below rely on that
        // count.
        waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 3);
        Intent seller = tapAd(main, banner, 0);
        assertEquals(WinBarDetailActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(1, seller.getIntExtra("seller_id", 0));
        Intent product = tapAd(main, banner, 1);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product intent is actually started, to prove it carries an id the detail screen can
        // load.
        ProductDetailActivity detail = start(ProductDetailActivity.class, product);
        waitForText(detail, "玉龙雪山大索道票");
        Intent page = tapAd(main, banner, 2);
        WebViewActivity web = start(WebViewActivity.class, page);
        WebView view = web.findViewById(R.id.web_view);
        // Only the end of the URL is compared, since its start is the configured server address.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/app/order/appOrderDetail.do?orderId=1"));
    }

    /** Taps the payer row and hands the picked traveller back to the fee screen. */
    private void pickPayer(AncientTownFeeActivity fee, int row, ContactVO picked) {
        ListView payers = fee.findViewById(R.id.listview_fee_payer);
        // idle lets the list lay out its rows so getChildAt(row) returns a view.
        idle();
        payers.performItemClick(payers.getChildAt(row), row, row);
        // The chosen contact goes back to the fee screen as the picker's result under the "info"
        // key.
        answer(fee, SelectActivity.class, "info", picked);
    }

    @Test
    public void ancientTownFeeOrderForTwoPayers() {
        // The user is logged in first, because without a login the fee screen adds no payer rows
        // (see ancientTownFeeChecksAndRepick).
        loginAsDemoUser();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ancienttownfee);
        AncientTownFeeActivity fee = follow(main, AncientTownFeeActivity.class);
        // Two taps add two empty payer rows, which the loop fills one at a time.
        click(fee, R.id.add_payer);
        click(fee, R.id.add_payer);
        ListView payers = fee.findViewById(R.id.listview_fee_payer);
        idle();
        for (int row = 0; row < 2; row++) {
            payers.performItemClick(payers.getChildAt(row), row, row);
            Intent select = answer(fee, SelectActivity.class, "info", row == 0
                    ? new ContactVO(1, "张三", "13800138000", "530702199005010012")
                    : new ContactVO(2, "王芳", "13600136000", "530102199203040026"));
            // Payer pickers must ask for an ID card number, while the ticket-holder picker below
            // must not.
            assertTrue(select.getBooleanExtra("need_idcard", false));
        }
        idle();
        assertTrue(shows(payers, "王芳"));
        click(fee, R.id.select);
        Intent holder = answer(fee, SelectActivity.class, "info", new ContactVO(1, "张三", "13800138000", "530702199005010012"));
        assertFalse(holder.getBooleanExtra("need_idcard", true));
        click(fee, R.id.submit);
        // The order is created asynchronously, so the test polls with peek, which leaves the
        // intent in place, before getNextStartedActivity takes it.
        waitUntil(() -> shadowOf(fee).peekNextStartedActivity() != null);
        Intent firm = shadowOf(fee).getNextStartedActivity();
        assertEquals(FirmOrderActivity.class.getName(), firm.getComponent().getClassName());
        // The order is looked up in the server store by the id passed to the confirm screen; two
        // payers of the same fee give one product line with quantity 2 and a total of 160.
        JSONObject order = server.server().store().find("orders", firm.getIntExtra("order_id", 0));
        assertNotNull(order);
        JSONObject line = order.getJSONArray("products").getJSONObject(0);
        assertEquals(28, line.getIntValue("productId"));
        assertEquals(2, line.getIntValue("quantity"));
        // compareTo ignores scale, so 160 and 160.00 both match, where equals would reject the
        // second.
        assertEquals(0, new java.math.BigDecimal("160").compareTo(order.getBigDecimal("totalPrice")));
    }

    @Test
    public void ancientTownFeeChecksAndRepick() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.ancienttownfee);
        AncientTownFeeActivity fee = follow(main, AncientTownFeeActivity.class);
        click(fee, R.id.add_payer);
        idle();
        // Before login, adding a payer only shows a login prompt, and the list stays empty.
        assertTrue(shows(latestDialog(), "登陆后添加缴费人"));
        assertEquals(0, ((ListView) fee.findViewById(R.id.listview_fee_payer)).getAdapter().getCount());
        loginAsDemoUser();
        // The checks come in a fixed order: no rows, an empty row, a filled row beside an empty
        // one, then a missing ticket holder, each with its own toast.
        click(fee, R.id.submit);
        assertEquals("请添加缴费人", ShadowToast.getTextOfLatestToast());
        click(fee, R.id.add_payer);
        click(fee, R.id.submit);
        assertEquals("请添加缴费人", ShadowToast.getTextOfLatestToast());
        ListView payers = fee.findViewById(R.id.listview_fee_payer);
        pickPayer(fee, 0, new ContactVO(1, "张三", "13800138000", "530702199005010012"));
        click(fee, R.id.add_payer);
        click(fee, R.id.submit);
        assertEquals("所有缴费人的信息都必须填写", ShadowToast.getTextOfLatestToast());
        // With both rows filled, the only thing still missing is the ticket holder.
        pickPayer(fee, 1, new ContactVO(3, "赵小明", "13500135000", ""));
        click(fee, R.id.submit);
        assertEquals("必须要有取票人信息", ShadowToast.getTextOfLatestToast());
        // picking the filled row again replaces its payer
        pickPayer(fee, 0, new ContactVO(2, "王芳", "13600136000", "530102199203040026"));
        idle();
        assertTrue(shows(payers, "王芳"));
        assertFalse(shows(payers, "张三"));
        assertTrue(shows(payers, "赵小明"));
    }

    @Test
    public void recommendationsListAndOpen() {
        RecommendsActivity recommends = start(RecommendsActivity.class);
        waitForText(recommends, "纳西人家餐厅");
        ListView rows = recommends.findViewById(R.id.listview_recommend);
        // The adapter holds all twelve recommendations even if fewer rows are laid out, and row 1
        // maps to seller 5.
        assertEquals(12, rows.getAdapter().getCount());
        rows.getChildAt(1).performClick();
        Intent seller = shadowOf(recommends).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(5, seller.getIntExtra("seller_id", 0));
    }

    @Test
    public void webPageLoadsUrlWithUser() {
        Context app = RuntimeEnvironment.getApplication();
        User user = loginAsDemoUser();
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("url", "http://127.0.0.1/a.do?x=1");
        CommonWebActivity common = start(CommonWebActivity.class, intent);
        // The given URL already has a query, so the user id and token are appended with "&".
        assertEquals("http://127.0.0.1/a.do?x=1&userId=" + user.getId() + "&token=" + user.getToken(),
                shadowOf((WebView) common.findViewById(R.id.common_webView)).getLastLoadedUrl());
        // Without a "url" extra the screen shows an error toast and finishes itself.
        CommonWebActivity empty = start(CommonWebActivity.class, new Intent(app, CommonWebActivity.class));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void pickLocalImages() {
        // Two image paths are registered with the media store, and storage is marked mounted
        // before the picker starts.
        registerMediaStore(java.util.Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AllImagesActivity images = start(AllImagesActivity.class);
        GridView grid = images.findViewById(R.id.gridView);
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        assertEquals("2", text(images, R.id.count));
        // Clicks b, then a twice; the second click on a deselects it, so only b stays selected.
        grid.getChildAt(1).findViewById(R.id.imgMainPic).performClick();
        grid.getChildAt(0).findViewById(R.id.imgMainPic).performClick();
        grid.getChildAt(0).findViewById(R.id.imgMainPic).performClick();
        // selectedPaths is a static field on the adapter, so the selection is read from there
        // rather than from the activity.
        assertEquals(java.util.Arrays.asList("/sdcard/DCIM/b.jpg"), ImageGridAdapter.selectedPaths);
        click(images, R.id.confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(images).getResultCode());
        assertTrue(shadowOf(images).getResultIntent().hasExtra("get_img"));
        assertTrue(images.isFinishing());

        // With storage unmounted the picker loads nothing and reports it with a toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        start(AllImagesActivity.class);
        assertEquals("内存卡不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timePickerOffersOnlyLaterTimes() {
        MainActivity main = start(MainActivity.class);
        String[] picked = new String[2];
        // Given 00:00 and 23:59, the assertions expect only 23:59 to be returned, with an empty
        // second value, and the dialog to close on confirm.
        SelectDialog dialog = new SelectDialog(main, true, new ArrayList<>(java.util.Arrays.asList("00:00", "23:59")),
                0, 2, true, (first, second) -> { picked[0] = first; picked[1] = second; });
        dialog.show();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("23:59", picked[0]);
        assertEquals("", picked[1]);
        assertFalse(dialog.isShowing());

        // This constructor takes an hour list and a minute list and returns one value from each;
        // here the expected values are 23 and 30.
        SelectDialog hours = new SelectDialog(main, true, new ArrayList<>(java.util.Arrays.asList("08", "23")),
                new ArrayList<>(java.util.Arrays.asList("00", "30")), 0, 1, false, (first, second) -> { picked[0] = first; picked[1] = second; });
        hours.show();
        hours.findViewById(R.id.confirm).performClick();
        assertEquals("23", picked[0]);
        assertEquals("30", picked[1]);

        // With only 00:00 in the list, the picker never shows, and a sold-out dialog appears in
        // its place.
        SelectDialog none = new SelectDialog(main, true, new ArrayList<>(java.util.Arrays.asList("00:00")),
                0, 2, true, (first, second) -> picked[0] = "called");
        none.show();
        assertFalse(none.isShowing());
        assertTrue(shows(latestDialog(), "今日已经售罄"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanReadsTheQrCode() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("yunyou:order:42", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Each matrix cell that is true becomes a black pixel and each false one a white pixel,
        // giving a 200 by 200 code image.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The capture screen reads this file as its camera frame; a null path later gives it no
        // image to decode.
        ScanCamera.imageFile = file.getPath();
        try {
            MainActivity main = start(MainActivity.class);
            click(main, R.id.home_scan);
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            CaptureActivity capture = start(CaptureActivity.class, scan);
            // Decoding happens while the capture screen starts, and the screen finishes at once
            // with RESULT_OK.
            assertTrue(capture.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
            // deliver hands the capture result to the home screen, which shows the decoded text as
            // a toast.
            deliver(main, capture);
            assertEquals("yunyou:order:42", ShadowToast.getTextOfLatestToast());

            ScanCamera.imageFile = null;
            CaptureActivity nothing = start(CaptureActivity.class, scan);
            assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(nothing).getResultCode());
        } finally {
            // Resetting the static path here keeps a failed assertion from leaving the image in
            // place for other tests.
            ScanCamera.imageFile = null;
        }
    }

    @Test
    public void routePlanningFromTheSellerMap() {
        AMapLocation here = fix(26.8721, 100.234);
        // The address on the location appears as the start point on the route screen.
        here.setAddress("四方街");
        AMapLocationClient.setTestLocation(here);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.localcntynews);
        TravelListActivity list = follow(main, TravelListActivity.class);
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.sellerRecyclerView)).getChildCount() > 0);
        ((RecyclerView) list.findViewById(R.id.sellerRecyclerView)).getChildAt(0).performClick();
        WinBarDetailActivity seller = follow(list, WinBarDetailActivity.class);
        waitForText(seller, "拉市海湿地骑马场");
        click(seller, R.id.chat_button);
        MapActivity map = follow(seller, MapActivity.class);
        assertTrue(shows(map, "丽江市玉龙县拉市海"));
        idle();
        // go is called directly with a null view instead of through a button click.
        map.go(null);
        RoundSearchActivity routes = follow(map, RoundSearchActivity.class);
        assertTrue(shows(routes, "四方街"));
        waitForText(routes, "约");
        ListView rows = (ListView) routes.findViewById(R.id.route_viewPager).findViewById(R.id.route_list);
        // The expected text uses the same straight-line distance in metres, divided by 1000 and
        // formatted to one decimal, so 12345 m would read "12.3公里".
        String distance = String.format("%.1f公里", AMapUtils.calculateLineDistance(
                new LatLng(26.8721, 100.234), new LatLng(26.86, 100.13)) / 1000);
        assertTrue(shows(rows, distance));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        StepMapActivity steps = follow(routes, StepMapActivity.class);
        assertTrue(shows(steps, "在起点站上直达车"));
        click(steps, R.id.iv_arraw);
        // The two arrow buttons collapse and expand the step list.
        assertFalse(steps.findViewById(R.id.steps).isShown());
        click(steps, R.id.arraw);
        assertTrue(steps.findViewById(R.id.steps).isShown());
    }
}
