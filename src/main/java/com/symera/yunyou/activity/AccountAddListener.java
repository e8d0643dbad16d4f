/*
 * Handles the server reply to an add-account request. The progress dialog is closed, a "00" result
 * code sends the user back to the account list, and the server message is toasted either way.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class AccountAddListener implements Response.Listener<BaseResponse> {
	
	final AccountAddNoctivity activity;
	
	 AccountAddListener(AccountAddNoctivity activity) {
		this.activity = activity;
	}


	@Override
	public void onResponse(BaseResponse response) {
		this.activity.progressDialog.dismiss();
		if ("00".equals(response.getReCode())){
			Intent intent = new Intent(this.activity.context,CommonAccountActivity.class);
			// Brings an existing account list to the top and removes the screens above it, instead
			// of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
		Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
	}

}
