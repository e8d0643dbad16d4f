/*
 * Confirm button of the login prompt: it flags the detail activity for refresh, starts
 * LoginActivity and then closes the dialog.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

/**
 * 没有登录,提示登录对话框点击确定登录
 */
class LoginDialogConfirmListener3 implements com.flyco.dialog.listener.OnBtnClickL {
    final FavorClickListener3 owner;
    final com.flyco.dialog.widget.NormalDialog dialog;

    LoginDialogConfirmListener3(FavorClickListener3 favorClickListener3, com.flyco.dialog.widget.NormalDialog normalDialog) {
        this.owner =favorClickListener3;
        this.dialog =normalDialog;
    }

    @Override
    public void onBtnClick() {
        // Set before the login screen starts; FavorSuccessListener sets it back to false on the
        // next favor reply.
        owner.activity.needRefresh = true;
        Intent intent = new Intent(owner.activity.context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(intent);
        dialog.dismiss();
    }
}
