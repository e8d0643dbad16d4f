/*
 * Counts down on ResetPwdActivity's send-code button. On each tick it keeps the button disabled
 * and labels it with the seconds left, then re-enables it when the countdown ends.
 */
package com.symera.yunyou.activity;

import android.os.CountDownTimer;

class ResendCodeTimer2 extends CountDownTimer {

	private final ResetPwdActivity activity;

	ResendCodeTimer2(ResetPwdActivity resetPwdActivity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = resetPwdActivity;
	}

	@Override
	public void onFinish() {
		// 重新发送
		activity.sendCodeButton.setText("重新获取");
		activity.sendCodeButton.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the fraction, so 59500 ms left shows as "59后重发".
		activity.sendCodeButton.setText(millisUntilFinished / 1000 + "后重发");
		activity.sendCodeButton.setEnabled(false);
	}
}
