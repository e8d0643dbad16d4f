package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;

class SubmitResetPwdClickListener implements View.OnClickListener {

	private final ResetPwdActivity activity;

	SubmitResetPwdClickListener(ResetPwdActivity resetPwdActivity) {
		this.activity = resetPwdActivity;
	}

	@Override
	public void onClick(View v) {
		// Only the code is checked here; an empty code never reaches resetPassword.
		if(StringUtils.isEmpty(activity.codeEdit.getText().toString())){
			activity.showSnackbar("请输入验证码");
			return;
		}
		activity.resetPassword();
	}

	
	
}
