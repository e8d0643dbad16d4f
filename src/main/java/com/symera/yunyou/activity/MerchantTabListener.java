/*
 * Switches the merchant detail content when a tab is selected, by passing the tab's position to
 * showFragment; unselecting or reselecting a tab does nothing.
 */
package com.symera.yunyou.activity;

class MerchantTabListener implements android.support.design.widget.TabLayout.OnTabSelectedListener {
    final MerchantDetailActivity activity;

    MerchantTabListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) {
        activity.showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) {
    }
}
