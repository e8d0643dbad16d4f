/*
 * Volley error callback for deleting an address: closes the loading dialog and shows a fixed
 * failure toast; this callback does not touch the address list.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 删除地址请求失败回调
 */
class DeleteAddressErrorListener implements Response.ErrorListener {

    final CommonAddressActivity activity;
    DeleteAddressErrorListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity.activityContext,"删除地址失败",Toast.LENGTH_SHORT).show();

    }
}
