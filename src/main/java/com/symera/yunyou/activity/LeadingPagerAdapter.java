/*
 * Pages a fixed list of views for a ViewPager. instantiateItem adds the view for a position and
 * returns that same view as the page key. isViewFromObject can therefore match by identity, and
 * destroyItem removes the view by position again. A null list gives zero pages.
 */
package com.symera.yunyou.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

class LeadingPagerAdapter extends PagerAdapter {
    final LeadingActivity activity;
    private List<View> views;

    public LeadingPagerAdapter(LeadingActivity activity, List views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.views
                .get(position));
    }

    @Override
    public int getCount() {
        int i = 0;
        if (this.views != null)
            i = this.views.size();
        return i;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.views.get(position), 0);
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
