/*
 * Drives the comment screens through the app's UI against the test server's store. It covers a
 * product's comment list reached from its detail page, the latest comment shown on the detail
 * page, and the logged-in user's own comments. Each test opens or follows activities with the
 * shared helpers and waits on text or counts, since loading is asynchronous. It then checks list
 * views taken from pager fragments by pageList. Some tests first edit store rows or point
 * AppConfig.serverUrl at a closed port, so the next request sees the change.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.symera.yunyou.activity.CommentActivity;
import com.symera.yunyou.activity.EvaluationActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.base.AppConfig;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reading the comments of a product, on its detail page, and my own comments. */
public class CommentReadTest extends AppTestBase {

    /** The list view (by id) inside the view of the pager's page-th fragment. */
    private static ListView pageList(FragmentActivity activity, int page, int listId) {
        // Relies on the fragment manager listing the pager's fragments in page order, so index 1
        // is the image tab's fragment.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(page);
        // getView is null until the fragment's view exists, so call this only after the screen has
        // loaded.
        return fragment.getView().findViewById(listId);
    }

    @Test
    public void productCommentsShowStatsAndImageTab() {
        ProductDetailActivity detail = productDetail(1);
        waitForText(detail, "玉龙雪山大索道票");
        click(detail, R.id.layout_comment_more);
        CommentActivity comments = follow(detail, CommentActivity.class);
        waitForText(comments, "值得一去");
        // Product 1 has two comments in all, one of them with an image, which the tab labels
        // count.
        assertTrue(shows(comments, "2评论"));
        assertEquals("评价2", text(comments, R.id.radioAll));
        assertEquals("晒图1", text(comments, R.id.hasImage));
        assertEquals(2, pageList(comments, 0, R.id.listv_comments).getCount());

        // The image filter switches the pager to page 1, whose list loads on its own, hence the
        // wait before reading it.
        click(comments, R.id.hasImage);
        assertEquals(1, ((ViewPager) comments.findViewById(R.id.commentViewpager)).getCurrentItem());
        waitUntil(() -> pageList(comments, 1, R.id.listv_comments).getCount() == 1);
        String row = text(pageList(comments, 1, R.id.listv_comments).getChildAt(0));
        assertTrue(row, row.contains("雪山太美了") && row.contains("商家回复:感谢您的好评！"));
    }

    @Test
    public void replyBoxOnlyForRepliedCommentsWhenRowsAreReused() {
        // Appends eight copies that alternate between the first two comment rows, with ids 100 to
        // 107. With the two originals the list holds 10 rows, so scrolling through them reuses row
        // views.
        List<JSONObject> rows = server.server().store().list("comments");
        for (int i = 0; i < 8; i++) {
            JSONObject copy = (JSONObject) rows.get(i % 2).clone();
            copy.put("id", 100 + i);
            rows.add(copy);
        }
        // Starts the comment screen directly with the product_id and star_level extras instead of
        // going through the detail page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        CommentActivity comments = start(CommentActivity.class, intent.putExtra("product_id", 1).putExtra("star_level", "4.5"));
        ListView list = comments.findViewById(R.id.listv_comments);
        waitUntil(() -> list.getCount() == 10);
        // Every row visited while scrolling must show the reply box only if it is the comment with
        // the merchant reply, the one containing 雪山太美了. A recycled view that kept the box visible
        // would fail here.
        eachRowScrolling(list, row -> {
            boolean replied = text(row).contains("雪山太美了");
            assertEquals(text(row), replied ? View.VISIBLE : View.GONE, row.findViewById(R.id.replyBox).getVisibility());
        });
    }

    @Test
    public void detailPageShowsLatestCommentAndRefreshReplaces() {
        ProductDetailActivity detail = productDetail(1);
        waitForText(detail, "值得一去");
        ListView list = detail.findViewById(R.id.commen2_list);
        assertEquals(1, list.getCount());
        ((BGARefreshLayout) detail.findViewById(R.id.rl_modulename_refresh)).beginRefreshing();
        // Waits for the pull refresh to end. The count staying at 1 shows the refreshed data
        // replaced the row instead of being appended to it.
        waitUntil(() -> ((BGARefreshLayout) detail.findViewById(R.id.rl_modulename_refresh)).getCurrentRefreshStatus()
                != BGARefreshLayout.RefreshStatus.REFRESHING);
        assertEquals(1, list.getCount());
    }

    @Test
    public void myCommentsListAndOpenProduct() {
        loginAsDemoUser();
        // Gives comment 3 to user 1, the demo user, so the user's own list has exactly that one
        // row.
        server.server().store().find("comments", 3).put("userId", 1);
        EvaluationActivity mine = openFromUserCenter(R.id.iv_all_evaluation_icon);
        waitForText(mine, "讲解很专业");
        assertTrue(shows(mine, "丽江古城导览讲解"));
        ListView list = pageList(mine, 0, R.id.favor_list);
        assertEquals(1, list.getCount());
        assertEquals(View.GONE, mine.findViewById(R.id.empty_content).getVisibility());
        // Tapping the row is expected to open the product detail of product 3.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("product_id", 0));
    }

    @Test
    public void myCommentsEmptyOrUnreachable() {
        loginAsDemoUser();
        EvaluationActivity mine = openFromUserCenter(R.id.iv_all_evaluation_icon);
        waitForText(mine, "暂无评论");
        assertEquals(0, pageList(mine, 0, R.id.favor_list).getCount());

        // Port 1 on loopback refuses connections, so the reload fails with a toast and must leave
        // the list empty.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        mine = openFromUserCenter(R.id.iv_all_evaluation_icon);
        waitForToast("网络异常");
        assertEquals(0, pageList(mine, 0, R.id.favor_list).getCount());
    }
}
