/*
 * Handles the comment-info reply on the order detail screen. A "00" code with item data opens the
 * review screen. A "22" code toasts that the order was already reviewed and broadcasts that state.
 * Any other reply toasts a failure.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.android.volley.Response;
import com.symera.yunyou.bean.CommentTagResponse;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.view.LoadingDialog;

 class CommentTagListener
        implements Response.Listener<CommentTagResponse>
{
    final OrderDetailActivity activity;
    final LoadingDialog dialog;
    /**
     * Captured at construction, so the reply applies to the order that was current when the
     * request was made, even if the activity's order changed since.
     */
    final OrderVO order;


     CommentTagListener(OrderDetailActivity orderDetailActivity, LoadingDialog loadingDialog, OrderVO orderVO)
    {
        activity = orderDetailActivity;
       dialog = loadingDialog;
        order = orderVO;
    }

    public void onResponse(CommentTagResponse response)
    {
        dialog.dismiss();
        // A "00" code without item data is handled as a failure.
        if("00".equals(response.getReCode()) && response.getNoCommentVO() != null)
        {
            Intent intent = new Intent(activity.context, EvaluatWriteActivity.class);
            intent.putExtra("orderId", order.getId());
            intent.putExtra("info", response.getNoCommentVO());
            activity.context.startActivity(intent);
        } else
        if("22".equals(response.getReCode()))
        {
            Toast.makeText(activity.context, "已经评论过了", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new OrderInfo(order.getId(), OrderInfo.ORDER_PROCESS_YPL));
        } else
        {
            Toast.makeText(activity.context, "获取信息失败", Toast.LENGTH_SHORT).show();
        }
    }
}
