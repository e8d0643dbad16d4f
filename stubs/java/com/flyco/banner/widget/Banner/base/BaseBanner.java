/*
 * Stand-in for FlycoBanner's BaseBanner (library not served): a paging banner. setSource() takes
 * the entries, startScroll() fills a ViewPager with one onCreateItemView() page per entry, puts the
 * onCreateIndicator() view with a title line under it and, with more than one entry, moves to the
 * next page every 5 s. The fields keep the names the app's subclasses use: c = context,
 * d = display metrics, e = the ViewPager, g = the entries (c is public: a click listener reads it).
 */
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a ViewPager with one page per entry and a bottom bar holding the title and the indicator,
 * and turns to the next page every 5 s when there is more than one entry; the XML attributes go to
 * RelativeLayout alone, whereas the FlycoBanner class reads its own styling settings from them.
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    private static final long PERIOD = 5000;
    public Context c;
    protected DisplayMetrics d;
    protected ViewPager e;
    protected List<E> g = new ArrayList<>();
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private View indicatorView;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            onTitleSlect(titleView, position);
            setCurrentIndicator(position);
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (g.size() > 1) {
                e.setCurrentItem((e.getCurrentItem() + 1) % g.size());
                handler.postDelayed(this, PERIOD);
            }
        }
    };

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        c = context;
        d = context.getResources().getDisplayMetrics();
        e = new ViewPager(context);
        e.addOnPageChangeListener(pageListener);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, barParams);
    }

    public abstract View onCreateIndicator();

    public abstract View onCreateItemView(int position);

    public abstract void onTitleSlect(TextView tv, int position);

    public abstract void setCurrentIndicator(int position);

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        g = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    public void startScroll() {
        handler.removeCallbacks(scrollTask);
        e.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return g.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View item = onCreateItemView(position);
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicatorView != null) {
            bottomBar.removeView(indicatorView);
        }
        indicatorView = onCreateIndicator();
        bottomBar.addView(indicatorView);
        if (g.size() > 0) {
            onTitleSlect(titleView, 0);
            setCurrentIndicator(0);
        }
        if (g.size() > 1) {
            handler.postDelayed(scrollTask, PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
