/*
 * Handles the reply to a delete-account request. On result code "00" the account is removed from
 * the activity's shared list and the adapter is refreshed; the server message is toasted in every
 * case.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.bean.BaseResponse;

class AccountDeleteListener implements Response.Listener<BaseResponse> {

	final CommonAccountActivity activity;
	
	final  AccountVO account;
	
	
	AccountDeleteListener(CommonAccountActivity activity,AccountVO account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public void onResponse(BaseResponse response) {
		if ("00".equals(response.getReCode())){
			this.activity.accounts.remove(account);
			this.activity.adapter.notifyDataSetChanged();
		}
		Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
	}

}
