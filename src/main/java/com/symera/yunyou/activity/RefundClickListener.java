/*
 * Passes the detail activity's current order, read at click time, to openRejectReason when the
 * refund button is tapped.
 */
package com.symera.yunyou.activity;

import android.view.View;

//申请退款
class RefundClickListener
        implements android.view.View.OnClickListener
{
    final OrderDetailActivity activity;

    RefundClickListener(OrderDetailActivity finactivity)
    {
        activity = finactivity;
    }

    public void onClick(View view)
    {
        activity.openRejectReason(activity.order);
    }
}
