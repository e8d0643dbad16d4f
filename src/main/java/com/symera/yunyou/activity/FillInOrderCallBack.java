/*
 * Copies every title the order-form web view reports into FillInOrderWebActivity's titleView,
 * which must be non-null since it is not checked.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.view.WebViewCallBack;

/**
 * Shows the page's title in the toolbar.
 */
class FillInOrderCallBack implements WebViewCallBack {
    final FillInOrderWebActivity activity;

    FillInOrderCallBack(FillInOrderWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(String title) {
        activity.titleView.setText(title);
    }
}
