/*
 * Handles a tap on a pending-payment row's cancel button by showing a centered two-button
 * confirmation dialog that bounces in from the top and slides out at the bottom. The dialog uses
 * the row holder's context. Each button handler gets this listener, which leads to the holder and
 * its order, and also gets the dialog.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;

class CancelOrderClickListener
        implements android.view.View.OnClickListener
{
    final PendingPaymentViewHolder holder;

      CancelOrderClickListener(PendingPaymentViewHolder pendingPaymentViewHolder)
      {
        super();
       holder = pendingPaymentViewHolder;
      }

    public void onClick(View view)
    {
        com.flyco.animation.BounceEnter.BounceTopEnter enterAnim = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit exitAnim = new com.flyco.animation.SlideExit.SlideBottomExit();
        // Buttons are listed cancel first and keep second, and the listeners below follow the same
        // order.
        com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(holder.context);
        dialog.content("您确定取消该订单吗？").title("提示").btnNum(2).btnText(
                "取消订单", "保留订单"
        ).contentGravity(Gravity.CENTER).titleTextSize(20F).showAnim(enterAnim)
                .dismissAnim(exitAnim).show();
        // The handlers are attached after show(); this works because they only run on a later
        // button tap.
        dialog.setOnBtnClickL(new CancelOrderConfirmListener(this, dialog), new CancelDialogListener(this, dialog));//确认取消，取消对话框监听
    }
}
