/*
 * Button callback that only dismisses the given NormalDialog; the PayActivity it holds is not
 * touched, so the payment screen stays open.
 */
package com.symera.yunyou.activity;

class DismissDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
    final PayActivity activity;
    final com.flyco.dialog.widget.NormalDialog dialog;
    DismissDialogListener(PayActivity activity, com.flyco.dialog.widget.NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
