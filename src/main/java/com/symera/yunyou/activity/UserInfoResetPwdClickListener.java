/*
 * Opens ResetPwdActivity and passes the phone number shown on screen as the "phone" extra; no
 * result is expected.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class UserInfoResetPwdClickListener implements View.OnClickListener{
    UserInfoActivity activity;

    UserInfoResetPwdClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        intent.putExtra("phone", activity.phoneText.getText().toString());
        activity.startActivity(intent);
    }
}
