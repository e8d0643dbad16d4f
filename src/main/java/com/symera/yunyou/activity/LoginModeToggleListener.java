package com.symera.yunyou.activity;

import android.view.View;

class LoginModeToggleListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginModeToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap flips passwordLogin and swaps which input is shown.
        // The label names the mode the next tap switches to.
        if (this.activity.passwordLogin) {
            this.activity.getCodeView.setText("密码登录");
            this.activity.passwordEdit.setVisibility(View.GONE);
            this.activity.formLayout.setVisibility(View.VISIBLE);
            this.activity.passwordLogin = false;
        } else {
            this.activity.getCodeView.setText("手机动态登录");
            this.activity.passwordEdit.setVisibility(View.VISIBLE);
            this.activity.formLayout.setVisibility(View.GONE);
            this.activity.passwordLogin = true;
        }
    }
}
