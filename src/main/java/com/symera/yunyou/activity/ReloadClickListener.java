/*
 * Click handler that re-runs the activity's selectAddress step, the same call ActionClickListener
 * makes.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    ReloadClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectAddress();
    }
}
