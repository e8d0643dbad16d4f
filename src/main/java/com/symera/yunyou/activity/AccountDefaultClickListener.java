/*
 * Click handler for a row's set-as-default button; it forwards that row's account and its default
 * icon view to setDefaultAccount on the adapter's activity.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.widgets.IconView;

class AccountDefaultClickListener implements View.OnClickListener {

	
	final AccountListAdapter adapter;
	
	final AccountVO account;
	
	final IconView iconView;
	
	 AccountDefaultClickListener(AccountListAdapter adapter,AccountVO account,IconView iconView) {
		this.adapter = adapter;
		this.account = account;
		this.iconView = iconView;
	}
	 
	@Override
	public void onClick(View v) {
		adapter.activity.setDefaultAccount(account,iconView);
	}

}
