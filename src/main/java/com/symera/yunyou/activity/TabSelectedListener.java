/*
 * Tab listener for the seller detail page that passes each newly selected tab's position to
 * showFragment; unselect and reselect events are ignored.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.TabLayout;

/**
 * 详情页TabLayout的tab选中监听
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final WinBarDetailActivity activity;
    TabSelectedListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
