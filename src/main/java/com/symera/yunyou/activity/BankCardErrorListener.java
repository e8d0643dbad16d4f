/*
 * Volley error handler for the bank-card lookup in AccountAddNoctivity. It dismisses that
 * activity's progress dialog and shows a short toast saying the lookup failed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BankCardErrorListener implements Response.ErrorListener {
    final AccountAddNoctivity activity;

    BankCardErrorListener(AccountAddNoctivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity.context, "查询银行卡信息失败", Toast.LENGTH_SHORT).show();
    }
}
