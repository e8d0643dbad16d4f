/*
 * Checks the splash routing. splashLeadsTo builds SplashActivity, runs the main looper on by 2.1
 * seconds and returns the intent the splash started. The first start in a test leads to the guide;
 * a second start in the same test leads straight to MainActivity, so the first run must have
 * recorded something that changes the route.
 */
package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.symera.yunyou.activity.LeadingActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The first start shows the guide, its "enter" leads to the tabs; a later start goes there at once. */
public class StartTest extends AppTestBase {

    private Intent splashLeadsTo() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tasks the splash posted with a delay of up to 2100 ms run here, and by then the splash
        // is expected to have finished and started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideThenTabs() {
        Intent next = splashLeadsTo();
        assertEquals(LeadingActivity.class.getName(), next.getComponent().getClassName());

        LeadingActivity guide = start(LeadingActivity.class, next);
        View enter = guide.findViewById(R.id.enter_hint);
        // The enter hint stays hidden until the last page is shown.
        assertEquals(View.GONE, enter.getVisibility());
        ViewPager pages = guide.findViewById(R.id.pagers);
        // Getting the adapter's count minus one moves the pager to its last page.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The second start in the same test is expected to skip the guide.
        next = splashLeadsTo();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        for (String tab : new String[] {"首页", "推荐", "订单", "我的"}) {
            // The tab label is passed as the message, so a failure names the missing tab.
            assertTrue(tab, shows(main, tab));
        }
    }
}
