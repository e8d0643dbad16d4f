/*
 * Dismisses the NormalDialog it was built with when its button is clicked. The
 * SelectAddressActivity it also holds is not touched.
 */
package com.symera.yunyou.activity;

class SelectAddressDialogButtonListener implements com.flyco.dialog.listener.OnBtnClickL {

	private final SelectAddressActivity activity;
	private final com.flyco.dialog.widget.NormalDialog dialog;

	SelectAddressDialogButtonListener(SelectAddressActivity selectAddressActivity,
			com.flyco.dialog.widget.NormalDialog normalDialog) {
		this.activity = selectAddressActivity;
		this.dialog = normalDialog;
	}

	@Override
	public void onBtnClick() {
		dialog.dismiss();
	}

}
