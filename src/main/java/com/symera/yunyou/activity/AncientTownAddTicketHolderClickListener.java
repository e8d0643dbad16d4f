/*
 * Uses the same login check as the payer button, but the dialog text names the ticket collector;
 * both buttons end in the same activity.selectContact call.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class AncientTownAddTicketHolderClickListener implements View.OnClickListener {
    final AncientTownFeeActivity activity;

    AncientTownAddTicketHolderClickListener(AncientTownFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isLogin()) activity.selectContact();
        else CommonUtil.showDialog(activity.context, "登陆后添加取票人");
    }
}
