package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.widgets.PayPasswordDialog;

class WithdrawClickListener implements
        View.OnClickListener {
    final IntegralTiXianActivity activity;

    WithdrawClickListener(IntegralTiXianActivity paramIntegralTiXianActivity) {
        this.activity = paramIntegralTiXianActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Only emptiness is checked here; any non-empty amount text goes to the dialog as typed.
        if (StringUtils.isEmpty(this.activity.amountInput
                .getText().toString())) {
            this.activity.showSnackbar("请输入提现金额");
            return;
        }
        PayPasswordDialog localPayPasswordDialog = new PayPasswordDialog(
                this.activity.context);
        localPayPasswordDialog.setMessage("提现");
        localPayPasswordDialog.setMoney(this.activity.amountInput
                .getText().toString());
        localPayPasswordDialog.show();
        // The listener is attached after show(). Submission is triggered from it once six digits
        // are typed.
        localPayPasswordDialog
                .setListener(new WithdrawPasswordListener(this));
    }
}
