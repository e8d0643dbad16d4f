/*
 * Opens the money-record screen from the money main screen by starting MoneyRecordActivity with an
 * intent built on the activity's context.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class MoneyRecordClickListener implements View.OnClickListener {
    final MoneyMainActivity activity;

    MoneyRecordClickListener(final MoneyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent moneyRecord=new Intent(activity.context,MoneyRecordActivity.class);
        activity.startActivity(moneyRecord);
    }
}
