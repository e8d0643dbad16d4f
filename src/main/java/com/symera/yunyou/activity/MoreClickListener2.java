/*
 * Opens MoreActivity from the user center's "more" row. It makes no login check.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class MoreClickListener2 implements View.OnClickListener {
    final UserCenterFragment owner;

    MoreClickListener2(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner.context, MoreActivity.class));
    }
}
