package com.symera.yunyou.activity;

class LoginDialogCancelListener implements com.flyco.a.b.a_2 {
    final FavorClickListener favorClickListener;
    final com.flyco.a.d.a_2 dialog;

    LoginDialogCancelListener(final FavorClickListener favorClickListener, final com.flyco.a.d.a_2 dialog) {
        this.favorClickListener = favorClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
