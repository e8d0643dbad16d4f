/*
 * Sends a verification code for the phone typed in ResetPwdActivity, and refuses an empty number
 * with a snackbar.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;

class SendCodeClickListener2 implements View.OnClickListener {

	private final ResetPwdActivity activity;

	SendCodeClickListener2(ResetPwdActivity resetPwdActivity) {
		this.activity = resetPwdActivity;
	}

	@Override
	public void onClick(View v) {
		if(StringUtils.isEmpty(activity.phoneEdit.getText().toString())){
			activity.showSnackbar("验证的手机号不能为空");
			return;
		}
		// The countdown starts before the request is sent, so the button is disabled at once even
		// if the request later fails.
		activity.codeTimer.start();
		activity.sendValidateCode(activity.phoneEdit.getText().toString());
	}
}
