/*
 * Applies a loaded order detail to the activity. The loading dialog is always closed, and only a
 * "00" reply stores the order, picks its first product and refreshes the screen.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.OrderDetailRes;

 class OrderDetailResponseListener2
        implements com.android.volley.Response.Listener<OrderDetailRes>
{
    final OrderDetailActivity activity;

       OrderDetailResponseListener2(OrderDetailActivity finactivity)
    {
         activity = finactivity;
    }

    public void onResponse(OrderDetailRes response)
    {
        activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode()))
        {
            activity.order = response.getOrder();
            // With a null or empty product list, orderProduct keeps its earlier value; it is set
            // before bindOrderViews and onLoaded run.
            if(activity.order.getProducts() != null && activity.order.getProducts().size() > 0)
            {
                activity.orderProduct = activity.order.getProducts().get(0);
            }
            activity.bindOrderViews();
            activity.onLoaded();
        }
    }
}
