/*
 * Click handler that dismisses the order activity's price popup. pricePopup must already exist
 * when this is clicked.
 */
package com.symera.yunyou.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    DismissClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.pricePopup.dismiss();
    }
}
