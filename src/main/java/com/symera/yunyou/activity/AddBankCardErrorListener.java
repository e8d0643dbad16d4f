/*
 * Volley error callback for adding a bank card: dismisses the activity's progress dialog and shows
 * a short fixed failure toast, ignoring the error's contents.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 添加银行卡请求失败回调
 */
class AddBankCardErrorListener implements Response.ErrorListener {

    final AccountAddNoctivity activity;

    AddBankCardErrorListener(AccountAddNoctivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context,"添加银行卡失败",Toast.LENGTH_SHORT).show();
    }
}
