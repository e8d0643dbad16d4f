/*
 * Volley error callback for setting the default address: closes the loading dialog and shows a
 * fixed failure toast, without reading the error.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 设置默认地址请求失败回调
 */
class SetDefaultAddressErrorListener implements Response.ErrorListener {

    final CommonAddressActivity activity;
    SetDefaultAddressErrorListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.activityContext,"设置默认地址失败",Toast.LENGTH_SHORT).show();
    }
}
