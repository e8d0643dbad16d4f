package com.symera.yunyou.activity;

import android.os.CountDownTimer;

/**
 * Resend countdown shown on the send-code button. The total and tick lengths in milliseconds come
 * from the creator.
 */
class LoginCountDownTimer extends CountDownTimer {
    final LoginActivity activity;

    LoginCountDownTimer(LoginActivity activity, long millisInFuture,
                        long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText("重新获取");
        this.activity.sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are floored; for example, 59500 ms left shows 59秒后重发.
        this.activity.sendCodeButton.setText(millisUntilFinished / 1000L + "秒后重发");
        this.activity.sendCodeButton.setClickable(false);
    }
}
