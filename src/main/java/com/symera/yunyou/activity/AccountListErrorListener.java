/*
 * Handles a failed account-list request by closing the activity's loading dialog and toasting a
 * fixed refresh-failure message; the accounts already shown are kept.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountListErrorListener implements Response.ErrorListener {


	final CommonAccountActivity activity;
	
	AccountListErrorListener(CommonAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.activity.loadingDialog.dismiss();
		Toast.makeText(this.activity.context, "刷新帐号列表失败", Toast.LENGTH_SHORT).show();
	}

}
