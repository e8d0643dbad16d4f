/*
 * Cancel button of the delete-account confirmation; it only closes the dialog, so the account is
 * kept and no request is sent.
 */
package com.symera.yunyou.activity;

class DeleteCancelListener implements com.flyco.dialog.listener.OnBtnClickL {

	final AccountDeleteClickListener clickListener;
	
	final com.flyco.dialog.widget.NormalDialog dialog;
	
	 DeleteCancelListener(AccountDeleteClickListener clickListener,com.flyco.dialog.widget.NormalDialog dialog) {
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick() {
		dialog.dismiss();
	}

}
