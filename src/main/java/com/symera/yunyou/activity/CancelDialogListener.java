package com.symera.yunyou.activity;

/**
 * Cancel button of the cancel-order dialog. It only closes the dialog and sends no request.
 */
class CancelDialogListener implements com.flyco.a.b.a_2 {
    final CancelOrderClickListener parent;
    final com.flyco.a.d.a_2 dialog;
    CancelDialogListener(CancelOrderClickListener parent, com.flyco.a.d.a_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
