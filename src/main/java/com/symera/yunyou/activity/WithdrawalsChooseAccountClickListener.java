/*
 * Opens CommonAccountActivity in picking mode, marked by the "forResult" extra, and waits for the
 * chosen account under request code 11.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WithdrawalsChooseAccountClickListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    WithdrawalsChooseAccountClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CommonAccountActivity.class);
        intent.putExtra("forResult", true);
        activity.startActivityForResult(intent, 11);
    }
}
