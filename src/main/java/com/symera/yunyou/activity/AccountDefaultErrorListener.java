/*
 * Handles a failed set-default-account request by closing the activity's loading dialog and
 * toasting a fixed failure message; the account list and icons stay as they were.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountDefaultErrorListener implements Response.ErrorListener {
	

	final CommonAccountActivity activity;
	
	AccountDefaultErrorListener(CommonAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.activity.loadingDialog.dismiss();
		Toast.makeText(this.activity.context, "设置默认账号失败", Toast.LENGTH_SHORT).show();	
	}

}
