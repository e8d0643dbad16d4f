/*
 * Opens the withdrawal-record screen from the money main screen by starting
 * WithdrawalRecordActivity with an intent built on the activity's context.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WithdrawalRecordClickListener implements View.OnClickListener {
    final MoneyMainActivity activity;

    WithdrawalRecordClickListener(final MoneyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent withdrawal=new Intent(activity.context, WithdrawalRecordActivity.class);
        activity.startActivity(withdrawal);
    }
}
