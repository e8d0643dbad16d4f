/*
 * Handles the reject submission reply: it always closes the loading dialog; on "00" it posts an
 * order status event, disables the submit button and offers a support call, and otherwise it shows
 * the server's message.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bus.OrderInfo;

class RejectSuccessListener implements Response.Listener<BaseResponse> {

    final RejectReasonActivity activity;

    RejectSuccessListener(RejectReasonActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())){
            //更新订单状态
            de.greenrobot.event.EventBus.getDefault().post(new OrderInfo(activity.orderId, OrderInfo.ORDER_PROCESS_SQTH));
            // The OrderInfo with state ORDER_PROCESS_SQTH goes to the default EventBus so
            // subscribers can update that order; disabling the button then stops the same reject
            // from being sent again from this screen.
            activity.submitButton.setEnabled(false);
            activity.showCallServiceDialog();
        }else{
            Toast.makeText(activity.activityContext,response.getReMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
