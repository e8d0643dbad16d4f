/*
 * Opens contact selection for a payer when the user is logged in; otherwise shows a dialog asking
 * the user to log in first.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class AncientTownAddPayerClickListener implements View.OnClickListener {
    final AncientTownFeeActivity activity;

    AncientTownAddPayerClickListener(AncientTownFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isLogin()) activity.selectContact();
        else CommonUtil.showDialog(activity.context, "登陆后添加缴费人");
    }
}
