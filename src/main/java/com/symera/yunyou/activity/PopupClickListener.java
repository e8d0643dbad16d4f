/*
 * Click handler that submits the order through the activity's submitOrder, whatever view was
 * tapped.
 */
package com.symera.yunyou.activity;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    PopupClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitOrder();
    }
}
