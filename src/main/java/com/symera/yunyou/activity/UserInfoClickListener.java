/*
 * Handles taps on the avatar. A user with a non-null, non-zero id opens UserInfoActivity. Anyone
 * else goes straight to LoginActivity, without the login prompt.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class UserInfoClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    UserInfoClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.user.getId() != null && owner.user.getId().intValue() != 0) {
            this.owner.startActivity(new Intent(this.owner.getActivity(), UserInfoActivity.class));
        } else {
            this.owner.startActivity(new Intent(this.owner.getActivity(), LoginActivity.class));
        }

    }
}
