/*
 * Loads the default withdrawal account into WithdrawalsActivity once the request answers, closing
 * the loading dialog before the result code is checked.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.AccountDefRes;

class WithdrawalsDefaultAccountResponseListener implements Listener<AccountDefRes> {
    final WithdrawalsActivity activity;

    WithdrawalsDefaultAccountResponseListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountDefRes response) {
        activity.loadingDialog.dismiss();
        // "00" stores the account and redraws the account view. "07" means no default account is
        // set, so only placeholder text is shown. Any other code gives a failure toast.
        if ("00".equals(response.getReCode())) {
            activity.selectedAccount = response.getAccount();
            activity.updateAccountView();
        } else if ("07".equals(response.getReCode())) {
            activity.accountNumberView.setText("未设置默认账户");
        } else {
            Toast.makeText(activity.context, "获取默认账户失败", Toast.LENGTH_SHORT).show();
        }
    }
}
