/*
 * Scroll listener for the seller grid that hides the host WineBarActivity's fab toolbar on every
 * onScroll call, when that toolbar exists; scroll state changes are ignored. The fragment's
 * context must be a WineBarActivity for the cast to succeed.
 */
package com.symera.yunyou.activity;

import android.widget.AbsListView;

class WineBarScrollListener implements AbsListView.OnScrollListener {
    final WineBarListFragment fragment;
    WineBarScrollListener(WineBarListFragment wineBarListFragment) {
        this.fragment = wineBarListFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // gridView条目滚动时隐藏fab按钮
        if (((WineBarActivity) fragment.getContext()).getFabToolbarLayout() != null) {
            ((WineBarActivity) fragment.getContext()).getFabToolbarLayout().hide();
        }
    }
}
