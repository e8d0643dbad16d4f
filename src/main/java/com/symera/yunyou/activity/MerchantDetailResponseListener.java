/*
 * Merchant-detail callback: on code "00" it stores the returned seller, then builds the views and
 * binds the listeners in that order; any other code shows a failure toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.SellerDetailRes;

/**
 * 获取商家详情接口
 *
 */
class MerchantDetailResponseListener implements Response.Listener<SellerDetailRes> {
    final MerchantDetailActivity activity;

    MerchantDetailResponseListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(SellerDetailRes response) {
        // Once the activity is finishing, all UI work is skipped, including dismissing the loading
        // dialog.
        if (activity.isFinishing()) {
            return;
        }
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())){
            // The seller is assigned before initViews and bindListeners run, so both see the new
            // data.
            activity.seller=response.getSeller();
            activity.initViews();
            activity.bindListeners();

        }else{
            Toast.makeText(activity.context,"获取商家详情失败",Toast.LENGTH_SHORT).show();
        }
    }
}
