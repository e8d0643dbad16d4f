/*
 * Handles the order cancellation reply. It closes the loading dialog, and on reCode "00" posts an
 * OrderInfo on the default EventBus carrying the order id and ORDER_PROCESS_QX. The server's reMsg
 * is toasted whether or not the cancellation succeeded.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.view.LoadingDialog;

class CancelOrderResponseListener implements Response.Listener<BaseResponse> {
    final CancelOrderConfirmListener owner;
    final LoadingDialog progressDialog;
    CancelOrderResponseListener(CancelOrderConfirmListener owner, LoadingDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        progressDialog.dismiss();
        if("00".equals(baseResponse.getReCode())){
            //通知刷新订单列表
            EventBus.getDefault().post(new OrderInfo(owner.parent.holder.order.getId(), OrderInfo.ORDER_PROCESS_QX));
        }
        Toast.makeText(owner.parent.holder.context, baseResponse.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
