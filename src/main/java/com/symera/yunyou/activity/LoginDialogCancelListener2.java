package com.symera.yunyou.activity;

class LoginDialogCancelListener2 implements com.flyco.a.b.a_2 {
    final LoginCheckClickListener owner;
    final com.flyco.a.d.a_2 dialog;

    LoginDialogCancelListener2(LoginCheckClickListener owner, com.flyco.a.d.a_2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Dismiss only; needFavorRefresh stays unchanged.
        dialog.dismiss();
    }
}
