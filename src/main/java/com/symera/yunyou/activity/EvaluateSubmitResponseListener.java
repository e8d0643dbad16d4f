/*
 * Volley success callback for submitting a review: on reCode "00" it toasts success, posts an
 * OrderInfo event marking the order with ORDER_PROCESS_YPL, returns the reviewed order product id
 * as the result and closes the screen; otherwise it toasts failure.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bus.OrderInfo;

/**
 * 提交评论请求成功监听
 */
class EvaluateSubmitResponseListener implements Response.Listener<BaseResponse> {

    final EvaluatWriteActivity activity;

    EvaluateSubmitResponseListener(EvaluatWriteActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode()))
        {
            Toast.makeText(activity.context, "评论成功", Toast.LENGTH_SHORT).show();
            de.greenrobot.event.EventBus.getDefault().post(new OrderInfo(activity.orderId, OrderInfo.ORDER_PROCESS_YPL));
            // setResult must come before finish for the caller to receive the id.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id", activity.noCommentInfo.getOrderProductId()));
            activity.finish();
        }
        else
        {
            Toast.makeText(activity.context, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }
}
