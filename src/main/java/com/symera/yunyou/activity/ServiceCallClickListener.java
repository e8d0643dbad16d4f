/*
 * Starts a support call through CommonUtil.callSupport, using the number in
 * MainActivity.servicePhone. It makes no login check.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class ServiceCallClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    ServiceCallClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CommonUtil.callSupport(this.owner.context, MainActivity.servicePhone);
    }
}
