/*
 * When a password-reset request fails, dismisses ResetPwdActivity's loading dialog and shows the
 * Volley error's message in a snackbar.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ResetPwdErrorListener implements ErrorListener {

	private final ResetPwdActivity activity;
	
	ResetPwdErrorListener(ResetPwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.showSnackbar(error.getMessage());
	}
}
