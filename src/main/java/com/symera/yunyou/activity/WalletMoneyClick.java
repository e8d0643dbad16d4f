/*
 * Click handler on the wallet screen that opens MoneyMainActivity with the current walletInfo
 * under the balance extra, the same key that WalletIntegralClick uses.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WalletMoneyClick implements View.OnClickListener {
    final WalletActivity activity;
    WalletMoneyClick(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MoneyMainActivity.class);
        intent.putExtra("balance", activity.walletInfo);
        activity.startActivity(intent);
    }
}
