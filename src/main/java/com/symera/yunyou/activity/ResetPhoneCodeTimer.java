/*
 * Countdown for the change phone code button: each tick disables the button and shows the seconds
 * left, and the finish enables it again with a retry label.
 */
package com.symera.yunyou.activity;

import android.os.CountDownTimer;

class ResetPhoneCodeTimer extends CountDownTimer {

    final ResetPhoneActivity activity;

    ResetPhoneCodeTimer(ResetPhoneActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("重新获取");
        activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, e.g. 45300 ms left shows 45.
        activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重发");
        activity.sendCodeButton.setEnabled(false);
    }
}
