/*
 * Click handler that finishes ProductDetailActivity, whatever view was clicked.
 */
package com.symera.yunyou.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    FinishClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();

    }
}
