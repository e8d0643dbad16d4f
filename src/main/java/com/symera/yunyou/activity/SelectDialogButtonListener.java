package com.symera.yunyou.activity;

class SelectDialogButtonListener implements com.flyco.a.b.a_2 {

	private final SelectActivity activity;
	private final com.flyco.a.d.a_2 dialog;

	SelectDialogButtonListener(SelectActivity selectActivity,
			com.flyco.a.d.a_2 normalDialog) {
		this.activity = selectActivity;
		this.dialog = normalDialog;
	}

	/**
	 * The button only dismisses the dialog; the selection stays unchanged.
	 */
	@Override
	public void onBtnClick() {
		dialog.dismiss();
	}

}
