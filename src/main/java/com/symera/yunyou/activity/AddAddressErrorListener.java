/*
 * Volley error callback for adding an address: closes the activity's loading dialog, then shows a
 * short fixed failure toast; the error itself is not inspected.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 添加地址请求失败回调
 */
class AddAddressErrorListener implements Response.ErrorListener {

    final CommonAddressActivity activity;
    AddAddressErrorListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.activityContext,"添加新地址失败",Toast.LENGTH_SHORT).show();
    }
}
