/*
 * Click handler for the change phone screen that passes the click to updatePhone.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ResetPhoneClickListener implements View.OnClickListener {

    final ResetPhoneActivity activity;

    ResetPhoneClickListener(ResetPhoneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updatePhone();
    }
}
