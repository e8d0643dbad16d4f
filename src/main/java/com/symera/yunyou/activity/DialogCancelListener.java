package com.symera.yunyou.activity;

/**
 * Cancel button of the delete dialog. It only closes the dialog and removes nothing.
 */
class DialogCancelListener implements com.flyco.a.b.a_2 {
    final PushMessageFragment fragment;
    final com.flyco.a.d.a_2 dialog;

    DialogCancelListener(PushMessageFragment fragment, com.flyco.a.d.a_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
