/*
 * Dialog button handler that only closes the given dialog; the click does not use the
 * reject-reason screen it holds.
 */
package com.symera.yunyou.activity;

class DismissDialogListener2 implements com.flyco.dialog.listener.OnBtnClickL {
    final RejectReasonActivity activity;
    final com.flyco.dialog.widget.NormalDialog dialog;

    DismissDialogListener2(RejectReasonActivity activity,com.flyco.dialog.widget.NormalDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
