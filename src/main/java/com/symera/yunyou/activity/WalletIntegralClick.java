/*
 * Click handler on the wallet screen that opens IntegralMainActivity, passing the activity's
 * walletInfo as it is at click time under the balance extra.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WalletIntegralClick implements View.OnClickListener {
    final WalletActivity activity;
    WalletIntegralClick(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, IntegralMainActivity.class);
        intent.putExtra("balance", activity.walletInfo);
        activity.startActivity(intent);
    }
}
