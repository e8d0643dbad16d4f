/*
 * Click listener that opens UserInfoActivity's avatar popup.
 */
package com.symera.yunyou.activity;

import android.view.View;

class UserInfoActionClickListener implements View.OnClickListener{
    UserInfoActivity activity;

    UserInfoActionClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAvatarPopup();
    }
}
