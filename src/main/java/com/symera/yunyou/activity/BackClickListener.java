/*
 * Click handler that closes the WinBarDetailActivity it was built with by calling finish() on it.
 */
package com.symera.yunyou.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WinBarDetailActivity activity;
    BackClickListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity =winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
