/*
 * Click handler that opens PayActivity for a pending order. It passes the order id, total price
 * and order number, plus a display name and image built from the first product by the same type
 * rule as OrderViewHolder.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.OrderProductVO;

class PayOrderClickListener implements View.OnClickListener {
    final PendingPaymentViewHolder holder;
    PayOrderClickListener(PendingPaymentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        //订单中的产品
        OrderProductVO product = holder.order.getProducts().get(0);

        final String orderName,orderImg;
        if(product.getType() == 0 || product.getType() == 2){
            orderName = product.getProductName() + (product.getPackageName() != null && !product.getPackageName().equals("") ? "--" + product.getPackageName() : "");
            orderImg = product.getProductImg();
        }else{
            orderName = product.getSellerName();
            orderImg = product.getSellerLogo();
        }
        Intent it = new Intent(holder.context, PayActivity.class);
        it.putExtra("order_id", holder.order.getId());
        // Concatenating with an empty string sends the total price as a String extra built from
        // its toString, e.g. 99.5 becomes "99.5".
        it.putExtra("order_money", "" + holder.order.getTotalPrice());
        it.putExtra("order_no", holder.order.getOrderNo());
        it.putExtra("order_name", orderName);
        it.putExtra("order_img", orderImg);
        // The detail extra reuses the display name, so "order_name" and "order_detail" carry the
        // same text.
        it.putExtra("order_detail", orderName);
        holder.context.startActivity(it);
    }
}
