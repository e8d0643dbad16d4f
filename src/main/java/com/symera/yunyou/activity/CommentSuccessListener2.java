/*
 * Handles the comment-info reply for a list row by picking one of three outcomes from the reply
 * code: open the review-writing screen, report that the order was already reviewed, or report
 * failure.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.android.volley.Response;
import com.symera.yunyou.bean.CommentTagResponse;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.view.LoadingDialog;

 class CommentSuccessListener2
        implements Response.Listener<CommentTagResponse>
{
    final LoadingDialog dialog;
    final CommentClickListener clickListener;

     CommentSuccessListener2(CommentClickListener commentClickListener, LoadingDialog loadingDialog)
    {
          clickListener= commentClickListener;
          dialog= loadingDialog;
    }

    public void onResponse(CommentTagResponse response)
    {
        dialog.dismiss();//关闭等待对话框
        // Both checks are needed to open the screen. A "00" reply with no item data fails the "22"
        // test too, so it reaches the final branch and shows the failure toast.
        if("00".equals(response.getReCode()) && response.getNoCommentVO() != null)
        {//获取评论信息成功
            Intent intent = new Intent(clickListener.holder.context, EvaluatWriteActivity.class);
            intent.putExtra("orderId", clickListener.holder.order.getId());//订单ID
            intent.putExtra("info", response.getNoCommentVO());
            clickListener.holder.context.startActivity(intent);
        } else
        if("22".equals(response.getReCode()))
        {//已经评论过了
            Toast.makeText(clickListener.holder.context, "已经评论过了", Toast.LENGTH_SHORT).show();
            // Posts the order id with the reviewed state on the default EventBus, for any
            // subscriber tracking that order.
            EventBus.getDefault().post(new OrderInfo(clickListener.holder.order.getId(), OrderInfo.ORDER_PROCESS_YPL));//已评论
        } else
        {//获取评论信息失败
            Toast.makeText(clickListener.holder.context, "获取信息失败", Toast.LENGTH_SHORT).show();
        }
    }

}
