/*
 * Click handler that forwards any tap on its view to the order activity's selectAddress step,
 * ignoring which view was tapped.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    ActionClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectAddress();
    }
}
