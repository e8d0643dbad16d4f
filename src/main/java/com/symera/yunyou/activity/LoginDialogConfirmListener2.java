/*
 * Confirm button for a login NormalDialog on ProductDetailActivity: it dismisses the dialog, then
 * starts LoginActivity with the activity itself as context; unlike LoginDialogOkListener it sets
 * neither needFavorRefresh nor any intent flag.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

class LoginDialogConfirmListener2 implements com.flyco.dialog.listener.OnBtnClickL {
    final ProductDetailActivity activity;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogConfirmListener2(ProductDetailActivity activity, com.flyco.dialog.widget.NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        activity.startActivity(new Intent(activity,
                LoginActivity.class));
    }
}
