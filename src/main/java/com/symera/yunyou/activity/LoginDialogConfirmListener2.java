package com.symera.yunyou.activity;

import android.content.Intent;

class LoginDialogConfirmListener2 implements com.flyco.a.b.a_2 {
    final ProductDetailActivity activity;
    final com.flyco.a.d.a_2 dialog;

    LoginDialogConfirmListener2(ProductDetailActivity activity, com.flyco.a.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Dismissed before login starts. needFavorRefresh is not set here, unlike
        // LoginDialogOkListener.
        dialog.dismiss();
        activity.startActivity(new Intent(activity,
                LoginActivity.class));
    }
}
