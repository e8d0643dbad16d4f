/*
 * Handles the login button of the prompt from ToolBarActivity.showLoginDialog. It opens
 * LoginActivity, then dismisses the dialog.
 */
package com.symera.yunyou.base;

import android.content.Intent;

import com.symera.yunyou.activity.LoginActivity;

class LoginRedirectListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final ToolBarActivity activity;
    private final com.flyco.dialog.widget.NormalDialog dialog;

    LoginRedirectListener(ToolBarActivity activity, com.flyco.dialog.widget.NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        Intent intent = new Intent(activity.context, LoginActivity.class);
        // With this flag the launch works even when activity.context is not an activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
