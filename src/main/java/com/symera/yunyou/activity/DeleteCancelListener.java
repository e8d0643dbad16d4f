package com.symera.yunyou.activity;

class DeleteCancelListener implements com.flyco.a.b.a_2 {

	final AccountDeleteClickListener clickListener;
	
	final com.flyco.a.d.a_2 dialog;
	
	 DeleteCancelListener(AccountDeleteClickListener clickListener,com.flyco.a.d.a_2 dialog) {
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick() {
		// Cancel only closes the dialog; the account is not touched.
		dialog.dismiss();
	}

}
