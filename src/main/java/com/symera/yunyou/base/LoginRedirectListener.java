package com.symera.yunyou.base;

import android.content.Intent;

import com.symera.yunyou.activity.LoginActivity;

class LoginRedirectListener implements com.flyco.a.b.a_2 {
    private final ToolBarActivity activity;
    private final com.flyco.a.d.a_2 dialog;

    LoginRedirectListener(ToolBarActivity activity, com.flyco.a.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Opens the login screen in a new task, then closes the dialog.
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
