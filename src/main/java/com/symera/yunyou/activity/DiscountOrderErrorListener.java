/*
 * Volley error callback for creating the discount order: closes the loading dialog and shows a
 * fixed toast asking to submit again; the error contents are not used.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 创建购买平台折扣订单失败回调
 */
class DiscountOrderErrorListener implements Response.ErrorListener {

    final ConfirmDiscountActivity activity;
    DiscountOrderErrorListener(ConfirmDiscountActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.context,"提交订单失败,请重新提交",Toast.LENGTH_SHORT).show();
    }
}
