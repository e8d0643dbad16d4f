package com.symera.yunyou.activity;

/**
 * Cancel button of the login prompt. It only closes the dialog and stays on this page.
 */
class CancelLoginClickListener implements com.flyco.a.b.a_2 {
    final UserCenterFragment owner;
    final com.flyco.a.d.a_2 dialog;

    CancelLoginClickListener(UserCenterFragment owner, com.flyco.a.d.a_2 dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
    }
}
