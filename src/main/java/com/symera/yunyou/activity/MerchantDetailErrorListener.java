/*
 * When the merchant-detail request fails, shows a short toast saying the request failed and
 * dismisses the activity's loading dialog; the activity's seller is left as it was.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取商家详情接口 ErrorListener
 *
 */
class MerchantDetailErrorListener implements Response.ErrorListener {
    final MerchantDetailActivity activity;

    MerchantDetailErrorListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context,"请求商家详情失败",Toast.LENGTH_SHORT).show();
        activity.loadingDialog.dismiss();
    }
}
