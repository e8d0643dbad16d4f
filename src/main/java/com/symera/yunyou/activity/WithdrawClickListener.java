/*
 * Withdraw button handler. An empty amount shows a snackbar prompt. Otherwise it shows a
 * pay-password dialog labelled for withdrawal with the entered amount. It then attaches a
 * WithdrawPasswordListener that submits once the password is complete.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.widgets.PayPasswordDialog;

class WithdrawClickListener implements
        View.OnClickListener {
    final IntegralTiXianActivity activity;

    WithdrawClickListener(IntegralTiXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(this.activity.amountInput
                .getText().toString())) {
            this.activity.showSnackbar("请输入提现金额");
            return;
        }
        PayPasswordDialog dialog = new PayPasswordDialog(
                this.activity.context);
        dialog.setMessage("提现");
        dialog.setMoney(this.activity.amountInput
                .getText().toString());
        dialog.show();
        dialog
                .setListener(new WithdrawPasswordListener(this));
    }
}
