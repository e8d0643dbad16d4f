/*
 * Handles taps on the wait-pay icon. A user with id 0 gets the login prompt; otherwise order tab 0
 * is posted through postTabEvent.
 */
package com.symera.yunyou.activity;

import android.view.View;

class WaitPayClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    WaitPayClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.user.getId().intValue() == 0) {
            owner.showLoginDialog();
        } else {
            owner.postTabEvent(0);
        }

    }
}
