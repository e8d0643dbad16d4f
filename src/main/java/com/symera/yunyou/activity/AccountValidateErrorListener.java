/*
 * Receives Volley request failures for the AccountValidateActivity it holds; its handler leaves
 * that activity's state unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.VolleyError;

class AccountValidateErrorListener implements
        com.android.volley.Response.ErrorListener {
	final AccountValidateActivity activity;

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	AccountValidateErrorListener(AccountValidateActivity activity) {
		this.activity = activity;
	}
}
