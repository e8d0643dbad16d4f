package com.symera.yunyou.activity;

class SelectAddressDialogButtonListener implements com.flyco.a.b.a_2 {

	private final SelectAddressActivity activity;
	private final com.flyco.a.d.a_2 dialog;

	SelectAddressDialogButtonListener(SelectAddressActivity selectAddressActivity,
			com.flyco.a.d.a_2 normalDialog) {
		this.activity = selectAddressActivity;
		this.dialog = normalDialog;
	}

	/**
	 * The button only closes the dialog; the address selection is left unchanged.
	 */
	@Override
	public void onBtnClick() {
		dialog.dismiss();
	}

}
