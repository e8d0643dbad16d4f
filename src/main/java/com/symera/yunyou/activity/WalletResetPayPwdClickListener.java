/*
 * Opens ResetPayPwdActivity from the wallet screen; no result is expected.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WalletResetPayPwdClickListener implements View.OnClickListener{
    WalletActivity activity;

    WalletResetPayPwdClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ResetPayPwdActivity.class);
        activity.startActivity(intent);
    }
}
