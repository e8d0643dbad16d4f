/*
 * Handles the first button of the prompt built by UserCenterFragment.showLoginDialog. It only
 * dismisses the dialog, so the user stays on the page.
 */
package com.symera.yunyou.activity;

class CancelLoginClickListener implements com.flyco.dialog.listener.OnBtnClickL {
    final UserCenterFragment owner;
    final com.flyco.dialog.widget.NormalDialog dialog;

    CancelLoginClickListener(UserCenterFragment owner, com.flyco.dialog.widget.NormalDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
    }
}
