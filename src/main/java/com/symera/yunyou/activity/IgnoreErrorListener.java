/*
 * Receives a Volley error for ResetPwdActivity and does nothing with it: no dialog is dismissed
 * and no message is shown.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements ErrorListener {

	private final ResetPwdActivity activity;
	
	IgnoreErrorListener(ResetPwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
