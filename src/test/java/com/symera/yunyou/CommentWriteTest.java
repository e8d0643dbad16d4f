/*
 * Drives the comment-writing flow through the awaiting-comment list, the write screen, the
 * multi-image selector and publishing to the test server. A @Before step writes five small image
 * files and registers them with the media store, then logs in as the demo user. Every test
 * therefore starts logged in with images to pick. The helpers chain the screens: writeFromOrder
 * follows a consumed order's action to the write screen, openSelector opens the selector from grid
 * cell 0, and pick taps images and hands the result back. Assertions read the store's comments,
 * files and orders rows.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.EvaluatWriteActivity;
import com.symera.yunyou.activity.EvaluationActivity;
import com.symera.yunyou.activity.OrderDetailActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.imageSelector.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The awaiting list, writing and publishing a comment with images, picking images. */
public class CommentWriteTest extends AppTestBase {

    /** Image files the media store lists, newest first. */
    private final List<String> images = new ArrayList<>();

    @Before
    public void mediaStore() throws IOException {
        // Each file gets different bytes, from "image 0" to "image 4". The paths are kept in
        // images in that order, which the selector tests expect to match the cells after the
        // camera cell.
        for (int i = 0; i < 5; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("image " + i).getBytes());
            }
            images.add(file.getAbsolutePath());
        }
        // Registered only after the files exist on disk, so each listed path points at a real
        // file.
        registerMediaStore(images);
        loginAsDemoUser();
    }

    @Test
    public void awaitingCommentPublishedLeavesList() {
        EvaluationActivity awaiting = openFromUserCenter(R.id.iv_comment_icon);
        ListView list = awaiting.findViewById(R.id.listView);
        // The demo user has two products awaiting a comment; after the meal set is commented only
        // one is left.
        waitUntil(() -> list.getChildCount() == 2);
        View row = childShowing(list, "纳西风味双人套餐");
        row.findViewById(R.id.btn_evaluate).performClick();
        // The evaluate button starts the write screen for a result. Robolectric only records that
        // start, so the test checks request code 224 and then starts EvaluatWriteActivity itself
        // with the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(awaiting).getNextStartedActivityForResult();
        assertEquals(224, request.requestCode);
        EvaluatWriteActivity write = start(EvaluatWriteActivity.class, request.intent);
        assertTrue(shows(write, "纳西风味双人套餐"));

        type(write, R.id.message, "菜很地道");
        click(write, R.id.right_text);
        waitForToast("评论成功");
        assertTrue(write.isFinishing());
        // The new comment is the store's last row. Its userId 1 and productId 6 must come from the
        // demo user and the meal set's order.
        JSONObject comment = lastComment();
        assertEquals("菜很地道", comment.getString("remark"));
        assertEquals(1, comment.getIntValue("userId"));
        assertEquals(6, comment.getIntValue("productId"));

        // Handing the write screen's result back makes the awaiting list reload without the
        // commented product.
        deliver(awaiting, write);
        assertEquals(1, list.getCount());
        assertFalse(text(list).contains("纳西风味双人套餐"));
    }

    @Test
    public void awaitingRowsShowPriceOnlyForProductsWhenReused() {
        List<JSONObject> orders = orders();
        JSONObject consumed = consumedOrder(3);
        for (int i = 0; i < 8; i++) {
            // The toJSONString/parseObject round trip also copies the nested products array, so
            // editing a copy's product leaves the seed order untouched.
            JSONObject copy = JSON.parseObject(consumed.toJSONString());
            copy.put("id", 900 + i);
            JSONObject product = copy.getJSONArray("products").getJSONObject(0);
            // Order 900 gets product id 90001 and order 907 gets 90701. The type alternates
            // between 0 and 1, so four copies have each type.
            product.put("id", (900 + i) * 100 + 1);
            product.put("type", i % 2);
            orders.add(copy);
        }
        EvaluationActivity awaiting = openFromUserCenter(R.id.iv_comment_icon);
        ListView list = awaiting.findViewById(R.id.listView);
        waitUntil(() -> list.getCount() == 10);
        // Rows whose text lacks both original product names count as seller rows and must hide the
        // price with INVISIBLE, which keeps its space. Every other row must show the price.
        // Scrolling reuses views, so visibility left over from another row would fail.
        eachRowScrolling(list, row -> {
            boolean seller = !text(row).contains("导览讲解") && !text(row).contains("双人套餐");
            assertEquals(text(row), seller ? View.INVISIBLE : View.VISIBLE,
                    row.findViewById(R.id.tv_price).getVisibility());
        });
    }

    @Test
    public void publishWithPickedImageFromOrder() {
        EvaluatWriteActivity write = writeFromOrder(3);
        assertTrue(shows(write, "丽江古城导览讲解"));
        pick(write, 1);
        // One pick grows the grid from one cell to two, so the grid holds the picked images plus
        // one extra cell.
        assertEquals(2, ((GridView) write.findViewById(R.id.evaluate_grid)).getCount());
        type(write, R.id.message, "讲得好");
        ((android.widget.RatingBar) write.findViewById(R.id.per_stars)).setRating(3);
        // Three stars plus the bad-comment choice must be saved as star 3 with isTop false.
        click(write, R.id.bad_comment);
        clickText(write.findViewById(R.id.tag_cloud), "风景优美");
        click(write, R.id.right_text);
        waitForToast("评论成功");
        JSONObject comment = lastComment();
        assertEquals("讲得好", comment.getString("remark"));
        assertEquals(3, comment.getIntValue("star"));
        assertFalse(comment.getBooleanValue("isTop"));
        assertEquals("风景优美", comment.getJSONArray("labels").getJSONObject(0).getString("name"));
        // One picked image gives one imgList entry and one uploaded file row, stored with type "1"
        // and commonId "3".
        assertEquals(1, comment.getJSONArray("imgList").size());
        assertEquals(1, server.server().store().list("files").size());
        assertEquals("1", server.server().store().list("files").get(0).getString("type"));
        assertEquals("3", server.server().store().list("files").get(0).getString("commonId"));
    }

    @Test
    public void pickImagesAndConfirm() {
        EvaluatWriteActivity write = writeFromOrder(3);
        MultiImageSelectorActivity selector = openSelector(write);
        TextView done = selector.findViewById(R.id.confirm);
        assertFalse(done.isEnabled());
        // The camera cell at position 0 plus one cell per registered image gives 1 + 5 = 6.
        assertEquals(1 + images.size(), grid(selector).getCount());
        // Positions 1 and 2 are images 0 and 1. The confirm label then counts the picks against a
        // limit of 9.
        tapImage(selector, 1);
        tapImage(selector, 2);
        assertEquals("完成(2/9)", done.getText().toString());
        done.performClick();
        assertTrue(selector.isFinishing());
        // The result lists the two picked paths in tap order.
        assertEquals(images.subList(0, 2), shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result"));
        deliver(write, selector);
        // Back on the write screen, two images plus the extra cell make 3.
        assertEquals(3, ((GridView) write.findViewById(R.id.evaluate_grid)).getCount());
    }

    @Test
    public void cameraShotReturnsAtOnce() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Shoot";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        EvaluatWriteActivity write = writeFromOrder(3);
        MultiImageSelectorActivity selector = openSelector(write);
        tapImage(selector, 0);
        ShadowActivity.IntentForResult shoot = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Returns a 4x4 bitmap in the "data" extra. The selector must then finish at once with one
        // path, and that path must exist as a file on disk.
        shadowOf(selector).receiveResult(shoot.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(selector.isFinishing());
        List<String> result = shadowOf(selector).getResultIntent().getStringArrayListExtra("select_result");
        assertEquals(1, result.size());
        assertTrue(new File(result.get(0)).isFile());
    }

    @Test
    public void selectorUnselectPreviewAndCancel() {
        EvaluatWriteActivity write = writeFromOrder(3);
        MultiImageSelectorActivity selector = openSelector(write);
        TextView done = selector.findViewById(R.id.confirm);
        tapImage(selector, 1);
        // A second tap on the same cell unselects it, so the label loses its count and the button
        // is disabled again.
        tapImage(selector, 1);
        assertEquals("完成", done.getText().toString());
        assertFalse(done.isEnabled());

        GridView grid = grid(selector);
        // A long press opens the preview and hides the top bar. Back then closes only the preview
        // and does not finish the selector.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
        assertEquals(View.GONE, selector.findViewById(R.id.top_bar).getVisibility());
        selector.onBackPressed();
        assertEquals(View.VISIBLE, selector.findViewById(R.id.top_bar).getVisibility());
        assertFalse(selector.isFinishing());

        // The back button finishes the selector with RESULT_CANCELED.
        click(selector, R.id.button_back);
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).getResultCode());
    }

    @Test
    public void publishChecksAndUploadFailure() throws IOException {
        EvaluatWriteActivity write = writeFromOrder(3);
        // Publishing with an empty message shows the hint text instead of sending anything.
        click(write, R.id.right_text);
        waitForText(write, "写点评论在提交吧");

        // Four picks exceed the three-image limit. A toast appears and the grid keeps only its
        // extra cell, so none of the four were added.
        pick(write, 4);
        waitForToast("最多上传3张图片");
        assertEquals(1, ((GridView) write.findViewById(R.id.evaluate_grid)).getCount());

        // Truncates the first image to zero bytes. Picking it and publishing must then fail at the
        // image step, store no comment (the store still holds its 6 seeded comments) and keep the
        // screen open.
        new FileOutputStream(images.get(0)).close();
        pick(write, 1);
        type(write, R.id.message, "讲得好");
        click(write, R.id.right_text);
        waitForToast("图片发送失败");
        assertTrue(server.server().store().list("comments").size() == 6);
        assertFalse(write.isFinishing());
    }

    @Test
    public void publishRefusedOrUnreachable() {
        // consumedOrder returns the live store row, so setting hasComment on it changes what the
        // server sees on the next publish; true makes the server refuse.
        JSONObject order = consumedOrder(3);
        EvaluatWriteActivity write = writeFromOrder(3);
        type(write, R.id.message, "讲得好");
        order.getJSONArray("products").getJSONObject(0).put("hasComment", true);
        click(write, R.id.right_text);
        waitForToast("评论失败");
        assertFalse(write.isFinishing());

        order.getJSONArray("products").getJSONObject(0).put("hasComment", false);
        // With hasComment restored, a closed port gives the network toast, and the comment count
        // stays at 6.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(write, R.id.right_text);
        waitForToast("网络异常");
        assertEquals(6, server.server().store().list("comments").size());
    }

    // ---- steps ----

    private JSONObject consumedOrder(int productId) {
        // The first order of user 1 that has process 6 and whose first product matches wins. If
        // none matches, the test fails with the AssertionError below.
        for (JSONObject order : orders()) {
            if (order.getIntValue("userId") == 1 && order.getIntValue("process") == 6
                    && order.getJSONArray("products").getJSONObject(0).getIntValue("productId") == productId) {
                return order;
            }
        }
        throw new AssertionError("no consumed order of product " + productId);
    }

    /** The order detail of the consumed order of the product, its action "去评价", the write screen. */
    private EvaluatWriteActivity writeFromOrder(int productId) {
        // The order detail must show 消费成功. Its action button starts the write screen, and the wait
        // lets that start be recorded before it is followed.
        OrderDetailActivity detail = orderDetail(consumedOrder(productId).getIntValue("id"), "消费成功");
        click(detail, R.id.btn_action_button);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return follow(detail, EvaluatWriteActivity.class);
    }

    private MultiImageSelectorActivity openSelector(EvaluatWriteActivity write) {
        GridView cells = write.findViewById(R.id.evaluate_grid);
        // Grid cell 0 opens the selector with request code 1. The peek leaves the recorded intent
        // in place for follow to use.
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult request = shadowOf(write).peekNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        return follow(write, MultiImageSelectorActivity.class);
    }

    /** Picks the first count images in the selector opened from the write screen and confirms. */
    private void pick(EvaluatWriteActivity write, int count) {
        MultiImageSelectorActivity selector = openSelector(write);
        // Positions 1 to count are images 0 to count-1, because position 0 is the camera cell.
        for (int i = 1; i <= count; i++) {
            tapImage(selector, i);
        }
        click(selector, R.id.confirm);
        deliver(write, selector);
    }

    private static GridView grid(MultiImageSelectorActivity selector) {
        // The GridView is the first child of image_grid's first child. A change to that nesting
        // breaks every selector step.
        return (GridView) ((ViewGroup) ((ViewGroup) selector.findViewById(R.id.image_grid)).getChildAt(0)).getChildAt(0);
    }

    /** Taps the cell at position (0 is the camera). */
    private static void tapImage(MultiImageSelectorActivity selector, int position) {
        GridView grid = grid(selector);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private JSONObject lastComment() {
        List<JSONObject> comments = server.server().store().list("comments");
        // Comments are appended, so the last row is the one just published.
        return comments.get(comments.size() - 1);
    }
}
