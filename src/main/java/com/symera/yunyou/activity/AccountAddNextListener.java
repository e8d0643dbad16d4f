/*
 * Click handler that forwards any click on its view to the owning account-add screen's next step.
 */
package com.symera.yunyou.activity;

import android.view.View;

class AccountAddNextListener implements View.OnClickListener {

    final AccountAddActivity activity;

    AccountAddNextListener(AccountAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.next();
    }
}
