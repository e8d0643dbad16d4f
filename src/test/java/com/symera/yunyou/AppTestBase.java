package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.android.volley.RequestQueue;
import com.symera.yunyou.activity.EvaluationActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.OrderDetailActivity;
import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.ResetPwdActivity;
import com.symera.yunyou.activity.WalletActivity;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the job tests: the server replacement, screens, waiting for the network, reading the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seeded demo user (stubs/server/seed.json). */
    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "123456";

    @Rule
    public ServerRule server = new ServerRule();

    private TimeZone zone;

    /**
     * Booking rules read the wall clock (latest booking time today, times already past): a time zone
     * in which it is now 12:xx gives every test the same time of day.
     */
    @Before
    public void middayClock() {
        zone = TimeZone.getDefault();
        long utcHour = System.currentTimeMillis() / 3600000L % 24;
        TimeZone.setDefault(new SimpleTimeZone((int) ((12 - utcHour) * 3600000L), "midday"));
    }

    /**
     * The app's singletons outlive Robolectric's per-test Application in this JVM: dropped after each
     * test, the next test's Application makes them anew (empty settings), and no answer of this test
     * reaches a later one.
     */
    @After
    public void dropSingletons() throws Exception {
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(RuntimeEnvironment.getApplication());
        queue.cancelAll(request -> true);
        queue.stop();
        reset(VolleyManager.class, "instance");
        reset(AppPrefs.class, "instance");
        AMapLocationClient.setTestLocation(null);
        TimeZone.setDefault(zone);
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Stores the demo user as logged in, with a token the server knows: the state login leaves. */
    protected User loginAsDemoUser() {
        JSONObject stored = server.server().store().userByPhone(DEMO_PHONE);
        server.server().store().issueToken(stored);
        User user = JSON.parseObject(stored.toJSONString(), User.class);
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putUser(user);
        return user;
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return start(expected, next);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while background work (Volley, uploads) goes on, until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void waitForText(Activity activity, String text) {
        waitUntil(() -> shows(activity, text));
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a shown TextView under view holds the text. */
    protected static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The demo user as the server stores it. */
    protected JSONObject demo() {
        return server.server().store().userByPhone(DEMO_PHONE);
    }

    /** n more cash or points records ("cashRecords", "integralRecords") of the demo user, made at createTime. */
    protected void addRecords(String table, int n, String createTime) {
        for (int i = 0; i < n; i++) {
            server.server().store().list(table).add(new JSONObject().fluentPut("userId", 1).fluentPut("type", 4)
                    .fluentPut("status", 1).fluentPut("value", 1).fluentPut("createTime", createTime));
        }
    }

    protected List<JSONObject> orders() {
        return server.server().store().list("orders");
    }

    /** The stored order at index (the seeded ones in seed order, see seed.json demoOrders). */
    protected JSONObject order(int index) {
        return orders().get(index);
    }

    /** How many favourites the server stores of the type (0 a product, 1 a seller) and id. */
    protected long favors(int type, int commonId) {
        return server.server().store().list("favors").stream()
                .filter(f -> f.getIntValue("commonId") == commonId && f.getIntValue("type") == type).count();
    }

    /** A fix for the location stand-in (AMapLocationClient.setTestLocation). */
    protected static AMapLocation fix(double lat, double lon) {
        AMapLocation l = new AMapLocation("");
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    /** MainActivity asked to jump to a tab (2 the orders, 3 the user centre). */
    protected MainActivity startMain(int jump) {
        return start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jump", jump));
    }

    protected ProductDetailActivity productDetail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        return start(ProductDetailActivity.class, intent.putExtra("product_id", id));
    }

    /** The detail of the order, once it shows the text. */
    protected OrderDetailActivity orderDetail(int orderId, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent.putExtra("order_id", orderId));
        waitForText(detail, shown);
        return detail;
    }

    /** MainActivity, tab "我的", then the comment icon of the user centre. */
    protected EvaluationActivity openFromUserCenter(int icon) {
        MainActivity main = start(MainActivity.class);
        clickText(main, "我的");
        idle();
        click(main, icon);
        return follow(main, EvaluationActivity.class);
    }

    /** Logs the demo user in and opens the wallet from the user centre, once its points show. */
    protected WalletActivity openWallet() {
        loginAsDemoUser();
        MainActivity main = startMain(3);
        click(main, R.id.ll_wallet);
        WalletActivity wallet = follow(main, WalletActivity.class);
        waitUntil(() -> !"0".equals(text(wallet, R.id.amount_text)));
        return wallet;
    }

    /** Sends a code with the screen's send button and returns the code the server sent. */
    protected String sendCode(Activity screen, int button, String phone) {
        click(screen, button);
        waitUntil(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    /** Sets a new password for the demo user on the reset screen; the server stores its MD5. */
    protected void resetDemoPassword(ResetPwdActivity reset) {
        String code = sendCode(reset, R.id.send_code_button, DEMO_PHONE);
        type(reset, R.id.code_edit, code);
        type(reset, R.id.password_edit, "654321");
        click(reset, R.id.submit_button);
        waitUntil(reset::isFinishing);
        assertEquals(Md5Util.getMD5Str("654321").toLowerCase(), demo().getString("password"));
    }

    /** What the picker hands back for the request the screen started last; returns that request. */
    protected Intent answer(Activity screen, Class<?> picker, String key, Serializable value) {
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, value));
        idle();
        return started;
    }

    /** Hands the finished child's result to the activity that started it. */
    protected void deliver(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idle();
    }

    /** Serves MediaStore queries with the image files of paths (read at each query). */
    protected static void registerMediaStore(List<String> paths) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                for (String path : paths) {
                    cursor.addRow(new Object[] {path});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** The window of the dialog shown last. */
    protected static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits for a shown dialog that shows text and returns it. */
    protected Dialog dialogShowing(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(latestDialog(), text));
        return ShadowDialog.getLatestDialog();
    }

    /** Types the pay password into the dialog the screen has just shown. */
    protected static void typePayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), EditText.class).setText(password);
    }

    /** The first view of the type under view, or null. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under view that reads text, or null. */
    protected static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first child of the list that shows text, or null. */
    protected static View childShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under view, joined by "|". */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Clicks the TextView under view that reads text (or its nearest clickable parent); whether a click was taken. */
    protected static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view that reads text in the dialog shown last. */
    protected static void clickInDialog(String text) {
        assertTrue(text, clickText(latestDialog(), text));
    }

    /** Scrolls the list of 10 two rows at a time and hands each row it shows to check (rows are reused). */
    protected void eachRowScrolling(ListView list, Consumer<View> check) {
        for (int first = 0; first < 10; first += 2) {
            list.setSelection(first);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                check.accept(list.getChildAt(i));
            }
        }
    }

    protected static void tapRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** The swipe row's content view, or its menu button (index 1). */
    protected static View rowPart(ListView list, int position, int part) {
        return ((ViewGroup) list.getChildAt(position)).getChildAt(part);
    }
}
