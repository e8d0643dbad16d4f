/*
 * Cancel button of the login prompt opened by FavorClickListener3; it only dismisses that dialog
 * and leaves the favor state and needRefresh untouched.
 */
package com.symera.yunyou.activity;

/**
 * 没有登录,提醒登录对话框点击取消
 */
class LoginDialogCancelListener3 implements com.flyco.dialog.listener.OnBtnClickL {
    final FavorClickListener3 owner;
    final com.flyco.dialog.widget.NormalDialog dialog;
    LoginDialogCancelListener3(FavorClickListener3 favorClickListener3, com.flyco.dialog.widget.NormalDialog normalDialog) {
        this.owner = favorClickListener3;
        this.dialog = normalDialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
