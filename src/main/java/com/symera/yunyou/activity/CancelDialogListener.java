/*
 * Button callback that only dismisses the given NormalDialog; unlike CancelOrderConfirmListener it
 * sends no cancellation request.
 */
package com.symera.yunyou.activity;

class CancelDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
    final CancelOrderClickListener parent;
    final com.flyco.dialog.widget.NormalDialog dialog;
    CancelDialogListener(CancelOrderClickListener parent, com.flyco.dialog.widget.NormalDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
