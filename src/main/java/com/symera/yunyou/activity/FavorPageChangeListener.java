/*
 * Mirrors FavorListActivity's ViewPager selection onto its segmented group by checking the radio
 * at the selected page index. The two scroll callbacks are empty.
 */
package com.symera.yunyou.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/**
 * Checks the segmented radio whose child index is the selected page.
 */
class FavorPageChangeListener implements ViewPager.OnPageChangeListener {
    final FavorListActivity activity;

    FavorPageChangeListener(FavorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // One RadioButton child is expected per page, in page order. getChildAt gives null for an
        // index the group does not have.
        RadioButton radioButton = (RadioButton) activity.segmentedGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
