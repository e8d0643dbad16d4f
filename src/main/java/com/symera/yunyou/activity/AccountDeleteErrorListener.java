/*
 * Handles a failed delete-account request by toasting a fixed failure message; no dialog is
 * dismissed here and the list is left unchanged.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountDeleteErrorListener implements Response.ErrorListener {

	final CommonAccountActivity activity;
	
	AccountDeleteErrorListener(CommonAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(this.activity.context, "删除账号失败", Toast.LENGTH_SHORT).show();
	}

}
