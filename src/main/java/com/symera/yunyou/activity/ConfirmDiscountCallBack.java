/*
 * Passes each title the web view reports straight to ConfirmDiscountWebActivity's titleView. That
 * view must exist, because there is no null check.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.view.WebViewCallBack;

/**
 * Shows the page's title in the toolbar.
 */
class ConfirmDiscountCallBack implements WebViewCallBack {
    final ConfirmDiscountWebActivity activity;

    ConfirmDiscountCallBack(ConfirmDiscountWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(String title) {
        activity.titleView.setText(title);
    }
}
