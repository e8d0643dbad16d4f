/*
 * Confirm button of the delete-account confirmation. It closes the dialog, then asks
 * CommonAccountActivity to delete the account held by the originating click listener.
 */
package com.symera.yunyou.activity;

class DeleteConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {

	final AccountDeleteClickListener clickListener;
	
	final com.flyco.dialog.widget.NormalDialog dialog;
	
	 DeleteConfirmListener(AccountDeleteClickListener clickListener,com.flyco.dialog.widget.NormalDialog dialog) {
		this.clickListener = clickListener;
		this.dialog = dialog;
	}
	 
	@Override
	public void onBtnClick() {
		dialog.dismiss();
		clickListener.adapter.activity.deleteAccount(clickListener.account);
	}

}
