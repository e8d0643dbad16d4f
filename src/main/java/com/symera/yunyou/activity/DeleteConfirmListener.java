package com.symera.yunyou.activity;

class DeleteConfirmListener implements com.flyco.a.b.a_2 {

	final AccountDeleteClickListener clickListener;
	
	final com.flyco.a.d.a_2 dialog;
	
	 DeleteConfirmListener(AccountDeleteClickListener clickListener,com.flyco.a.d.a_2 dialog) {
		this.clickListener = clickListener;
		this.dialog = dialog;
	}
	 
	@Override
	public void onBtnClick() {
		// The dialog closes first, then deletion is handed to the activity.
		dialog.dismiss();
		clickListener.adapter.activity.deleteAccount(clickListener.account);
	}

}
