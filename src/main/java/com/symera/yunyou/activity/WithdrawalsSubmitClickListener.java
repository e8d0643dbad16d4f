/*
 * Checks that a withdrawal amount is entered and, if it is, opens a payment password dialog that
 * shows the amount. The password listener then does the actual submission.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.widgets.PayPasswordDialog;

class WithdrawalsSubmitClickListener implements View.OnClickListener {
    final WithdrawalsActivity activity;

    WithdrawalsSubmitClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String amount = activity.amountInput.getText().toString();
        // An empty amount ends the click here with a snackbar, and no dialog opens.
        if (StringUtils.isEmpty(amount)) {
            activity.showSnackbar("请输入提现金额");
        } else {
            PayPasswordDialog dialog = new PayPasswordDialog(activity.context);
            dialog.setMessage("提现");
            dialog.setMoney(activity.amountInput.getText().toString());
            dialog.show();
            // The password listener is given this click listener, not the activity, and reads the
            // activity from it.
            dialog.setListener(new WithdrawalsPasswordInputListener(this));
        }
    }
}
