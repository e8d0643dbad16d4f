/*
 * Click handler that opens the order activity's time picker through showTimePicker, whatever view
 * was tapped.
 */
package com.symera.yunyou.activity;

import android.view.View;

class FirstNextClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    FirstNextClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showTimePicker();
    }
}
