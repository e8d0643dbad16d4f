/*
 * Volley error callback that, for whatever request it is attached to, shows a short toast
 * (添加银行卡失败, adding the bank card failed) through the AccountValidateActivity's context field.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AccountAddErrorListener implements Response.ErrorListener {
    final AccountValidateActivity activity;

    AccountAddErrorListener(AccountValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, "添加银行卡失败", Toast.LENGTH_SHORT).show();
    }
}
