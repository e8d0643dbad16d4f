/*
 * Opens PushMessageActivity from the user center's push-message row. It makes no login check,
 * unlike the order and wallet entries.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class PushMessageClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    PushMessageClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner.context, PushMessageActivity.class));
    }
}
