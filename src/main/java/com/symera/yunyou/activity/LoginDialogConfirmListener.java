/*
 * Confirm button of the login prompt: it marks the detail activity as needing a favorite refresh,
 * opens LoginActivity in a new task, then closes the dialog.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

class LoginDialogConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {
    final FavorClickListener favorClickListener;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogConfirmListener(final FavorClickListener favorClickListener, final com.flyco.dialog.widget.NormalDialog dialog) {
        this.favorClickListener = favorClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Set before login starts; FavorResponseListener clears it again as soon as any favorite
        // response arrives.
        favorClickListener.activity.needFavorRefresh=true;
        Intent login = new Intent(favorClickListener.activity.context, LoginActivity.class);
        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        favorClickListener.activity.startActivity(login);
        dialog.dismiss();
    }
}
