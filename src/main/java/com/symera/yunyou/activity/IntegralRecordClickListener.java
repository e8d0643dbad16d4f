/*
 * Opens IntegralRecordActivity. It builds the Intent from the owner's context field and starts it
 * through the activity itself.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class IntegralRecordClickListener implements View.OnClickListener {
    final IntegralMainActivity owner;

    IntegralRecordClickListener(IntegralMainActivity integralMainActivity) {
        this.owner = integralMainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, IntegralRecordActivity.class);
        owner.startActivity(intent);
    }
}
