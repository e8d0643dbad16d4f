package com.symera.yunyou.activity;

class DismissDialogListener implements com.flyco.a.b.a_2 {
    final PayActivity activity;
    final com.flyco.a.d.a_2 dialog;
    DismissDialogListener(PayActivity activity, com.flyco.a.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes only the dialog, and PayActivity stays open.
     */
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
