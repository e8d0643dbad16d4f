/*
 * On a tap, starts payment for the order the detail activity holds at that moment, not at
 * construction.
 */
package com.symera.yunyou.activity;

import android.view.View;

class DetailActionListener
        implements android.view.View.OnClickListener
{
    final OrderDetailActivity activity;

     DetailActionListener(OrderDetailActivity finactivity)
    {
        activity = finactivity;
    }

    public void onClick(View view)
    {
        activity.openPay(activity.order);
    }
}
