/*
 * Opens ResetPhoneActivity for a result. Request code 253 must match the one the activity checks
 * when the result comes back.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class UserInfoResetPhoneClickListener implements View.OnClickListener{
    UserInfoActivity activity;

    UserInfoResetPhoneClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ResetPhoneActivity.class);
        activity.startActivityForResult(intent, 253);
    }
}
