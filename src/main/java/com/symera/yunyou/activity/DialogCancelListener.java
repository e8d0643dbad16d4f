/*
 * Cancel action of the message delete dialog: it only dismisses the dialog, so the stored message
 * and the fragment's list stay as they are.
 */
package com.symera.yunyou.activity;

class DialogCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    final PushMessageFragment fragment;
    final com.flyco.dialog.widget.NormalDialog dialog;

    DialogCancelListener(PushMessageFragment fragment, com.flyco.dialog.widget.NormalDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
