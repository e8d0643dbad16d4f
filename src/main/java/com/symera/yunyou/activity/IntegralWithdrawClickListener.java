/*
 * Opens IntegralTiXianActivity and passes the owner's current integral balance along with it.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class IntegralWithdrawClickListener implements View.OnClickListener {
    final IntegralMainActivity owner;

    IntegralWithdrawClickListener(IntegralMainActivity integralMainActivity) {
        this.owner = integralMainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, IntegralTiXianActivity.class);
        // Sent under the extra key "jifen". owner.balance must already be loaded when the button
        // is clicked.
        intent.putExtra("jifen", owner.balance.getIntegral());
        owner.startActivity(intent);
    }
}
