/*
 * Checks the ticket list and the ticket detail by writing ticket rows straight into the server's
 * store before the screens load them. openTickets logs in and opens the list from the user centre,
 * openDetail taps the ticket that shows a product name, and decode reads the code image back with
 * ZXing so it can be compared with the ticket code.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.YYQuanDetailActivity;
import com.symera.yunyou.activity.YunYouQuanActivity;
import com.symera.yunyou.base.AppConfig;

import java.util.List;

import org.junit.Test;

/** The valid tickets from the user centre, and a ticket's detail with its QR or bar code. */
public class TicketTest extends AppTestBase {

    /**
     * Every ticket belongs to user 1, is unused and has an empty identity; in the detail test
     * codeType 2 shows a QR code and 1 a bar code.
     */
    private void addTicket(int id, String product, String cutOff, int codeType, String code, String name) {
        // Adding to this list is expected to change what the server returns, so tickets must be
        // added before the list screen loads.
        List<JSONObject> tickets = server.server().store().list("tickets");
        tickets.add(new JSONObject().fluentPut("id", id).fluentPut("userId", 1).fluentPut("productName", product)
                .fluentPut("cutOffTime", cutOff).fluentPut("used", false).fluentPut("codeType", codeType)
                .fluentPut("ticketCode", code).fluentPut("name", name).fluentPut("identity", ""));
    }

    private YunYouQuanActivity openTickets() {
        loginAsDemoUser();
        MainActivity main = startMain(3);
        click(main, R.id.rl_yunyouquan_layout);
        return follow(main, YunYouQuanActivity.class);
    }

    /**
     * Reads the image's ARGB pixels into a luminance source, binarizes it and lets
     * MultiFormatReader try every format it knows. If no code is found it throws, which fails the
     * test.
     */
    private static String decode(ImageView image) throws Exception {
        // The cast fails if the image does not hold a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private YYQuanDetailActivity openDetail(YunYouQuanActivity list, String product) {
        // The click goes to the row's mc_ticket view; the test expects that view to open the
        // detail.
        childShowing(list.findViewById(R.id.listView), product).findViewById(R.id.mc_ticket).performClick();
        return follow(list, YYQuanDetailActivity.class);
    }

    @Test
    public void listShowsOnlyValidTickets() {
        addTicket(1, "玉龙雪山门票", "2099-12-31", 2, "123456789012", "张三");
        // This ticket's cut-off has passed, so it must be left out of the list.
        addTicket(2, "过期的门票", "2000-01-01", 2, "000000000000", "张三");
        YunYouQuanActivity list = openTickets();
        waitForText(list, "玉龙雪山门票");
        assertTrue(shows(list, "有效期至:2099-12-31"));
        assertFalse(shows(list, "过期的门票"));
    }

    @Test
    public void detailShowsQrOrBarcodeOfTheTicketCode() throws Exception {
        addTicket(1, "玉龙雪山门票", "2099-12-31", 2, "123456789012", "张三");
        // The empty name is expected to hide the name line on the bar-code detail.
        addTicket(2, "古城维护费", "2099-06-30", 1, "998877665544", "");
        YunYouQuanActivity list = openTickets();
        waitForText(list, "古城维护费");

        YYQuanDetailActivity qr = openDetail(list, "玉龙雪山门票");
        assertTrue(shows(qr, "券码：123456789012"));
        assertTrue(shows(qr, "姓名：张三"));
        // The identity is empty, so its line must be hidden.
        assertFalse(qr.findViewById(R.id.identityView).isShown());
        assertFalse(qr.findViewById(R.id.barcodeLayout).isShown());
        assertEquals("123456789012", decode(qr.findViewById(R.id.qrImage)));

        YYQuanDetailActivity bar = openDetail(list, "古城维护费");
        assertFalse(bar.findViewById(R.id.nameView).isShown());
        assertFalse(bar.findViewById(R.id.qrLayout).isShown());
        assertEquals("998877665544", decode(bar.findViewById(R.id.barcodeImage)));
    }

    @Test
    public void networkFailureShowsSnackbar() {
        // The server setting is changed before the list opens, so its first load already fails.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        YunYouQuanActivity list = openTickets();
        waitForText(list, "网络异常");
    }
}
