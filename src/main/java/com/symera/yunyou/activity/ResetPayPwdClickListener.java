/*
 * Click handler for the reset pay password screen that passes the click to resetPayPwd.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ResetPayPwdClickListener implements View.OnClickListener {
    final ResetPayPwdActivity activity;
    ResetPayPwdClickListener(ResetPayPwdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.resetPayPwd();
    }
}
