/*
 * Click handler for the seller's phone field: a single number goes straight to
 * CommonUtil.callSupport, and several numbers open a chooser dialog.
 */
package com.symera.yunyou.activity;

import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class TelClickListener implements View.OnClickListener {
    final WinBarDetailActivity activity;
    TelClickListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sellerInfo == null || TextUtils.isEmpty(activity.sellerInfo.getTel())) {
            return;
        } else {
            // The tel field holds numbers separated by commas. For example, "111,222" gives two
            // numbers and opens the dialog. split drops trailing empty parts, so "111," gives one
            // number.
            String phones[] = activity.sellerInfo.getTel().split(",");
            if (phones.length > 1) {
                activity.showOperationDialog(phones);//显示多个电话号码 的dialog
            } else {
                CommonUtil.callSupport(activity.context, phones[0]);
            }
        }
    }
}
