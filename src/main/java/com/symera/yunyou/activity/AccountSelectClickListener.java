/*
 * Row click handler used when the account list was opened for a result. It returns the chosen
 * account to the caller under the extra key "card" with RESULT_OK and finishes the activity.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.AccountVO;

class AccountSelectClickListener implements View.OnClickListener {
	
	final AccountListAdapter adapter;
	
	final AccountVO account;

	 AccountSelectClickListener(AccountListAdapter adapter,AccountVO account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("card", account);
		adapter.activity.setResult(Activity.RESULT_OK,intent);
		adapter.activity.finish();
	}

}
