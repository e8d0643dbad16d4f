/*
 * Volley success callback for loading addresses: closes the loading dialog, and on reCode "00"
 * replaces the contents of the activity's address list in place and refreshes the adapter; other
 * codes leave the list unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.CommonAddressRes;

/**
 * 列表项请求成功回调
 */
class AddressListResponseListener implements Response.Listener<CommonAddressRes> {

    final CommonAddressActivity activity;
    AddressListResponseListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResponse(CommonAddressRes addressRes) {
        activity.loadingDialog.dismiss();
        if("00".equals(addressRes.getReCode())){
            activity.addresses.clear();
            activity.addresses.addAll(addressRes.getAddresss());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
