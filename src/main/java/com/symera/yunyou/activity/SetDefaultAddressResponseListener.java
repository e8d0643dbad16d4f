/*
 * Volley success callback for setting the default address: closes the loading dialog, then toasts
 * a fixed success text on reCode "00" or the server's message otherwise; the address list is not
 * changed here.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

/**
 * 设置默认地址请求成功回调
 */
class SetDefaultAddressResponseListener implements Response.Listener<BaseResponse> {

    final CommonAddressActivity activity;
    SetDefaultAddressResponseListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode()))
        {
            Toast.makeText(activity.activityContext,"设置默认地址成功",Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(activity.activityContext,response.getReMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
