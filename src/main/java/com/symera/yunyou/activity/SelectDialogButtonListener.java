/*
 * Dismisses the NormalDialog it was built with when its button is clicked, leaving
 * SelectActivity's state unchanged.
 */
package com.symera.yunyou.activity;

class SelectDialogButtonListener implements com.flyco.dialog.listener.OnBtnClickL {

	private final SelectActivity activity;
	private final com.flyco.dialog.widget.NormalDialog dialog;

	SelectDialogButtonListener(SelectActivity selectActivity,
			com.flyco.dialog.widget.NormalDialog normalDialog) {
		this.activity = selectActivity;
		this.dialog = normalDialog;
	}

	@Override
	public void onBtnClick() {
		dialog.dismiss();
	}

}
