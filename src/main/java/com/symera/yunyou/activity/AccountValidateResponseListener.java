/*
 * Volley success callback for account validation; it keeps its activity but does nothing with the
 * returned JSON string.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

/**
 * 账号验证回调
 *
 */
class AccountValidateResponseListener implements Response.Listener<String> {
    final AccountValidateActivity activity;

    AccountValidateResponseListener(final AccountValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {

    }
}
