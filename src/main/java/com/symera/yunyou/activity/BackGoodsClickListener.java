/*
 * Opens BackGoodsActivity from the user center's return/refund row. It shows the login prompt
 * instead when the stored user's id is null or 0.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class BackGoodsClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    BackGoodsClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.user.getId() == null || owner.user.getId().intValue() == 0) {
            owner.showLoginDialog();
        } else {
            owner.startActivity(new Intent(owner.context, BackGoodsActivity.class));
        }

    }
}
