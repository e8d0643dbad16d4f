/*
 * Tab listener for TourismMainActivity that shows a short Snackbar with the selected tab's index;
 * unselect and reselect events are ignored.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;

class TourismTabSelectListener implements TabLayout.OnTabSelectedListener{
    TourismMainActivity activity;

    TourismTabSelectListener(TourismMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int p = tab.getPosition();
        // The Snackbar is anchored on activity.dragLayout, so that view must already exist when a
        // tab is selected.
        Snackbar.make(activity.dragLayout, "position：" + p, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
