/*
 * Register link handler. It starts RegistActivity and finishes LoginActivity, so Back from
 * registration does not return to the login screen.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context,
                RegistActivity.class));
        this.activity.finish();
    }
}
