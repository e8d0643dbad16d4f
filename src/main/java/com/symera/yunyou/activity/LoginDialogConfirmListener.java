package com.symera.yunyou.activity;

import android.content.Intent;

class LoginDialogConfirmListener implements com.flyco.a.b.a_2 {
    final FavorClickListener favorClickListener;
    final com.flyco.a.d.a_2 dialog;

    LoginDialogConfirmListener(final FavorClickListener favorClickListener, final com.flyco.a.d.a_2 dialog) {
        this.favorClickListener = favorClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        favorClickListener.activity.needFavorRefresh=true;
        Intent login = new Intent(favorClickListener.activity.context, LoginActivity.class);
        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        favorClickListener.activity.startActivity(login);
        dialog.dismiss();
    }
}
