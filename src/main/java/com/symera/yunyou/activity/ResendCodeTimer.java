package com.symera.yunyou.activity;

import android.os.CountDownTimer;

/**
 * Countdown for AccountValidateActivity's send-code button. Each tick disables the button and
 * shows the remaining seconds before fixed text, and the finish enables it again with other fixed
 * text.
 */
class ResendCodeTimer extends CountDownTimer {
    final AccountValidateActivity owner;

    ResendCodeTimer(AccountValidateActivity accountValidateActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = accountValidateActivity;
    }

    @Override
    public void onFinish() {
        this.owner.sendCodeButton.setEnabled(true);
        this.owner.sendCodeButton.setText("\u91cd\u65b0\u83b7\u53d6");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.sendCodeButton.setEnabled(false);
        // Integer division truncates. For example, 59,400 ms remaining shows 59.
        this.owner.sendCodeButton.setText((millisUntilFinished / 1000) + "\u540e\u91cd\u65b0\u83b7\u53d6");
    }
}
