/*
 * Cancel button of the login prompt shown by FavorClickListener; it only dismisses the dialog and
 * leaves the favorite state and the refresh flag as they are.
 */
package com.symera.yunyou.activity;

class LoginDialogCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    final FavorClickListener favorClickListener;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogCancelListener(final FavorClickListener favorClickListener, final com.flyco.dialog.widget.NormalDialog dialog) {
        this.favorClickListener = favorClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
