/*
 * Handles the password-reset reply. The loading dialog is dismissed, and on reCode "00" the stored
 * user gets the new token and expiry time.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.ResetLoginPwdRes;
import com.symera.yunyou.bean.User;

class ResetPwdSuccessListener implements Listener<ResetLoginPwdRes> {

	private final ResetPwdActivity activity;
	
	ResetPwdSuccessListener(ResetPwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(ResetLoginPwdRes res) {
		activity.loadingDialog.dismiss();
		if ("00".equals(res.getReCode())) {
			// The user is read, updated and written back through sharePrefUtil before finish, so
			// the new token is persisted. reMsg is shown in a snackbar on every outcome, even
			// after finishing.
			User user = activity.sharePrefUtil.getUser();
			user.setToken(res.getToken());
			user.setExpireTime(res.getExpireTime());
			activity.sharePrefUtil.putUser(user);
			activity.finish();
		}
		activity.showSnackbar(res.getReMsg());
	}
}
