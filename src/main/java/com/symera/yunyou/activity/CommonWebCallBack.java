package com.symera.yunyou.activity;

import com.symera.yunyou.view.WebViewCallBack;

/**
 * Shows the page's title in the nav bar; without the nav bar (needNav false) there is no title view.
 */
class CommonWebCallBack implements WebViewCallBack {
    final CommonWebActivity activity;

    CommonWebCallBack(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(String title) {
        if (activity.titleView != null) {
            activity.titleView.setText(title);
        }
    }
}
