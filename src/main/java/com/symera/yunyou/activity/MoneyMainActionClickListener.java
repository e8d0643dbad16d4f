/*
 * Click handler that passes straight through to the money screen's openWithdrawals action.
 */
package com.symera.yunyou.activity;

import android.view.View;

class MoneyMainActionClickListener implements View.OnClickListener {
    final MoneyMainActivity activity;

    MoneyMainActionClickListener(final MoneyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openWithdrawals();
    }
}
