/*
 * Login button of the prompt built by LoginCheckClickListener: it marks the activity with
 * needFavorRefresh, opens LoginActivity, then closes the dialog.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

class LoginDialogOkListener implements com.flyco.dialog.listener.OnBtnClickL {
    final LoginCheckClickListener owner;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogOkListener(LoginCheckClickListener owner, com.flyco.dialog.widget.NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // The flag stays set while the user is away; FavorResponseListener2 clears it again on the
        // next favourite reply.
        owner.activity.needFavorRefresh = true;
        Intent goLogin = new Intent(owner.activity.context, LoginActivity.class);
        goLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(goLogin);
        dialog.dismiss();
    }
}
