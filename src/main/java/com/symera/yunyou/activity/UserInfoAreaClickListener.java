/*
 * Opens SelectAreaActivity for a result. Request code 829 must match the one the activity checks
 * when the result comes back.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class UserInfoAreaClickListener implements View.OnClickListener{
    UserInfoActivity activity;

    UserInfoAreaClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectAreaActivity.class);
        activity.startActivityForResult(intent, 829);
    }
}
