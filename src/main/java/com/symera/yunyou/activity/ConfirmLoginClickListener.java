/*
 * Handles the second button of the login prompt built by UserCenterFragment.showLoginDialog. It
 * starts LoginActivity with FLAG_ACTIVITY_NEW_TASK and then dismisses the prompt.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

class ConfirmLoginClickListener implements com.flyco.dialog.listener.OnBtnClickL {
    final UserCenterFragment owner;
    final com.flyco.dialog.widget.NormalDialog dialog;

    ConfirmLoginClickListener(UserCenterFragment owner, com.flyco.dialog.widget.NormalDialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        Intent intent = new Intent(this.owner.getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.startActivity(intent);
        // The dismiss runs only after startActivity returns.
        this.dialog.dismiss();
    }
}
