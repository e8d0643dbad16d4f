/*
 * Back button handler for the registration screen that closes the activity.
 */
package com.symera.yunyou.activity;

import android.view.View;

class RegistBackClickListener implements View.OnClickListener {
    final RegistActivity activity;
    RegistBackClickListener( RegistActivity activity ){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
