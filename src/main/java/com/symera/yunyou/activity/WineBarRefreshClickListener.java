/*
 * Reloads the first page of the tab that is currently visible, then collapses the floating toolbar
 * and shows a loading dialog stored on the activity.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.view.LoadingDialog;

class WineBarRefreshClickListener implements View.OnClickListener {
    final WineBarActivity activity;

    WineBarRefreshClickListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast requires every page the adapter returns to be a WineBarListFragment.
        WineBarListFragment fragment = (WineBarListFragment)
                activity.pagerAdapter.getPage(activity.viewPager.getCurrentItem());
        fragment.getDatas(1);
        activity.fabToolbarLayout.hide();
        activity.loadingDialog = new LoadingDialog(activity.context);
        activity.loadingDialog.show();
    }
}
