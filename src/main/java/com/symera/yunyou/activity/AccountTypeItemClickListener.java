/*
 * Handles a pick in the account-type action sheet by opening AccountAddNoctivity with an
 * "account_type" extra that names the choice, then closing the sheet.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AccountTypeItemClickListener implements com.flyco.dialog.listener.OnOperItemClickL {
	
	final CommonAccountActivity activity;
	
	final com.flyco.dialog.widget.ActionSheetDialog dialog;
	
	AccountTypeItemClickListener(CommonAccountActivity activity,com.flyco.dialog.widget.ActionSheetDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onOperItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(activity.context,AccountAddNoctivity.class);
		// Position 0 passes "银行卡" (bank card) and position 1 passes "支付宝"; any other position
		// starts the screen with no extra.
		if (position == 0){
			intent.putExtra("account_type", "银行卡");
		} else if (position == 1){
			intent.putExtra("account_type", "支付宝");
		}
		activity.startActivity(intent);
		dialog.dismiss();
	}

}
