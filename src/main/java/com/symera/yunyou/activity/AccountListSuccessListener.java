/*
 * Handles the account-list reply. The loading dialog is closed, and on result code "00" the
 * returned accounts are appended to the activity's list and the adapter is refreshed; other codes
 * only toast the server message.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.AccountListRes;

class AccountListSuccessListener implements Response.Listener<AccountListRes> {
	
	final CommonAccountActivity activity;

	AccountListSuccessListener(CommonAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListRes response) {
		this.activity.loadingDialog.dismiss();
		if ("00".equals(response.getReCode())){
			this.activity.accounts.addAll(response.getAccounts());
			this.activity.adapter.notifyDataSetChanged();
		} else{
			Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
		}
	}

}
