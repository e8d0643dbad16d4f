/*
 * Handles the confirm-receipt reply. The loading dialog is dismissed first. Then reCode "00" posts
 * an OrderInfo with the order id and ORDER_PROCESS_YXF on the default EventBus, while any other
 * code toasts the server's reMsg. Unlike the cancellation reply, success shows no toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.view.LoadingDialog;

class ConfirmReceiveResponseListener implements Response.Listener<BaseResponse> {
    private final ConfirmReceiveClickListener owner;
    private final LoadingDialog dialog;
    ConfirmReceiveResponseListener(ConfirmReceiveClickListener owner, LoadingDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        dialog.dismiss();
        if("00".equals(baseResponse.getReCode())){
            //通知刷新订单列表
            EventBus.getDefault().post(new OrderInfo(owner.holder.order.getId(),OrderInfo.ORDER_PROCESS_YXF));
        }else
            Toast.makeText(owner.holder.context, baseResponse.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
