/*
 * Countdown for the registration SMS code button: while it runs, the button is unclickable and
 * shows the whole seconds left, and when it ends, the button is made clickable with a retry label.
 */
package com.symera.yunyou.activity;

import android.os.CountDownTimer;

class RegistCodeTimer extends CountDownTimer {

    final RegistActivity activity;

    RegistCodeTimer(RegistActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setClickable(false);
        // Integer division drops the fraction, e.g. 59500 ms left shows 59.
        activity.sendCodeButton.setText(""+millisUntilFinished/1000);
    }
}
