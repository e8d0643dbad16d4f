package com.symera.yunyou.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Pager over a fixed list of prebuilt views. Each page object is the view itself, so
 * isViewFromObject compares by identity.
 */
class LeadingPagerAdapter extends PagerAdapter {
    final LeadingActivity activity;
    private List<View> views;

    public LeadingPagerAdapter(LeadingActivity paramLeadingActivity, List paramList) {
        this.activity = paramLeadingActivity;
        this.views = paramList;
    }

    @Override
    public void destroyItem(View paramView, int paramInt, Object paramObject) {
        ((ViewPager) paramView).removeView(this.views
                .get(paramInt));
    }

    @Override
    public int getCount() {
        int i = 0;
        // A null list counts as zero pages.
        if (this.views != null)
            i = this.views.size();
        return i;
    }

    @Override
    public Object instantiateItem(View paramView, int paramInt) {
        ((ViewPager) paramView).addView(this.views.get(paramInt), 0);
        return this.views.get(paramInt);
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        return paramView == paramObject;
    }
}
