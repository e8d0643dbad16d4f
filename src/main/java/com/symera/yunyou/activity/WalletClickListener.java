/*
 * Opens WalletActivity from the user center's wallet row, or shows the login prompt when the
 * stored user's id is 0. bindListeners attaches this to walletLayout.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WalletClickListener implements View.OnClickListener{
    final UserCenterFragment owner;

    WalletClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.user.getId().intValue() == 0) {
            owner.showLoginDialog();
        } else {
            Intent intent = new Intent(owner.getActivity(), WalletActivity.class);
            owner.startActivity(intent);
        }
    }
}
