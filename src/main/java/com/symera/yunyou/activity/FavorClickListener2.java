/*
 * Opens FavorListActivity from the user center's favourites row. It shows the login prompt instead
 * when the stored user's id is 0.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class FavorClickListener2 implements View.OnClickListener {
    final UserCenterFragment owner;

    FavorClickListener2(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.user.getId().intValue() == 0) {
            this.owner.showLoginDialog();
        } else {
            this.owner.startActivity(new Intent(this.owner.context, FavorListActivity.class));
        }

    }
}
