/*
 * Opens a detail page for the product on the order detail screen. Types 0 and 2 go to the product
 * detail with the product id, type 1 goes to the bar detail with the seller id, and any other type
 * does nothing.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

//查看商家
class SellerDetailClickListener
        implements android.view.View.OnClickListener
{
    final OrderDetailActivity activity;

    SellerDetailClickListener(OrderDetailActivity finactivity)
    {
        activity = finactivity;
    }

    public void onClick(View view)
    {
        // Reads activity.orderProduct, which a successful detail load must already have set.
        if(activity.orderProduct.getType().intValue() == 0 || activity.orderProduct.getType().intValue() == 2)
        {
            Intent intent = new Intent(activity.context, ProductDetailActivity.class);
            intent.putExtra("product_id", activity.orderProduct.getProductId());
            activity.context.startActivity(intent);
        } else
        if(activity.orderProduct.getType().intValue() == 1)
        {//酒吧信息
            Intent intent = new Intent(activity.context, WinBarDetailActivity.class);
            intent.putExtra("seller_id", activity.orderProduct.getSellerId());
            activity.context.startActivity(intent);
            return;
        }
    }
}
