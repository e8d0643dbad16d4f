/*
 * Reset-password link handler. It starts ResetPwdActivity without finishing LoginActivity, so Back
 * from that screen lands on login again.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class LoginResetPwdClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginResetPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context,
                ResetPwdActivity.class));
    }
}
