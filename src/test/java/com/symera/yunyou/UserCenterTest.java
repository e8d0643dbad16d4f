/*
 * Checks the order tab, the user centre and the screens reached from it, logged in and logged out.
 * The tests rely on the main looper, the server's store and the LitePal database. nextStarted
 * takes the next started intent from Robolectric's queue and removes it, so after each click it
 * sees only the screen that click started, or null if nothing was started. clickDialogButton
 * presses a button in the dialog shown last and then runs the posted work, so its effects can be
 * checked right away.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.CommonAddressActivity;
import com.symera.yunyou.activity.CommonInfoActivity;
import com.symera.yunyou.activity.FavorListActivity;
import com.symera.yunyou.activity.LoginActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.MoreActivity;
import com.symera.yunyou.activity.OrderDetailActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.PushMessageActivity;
import com.symera.yunyou.activity.TopContactsActivity;
import com.symera.yunyou.activity.UserInfoActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.db.APushMsg;
import com.symera.yunyou.util.AppPrefs;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Order tab, user centre, settings, common info, push messages, favourites,
 * login prompts.
 */
public class UserCenterTest extends AppTestBase {

    /** Clicks the button of the dialog shown last that reads text. */
    private void clickDialogButton(String text) {
        // Checking that the dialog is showing first makes a missing prompt fail here, with a clear
        // reason.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(text);
        idle();
    }

    private static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null means nothing was started; the logged-out checks assert on it.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Logged out the order tab offers login; logged in, the user centre's "待付款" opens the order tab
     * on its unpaid page.
     */
    @Test
    public void orderTabLoggedOutAndIn() {
        // Page 2 of the main pager is the order tab, as the later check of the outer pager's item
        // shows.
        MainActivity main = startMain(2);
        assertTrue(main.findViewById(R.id.login_button).isShown());
        click(main, R.id.login_button);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));

        loginAsDemoUser();
        MainActivity again = startMain(3);
        // The test expects this icon to switch to the order tab and open its inner pager on page
        // 1.
        click(again, R.id.iv_wait_receive_icon);
        idle();
        assertEquals(2, ((ViewPager) again.findViewById(R.id.viewpager)).getCurrentItem());
        View orders = again.findViewById(R.id.order);
        assertTrue(orders.isShown());
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The user centre shows the user and the server's counts; its rows open their screens. */
    @Test
    public void userCentreShowsUserCountsAndRows() {
        loginAsDemoUser();
        MainActivity main = startMain(3);
        waitForText(main, "云游小白");
        TextView favors = main.findViewById(R.id.tv_my_favor_num);
        // The counts come from the server, so the test waits until the view is shown before
        // reading it.
        waitUntil(favors::isShown);
        assertEquals("3", favors.getText().toString());

        // rows and screens are parallel arrays; entry i of one belongs with entry i of the other.
        int[] rows = {R.id.iv_avatar, R.id.rl_more_layout, R.id.rl_common_info_layout,
                R.id.rl_push_message_layout, R.id.rl_my_favor_layout};
        Class<?>[] screens = {UserInfoActivity.class, MoreActivity.class, CommonInfoActivity.class,
                PushMessageActivity.class, FavorListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // Each click's intent is taken from the queue here, so the next row is checked on its
            // own.
            assertEquals(screens[i].getName(), nextStarted(main));
        }
    }

    /**
     * Logged out: the centre asks to log in; the prompt's cancel closes it, its confirm opens
     * login.
     */
    @Test
    public void loggedOutCentreAsksForLogin() {
        MainActivity main = startMain(3);
        // Logged out, the name line shows a prompt to log in instead of a user name.
        assertTrue(shows(main.findViewById(R.id.tv_name), "点击登陆"));
        click(main, R.id.rl_my_favor_layout);
        assertTrue(shows(latestDialog(), "你还没有登录，请先登录！"));
        clickDialogButton("取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel must start nothing.
        assertNull(nextStarted(main));
        click(main, R.id.ll_wallet);
        clickDialogButton("确定");
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        // Logged out, the avatar goes straight to login without a prompt.
        click(main, R.id.iv_avatar);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
    }

    /** Settings shares through the share popup and logs out to the login screen. */
    @Test
    public void settingsShareAndLogOut() {
        loginAsDemoUser();
        MoreActivity more = start(MoreActivity.class);
        assertTrue(more.findViewById(R.id.btn_logout).isShown());
        // The toolbar title is expected to open the share popup, a grid of four targets.
        click(more, R.id.toolbar_title_layout);
        Dialog popup = ShadowDialog.getLatestDialog();
        GridView grid = popup.findViewById(R.id.gv_popmenu);
        assertEquals(4, grid.getAdapter().getCount());
        // getView builds the first cell so the test can check its label.
        assertNotNull(withText(grid.getAdapter().getView(0, null, grid), "微信好友"));
        grid.performItemClick(null, 0, 0);
        waitForToast("处理中");

        click(more, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), nextStarted(more));
        // After logging out, the stored user's id reads 0.
        assertEquals(0, AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getUser().getId().intValue());
    }

    /** The common info rows open contacts and addresses; logged out they ask to log in. */
    @Test
    public void commonInfoRows() {
        // Logged out, the first row asks for a login and starts nothing.
        CommonInfoActivity loggedOut = start(CommonInfoActivity.class);
        click(loggedOut, R.id.firstRow);
        assertTrue(shows(latestDialog(), "你还没有登录，请先登录！"));
        assertNull(nextStarted(loggedOut));

        loginAsDemoUser();
        CommonInfoActivity info = start(CommonInfoActivity.class);
        click(info, R.id.firstRow);
        assertEquals(TopContactsActivity.class.getName(), nextStarted(info));
        click(info, R.id.secondRow);
        assertEquals(CommonAddressActivity.class.getName(), nextStarted(info));
    }

    /**
     * Saves a push message for user 1 in the LitePal database. In these tests type "1" opens an
     * order and type "2" a seller, and read 0 marks a message as unread.
     */
    private static APushMsg pushMsg(String type, String data, int read, String time) {
        APushMsg msg = new APushMsg();
        msg.setType(type);
        msg.setData(data);
        msg.setRead(read);
        msg.setUserId(1);
        msg.setTime(time);
        msg.save();
        return msg;
    }

    /**
     * Unread messages list newest first; a tap opens the target and moves it to read.
     */
    @Test
    public void pushMessagesOpenAndDelete() {
        loginAsDemoUser();
        // The newer message is expected first, so position 0 is the seller message.
        pushMsg("2", "{\"type\":1,\"sellerId\":5,\"title\":\"新店开张\",\"createTime\":\"2026-03-02\"}", 0, "2026-03-02 10:00:00");
        pushMsg("1", "{\"orderId\":1,\"title\":\"订单已支付\",\"createTime\":\"2026-03-01\"}", 0, "2026-03-01 10:00:00");
        PushMessageActivity push = start(PushMessageActivity.class);
        // The list is looked up inside the push pager, where the unread list is shown.
        ListView unread = push.findViewById(R.id.viewpager_push).findViewById(R.id.recycler_view);
        assertEquals(2, unread.getAdapter().getCount());
        assertTrue(shows(unread, "新店开张"));

        // Opening a message marks it read, so the unread list shrinks by one and the database
        // holds one read row.
        unread.performItemClick(null, 0, 0);
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WinBarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("seller_id", 0));
        assertEquals(1, unread.getAdapter().getCount());
        assertEquals(1, DataSupport.where("read = ?", "1").count(APushMsg.class));

        // The order message has moved up to position 0.
        unread.performItemClick(null, 0, 0);
        assertEquals(OrderDetailActivity.class.getName(), nextStarted(push));
        assertEquals(0, unread.getAdapter().getCount());
    }

    /** A long press asks before deleting; confirming removes the row from the database. */
    @Test
    public void pushMessageDeleteAsks() {
        loginAsDemoUser();
        pushMsg("1", "{\"orderId\":1,\"title\":\"订单已支付\"}", 0, "2026-03-01 10:00:00");
        PushMessageActivity push = start(PushMessageActivity.class);
        ListView unread = push.findViewById(R.id.recycler_view);
        // The long-press listener is called directly, without a touch event.
        unread.getOnItemLongClickListener().onItemLongClick(unread, null, 0, 0);
        assertTrue(shows(latestDialog(), "确定要删除这条记录？"));
        clickDialogButton("确定");
        assertEquals(0, unread.getAdapter().getCount());
        // Passing true to findAll loads the messages eagerly; the table must be empty after the
        // confirmed delete.
        assertEquals(0, DataSupport.findAll(APushMsg.class, true).size());
    }

    private FavorListActivity openFavourites() {
        // This helper does not log in, so callers must log in before they call it.
        MainActivity main = startMain(3);
        click(main, R.id.rl_my_favor_layout);
        return follow(main, FavorListActivity.class);
    }

    /**
     * Goods and sellers favourites list; a tap opens the detail; a confirmed long press removes it on
     * the server.
     */
    @Test
    public void favouritesOpenAndRemove() {
        loginAsDemoUser();
        FavorListActivity favor = openFavourites();
        waitForText(favor, "玉龙雪山大索道票");
        ListView goods = favor.findViewById(R.id.favor_list);
        goods.performItemClick(null, 0, 0);
        Intent next = shadowOf(favor).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("product_id", 0));

        // Removing the first goods favourite after confirming leaves two rows in the server's
        // favourites store.
        goods.getOnItemLongClickListener().onItemLongClick(goods, null, 0, 0);
        clickDialogButton("确定");
        waitUntil(() -> goods.getAdapter().getCount() == 0);
        assertEquals(2, server.server().store().list("favors").size());

        // The bar switches the list to seller favourites.
        click(favor, R.id.favor_bar);
        waitForText(favor, "樱花屋酒吧");
    }

    /**
     * Paging and failures: load-more fetches page after page; a failed removal says so and keeps the
     * row.
     */
    @Test
    public void favouritesPageAndFail() {
        loginAsDemoUser();
        // The 42 extra goods favourites and the one already there make 43, which loads as pages of
        // 20, 40, then 43 rows.
        for (int i = 0; i < 42; i++) {
            JSONObject row = new JSONObject();
            row.put("id", 100 + i);
            row.put("userId", 1);
            row.put("type", 0);
            row.put("commonId", 3);
            row.put("createTime", "2026-02-04 09:00:00");
            server.server().store().list("favors").add(row);
        }
        FavorListActivity favor = openFavourites();
        ListView goods = favor.findViewById(R.id.favor_list);
        waitUntil(() -> goods.getAdapter().getCount() == 20);
        BGARefreshLayout refresh = favor.findViewById(R.id.favor_refresh_layout);
        refresh.beginLoadingMore();
        waitUntil(() -> goods.getAdapter().getCount() == 40);
        // The main looper runs on by one second between the two load-more calls; the third page is
        // awaited only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.beginLoadingMore();
        waitUntil(() -> goods.getAdapter().getCount() == 43);

        // With the server unreachable, the removal fails: the row count stays at 43 and the
        // server's store keeps its first row.
        AppConfig.serverUrl = "http://127.0.0.1:1";
        goods.getOnItemLongClickListener().onItemLongClick(goods, null, 0, 0);
        clickDialogButton("确定");
        waitForToast("收藏请求失败");
        assertEquals(43, goods.getAdapter().getCount());
        assertNotNull(server.server().store().list("favors").get(0));
    }
}
