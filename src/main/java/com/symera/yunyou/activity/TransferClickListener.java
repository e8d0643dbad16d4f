package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.widgets.PayPasswordDialog;

/**
 * Click handler for the integral transfer form. It checks that both the account and amount fields
 * are filled, then opens a payment password dialog. The dialog's listener submits the transfer.
 */
class TransferClickListener implements View.OnClickListener {
    final IntegralAssignment owner;

    TransferClickListener(IntegralAssignment integralAssignment) {
        this.owner = integralAssignment;
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed before the emptiness check, so a whitespace-only entry shows the
        // snackbar and stops here.
        if (StringUtils.isEmpty(owner.phoneInput.getText().toString().trim())) {
            owner.showSnackbar("\u8bf7\u8f93\u5165\u5bf9\u65b9\u8d26\u53f7");
            return;
        }
        if (StringUtils.isEmpty(owner.integralInput.getText().toString().trim())) {
            owner.showSnackbar("\u8bf7\u8f93\u5165\u8f6c\u8ba9\u79ef\u5206");
            return;
        }
        PayPasswordDialog dialog = new PayPasswordDialog(owner.context);
        dialog.setMessage("\u8f6c\u8ba9\u79ef\u5206");
        // The dialog shows the amount text as typed, without trimming.
        dialog.setMoney(owner.integralInput.getText().toString());
        dialog.show();
        // The listener is attached after show; PasswordInputListener reaches the form through this
        // object's owner.
        dialog.setListener(new PasswordInputListener(this));
    }
}
