/*
 * Click handler that asks the order activity to show its price detail through showPriceDetail,
 * whatever view was tapped.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    ContinueClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPriceDetail();
    }
}
