/*
 * Watches the pay-password grid. Once six characters are entered, it closes the password dialog
 * and routes the password to PayActivity: checkPayPassword when selectedPayId is not -1,
 * payByBalance when it is -1.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.widgets.PayPasswordDialog;
import com.jungly.gridpasswordview.GridPasswordView;

class PayPasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final PayActivity activity;
    final PayPasswordDialog passwordDialog;
    PayPasswordInputListener(PayActivity activity, PayPasswordDialog passwordDialog) {
        this.activity = activity;
        this.passwordDialog = passwordDialog;
    }

    @Override
    public void onTextChanged(String psw) {
        // Input shorter than six characters does nothing here, and onInputFinish is left empty.
        if(psw.length() == 6){
            passwordDialog.dismiss();
            if(activity.selectedPayId != -1)
                this.activity.checkPayPassword(psw);
            //采用云游钱包支付
            else
                activity.payByBalance(psw);
        }
    }

    @Override
    public void onInputFinish(String s) {

    }
}
