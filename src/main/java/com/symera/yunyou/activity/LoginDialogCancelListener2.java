/*
 * Cancel button of the login prompt built by LoginCheckClickListener; it closes that dialog and
 * leaves needFavorRefresh and the login state untouched.
 */
package com.symera.yunyou.activity;

class LoginDialogCancelListener2 implements com.flyco.dialog.listener.OnBtnClickL {
    final LoginCheckClickListener owner;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogCancelListener2(LoginCheckClickListener owner, com.flyco.dialog.widget.NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
