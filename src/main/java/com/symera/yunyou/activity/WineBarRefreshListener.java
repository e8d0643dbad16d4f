/*
 * ClickCallback that reloads the categories by calling requestCategories on its WineBarActivity
 * whenever onDo fires.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.util.ClickCallback;

class WineBarRefreshListener implements ClickCallback {
    final WineBarActivity activity;
    WineBarRefreshListener(WineBarActivity wineBarActivity) {
        this.activity = wineBarActivity;
    }

    @Override
    public void onDo() {
        activity.requestCategories();
    }
}
