/*
 * Pay button handler for PayActivity. With the agreement box checked it shows 余额不足 when
 * selectedPayId is -1 and totalMoney is above zero, and otherwise opens the money dialog;
 * unchecked, a selectedPayId of -1 asks the user to pick a payment method and anything else goes
 * to checkOrder.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;

class PayButtonClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayButtonClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // totalMoney must be a numeric string or BigDecimal throws NumberFormatException; e.g.
        // "0.00" is not above zero, so a checked box leads to showMoneyDialog.
        if(activity.agreeCheckBox.isChecked()&&activity.selectedPayId==-1&&new BigDecimal(activity.totalMoney).doubleValue()>0){
            Toast.makeText(activity.context,"余额不足",Toast.LENGTH_SHORT).show();
        }
        else if (activity.agreeCheckBox.isChecked()) {
            if(activity.selectedPayId==-1&&new BigDecimal(activity.totalMoney).doubleValue()>0){
                Toast.makeText(activity.context,"余额不足",Toast.LENGTH_SHORT).show();
            }
            else {
                activity.showMoneyDialog();
            }
        }
        else if (activity.selectedPayId == -1) {
            Toast.makeText(activity.context, "请选择支付方式",
                    Toast.LENGTH_SHORT).show();
        }

        else {
            activity.checkOrder();

        }
    }
}
