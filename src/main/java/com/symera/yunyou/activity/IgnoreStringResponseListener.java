/*
 * Receives a string reply for ResetPwdActivity and discards it, changing no activity state.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;

class IgnoreStringResponseListener implements Listener<String> {

	private final ResetPwdActivity activity;
	
	IgnoreStringResponseListener(ResetPwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		
	}
}
