/*
 * Opens CommonInfoActivity from the user center's common-info row. It makes no login check, so the
 * screen opens while logged out.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class CommonInfoClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    CommonInfoClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.startActivity(new Intent(this.owner.getActivity(), CommonInfoActivity.class));
    }
}
