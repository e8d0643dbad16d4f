/*
 * Handles the server reply to a set-default-account request for one row. On result code "00" it
 * marks the row icon as selected in the text_red_new colour, clears the default flag on the
 * activity's previously selected account, sets it on this account and refreshes the list.
 * Otherwise the icon is reset to unselected.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.widgets.IconView;

class AccountDefaultListener implements Response.Listener<BaseResponse> {
	
	final CommonAccountActivity activity;
	
	final IconView iconView;
	
	final AccountVO account;
	

	AccountDefaultListener(CommonAccountActivity activity,IconView iconView,AccountVO account) {
		this.activity = activity;
		this.iconView = iconView;
		this.account = account;
	}

	@Override
	public void onResponse(BaseResponse response) {
		this.activity.loadingDialog.dismiss();
		if ("00".equals(response.getReCode())){
			this.iconView.setText(R.string.ic_selected);
			this.iconView.setTextColor(activity.getResources().getColor(R.color.text_red_new));
			// selectedAccount stays null when no bound row was flagged default, hence the check.
			if (this.activity.selectedAccount != null){
				this.activity.selectedAccount.setUserDefault(false);
			}
			this.account.setUserDefault(true);
			this.activity.adapter.notifyDataSetChanged();
		} else{
			this.iconView.setText(R.string.ic_unselected);
		}
		Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
	}

}
