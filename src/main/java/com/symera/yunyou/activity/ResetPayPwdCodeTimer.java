/*
 * Countdown for the pay password code button: each tick shows the whole seconds left, and at the
 * end the button gets a get-code label and is enabled again.
 */
package com.symera.yunyou.activity;

import android.os.CountDownTimer;

class ResetPayPwdCodeTimer extends CountDownTimer {
    final ResetPayPwdActivity activity;
    ResetPayPwdCodeTimer(ResetPayPwdActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("获取验证码");
        activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks change only the label; SendCodeClickListener disables the button when it starts
        // the timer.
        activity.sendCodeButton.setText(millisUntilFinished/1000+"后重发");
    }
}
