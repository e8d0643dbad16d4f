/*
 * Click handler for the registration next step that passes the click straight to doRegist on the
 * screen.
 */
package com.symera.yunyou.activity;

import android.view.View;

class RegistNextClickListener implements View.OnClickListener {
    final RegistActivity activity;
    RegistNextClickListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
            activity.doRegist();
    }
}
