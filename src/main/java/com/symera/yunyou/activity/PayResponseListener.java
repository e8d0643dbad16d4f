/*
 * Volley reply handler for a PayActivity request: it closes the loading dialog, then with reCode
 * "00" continues to payBySelectedWay and with any other code shows the server's reMsg as a toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;

class PayResponseListener implements Response.Listener<BaseResponse> {
    final PayActivity activity;

    PayResponseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            activity.payBySelectedWay();
        } else {
            Toast.makeText(activity.context, response.getReMsg(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
