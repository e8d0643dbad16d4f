/*
 * Copies every title the order detail web view reports into OrderDetailWebActivity's titleView,
 * which must be non-null since it is not checked.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.view.WebViewCallBack;

/**
 * Shows the page's title in the toolbar.
 */
class OrderDetailCallBack implements WebViewCallBack {
    final OrderDetailWebActivity activity;

    OrderDetailCallBack(OrderDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(String title) {
        activity.titleView.setText(title);
    }
}
