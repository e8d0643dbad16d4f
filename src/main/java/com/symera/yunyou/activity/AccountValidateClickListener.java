package com.symera.yunyou.activity;

import android.view.View;

class AccountValidateClickListener implements View.OnClickListener {
    final AccountValidateActivity activity;

    AccountValidateClickListener(AccountValidateActivity paramAccountValidateActivity) {
        this.activity = paramAccountValidateActivity;
    }

    @Override
    public void onClick(View paramView) {
        // The timer starts and the button is disabled before the SMS request is sent.
        this.activity.countDownTimer.start();
        this.activity.sendCodeButton.setEnabled(false);
        this.activity.sendSmsCode();
    }
}
