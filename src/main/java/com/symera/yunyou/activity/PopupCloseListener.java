/*
 * Click handler that also calls the activity's submitOrder on any click, the same action as
 * PopupClickListener.
 */
package com.symera.yunyou.activity;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    PopupCloseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitOrder();
    }
}
