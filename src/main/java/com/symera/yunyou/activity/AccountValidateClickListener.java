/*
 * Handles the account-validation send-code tap: it starts the activity's countdown and disables
 * the send button before asking the activity to send the SMS code.
 */
package com.symera.yunyou.activity;

import android.view.View;

class AccountValidateClickListener implements View.OnClickListener {
    final AccountValidateActivity activity;

    AccountValidateClickListener(AccountValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.countDownTimer.start();
        this.activity.sendCodeButton.setEnabled(false);
        this.activity.sendSmsCode();
    }
}
